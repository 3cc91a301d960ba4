/*
 * Checks the launch chain: StartActivity, the first-run agreement dialog, the guide pager and the
 * countdown on later launches. The stored isType flag picks the path. When it is unset, the dialog
 * shows; agreeing stores the flag and moves to the guide, whose third page opens home, and
 * cancelling closes the app with nothing stored. When it is set, no dialog appears and a countdown
 * on the main looper opens home unless the user skips or leaves first. idleFor runs the countdown
 * in fake time, and the tests check that a skipped or abandoned countdown starts nothing
 * afterwards.
 */
package com.example.soucheng.activitys.startpage;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.idle;
import static com.example.soucheng.AppHost.launch;
import static com.example.soucheng.AppHost.next;
import static com.example.soucheng.AppHost.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.HomeActivity;
import com.example.soucheng.activitys.mine.PrivacyAgreementActivity;
import com.example.soucheng.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Test
    public void firstLaunchAgreeShowsGuideWhoseLastPageOpensHome() {
        Activity start = launch();
        assertTrue(start instanceof StartActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvSure).performClick();
        idle();
        // Agreeing stores isType, which later launches read to skip the dialog and the guide.
        assertTrue(SpUtils.getInstance().getBoolean("isType"));
        assertTrue(start.isFinishing());

        Activity guide = next(start);
        assertTrue(guide instanceof StartPageActivity);
        ViewPager pager = guide.findViewById(R.id.start_viewpage);
        assertEquals(3, pager.getAdapter().getCount());
        // Only the last of the three pages carries the button that opens home.
        pager.setCurrentItem(2);
        idle();
        guide.findViewById(R.id.start_page_three_btn).performClick();
        assertEquals(HomeActivity.class.getName(), started(guide).getComponent().getClassName());
    }

    @Test
    public void firstLaunchCancelClosesTheApp() {
        Activity start = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        idle();
        assertTrue(start.isFinishing());
        assertNull(started(start));
        // Cancelling stores nothing, so the next launch asks again.
        assertFalse(SpUtils.getInstance().getBoolean("isType"));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        Activity start = launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        // The agreement text holds two clickable spans: the first opens the user agreement and the
        // second the privacy agreement, both in PrivacyAgreementActivity with a url_type extra.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        Intent user = started(start);
        assertEquals(PrivacyAgreementActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("user_agreement", user.getStringExtra("url_type"));
        links[1].onClick(content);
        Intent privacy = started(start);
        assertEquals("privacy_agreement", privacy.getStringExtra("url_type"));
        assertTrue(AppHost.start(privacy) instanceof PrivacyAgreementActivity);
    }

    @Test
    public void laterLaunchSkipOpensHome() {
        SpUtils.getInstance().setValue("isType", true);
        Activity start = launch();
        assertNull(ShadowDialog.getLatestDialog());
        // After 1.1 s of fake time the button's text starts with 跳过.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(((TextView) start.findViewById(R.id.start_btn)).getText().toString().startsWith("跳过"));
        click(start, R.id.start_btn);
        assertEquals(HomeActivity.class.getName(), started(start).getComponent().getClassName());
        assertTrue(start.isFinishing());
        // Six more seconds cover the rest of the countdown; home starting again here would mean
        // skip did not cancel it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull("the cancelled countdown opened home again", started(start));
    }

    @Test
    public void laterLaunchBackDuringTheCountdownLeavesForGood() {
        SpUtils.getInstance().setValue("isType", true);
        AppHost.server();
        // A controller is used instead of launch so the test can run pause, stop and destroy
        // itself after back is pressed.
        ActivityController<Activity> start = AppHost.controller(new Intent(AppHost.app(), StartActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        start.get().onBackPressed();
        start.pause().stop().destroy();
        // Six seconds would let any leftover countdown fire, and nothing may start after the user
        // has left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull("the countdown opened home after the user left", started(start.get()));
    }

    @Test
    public void laterLaunchCountdownRunOutOpensHome() {
        SpUtils.getInstance().setValue("isType", true);
        Activity start = launch();
        // Six seconds of fake time run the whole countdown, which then opens home and finishes the
        // start screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(HomeActivity.class.getName(), started(start).getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
