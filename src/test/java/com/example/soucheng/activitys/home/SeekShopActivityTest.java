/*
 * Covers the 找铺 service screen: its three packages, a hotline that depends on the city, the login
 * gate on buying, and a paid purchase. open returns the ActivityController rather than the
 * activity. This lets the purchase test drive the screen through stop and restart, which is when
 * the VIP-centre tip appears.
 */
package com.example.soucheng.activitys.home;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.row;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.activitys.mine.OrderKit;
import com.example.soucheng.activitys.mine.ParmentActivity;
import com.example.soucheng.activitys.mine.ShadowPayTask;
import com.example.soucheng.activitys.mine.VipCenterActivity;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.widgets.TipsOneDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SeekShopActivityTest {

    /** 找铺服务 from the home tab, as the app opens it, with its packages loaded. */
    private ActivityController<SeekShopActivity> open() {
        AppHost.server();
        Activity home = AppHost.start(new Intent(AppHost.app(), HomeActivity.class));
        click(home, R.id.home_fag_seekshop);
        // The screen is built from the intent the home screen actually started, so its extras are
        // kept. setup takes it through create, start and resume.
        ActivityController<SeekShopActivity> seek = Robolectric.buildActivity(SeekShopActivity.class, started(home)).setup();
        RecyclerView packages = seek.get().findViewById(R.id.seek_rv);
        // Packages come from the server, so callers wait until all three are bound.
        waitFor("packages", () -> packages.getAdapter().getItemCount() == 3);
        return seek;
    }

    @Test
    public void packagesHotlineAndLoginGate() {
        // The city is set before opening because the hotline shown depends on it.
        Constants.sevaCity("武汉");
        SeekShopActivity seek = open().get();
        RecyclerView packages = seek.findViewById(R.id.seek_rv);
        assertEquals("99.00", text(row(packages, 0), R.id.tv_item_price));
        assertEquals("(027) 0000 0001", text(seek, R.id.phone_tv));
        click(seek, R.id.seek_shop_phone);
        Intent dial = started(seek);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:(027) 0000 0001", dial.getDataString());

        // The user is still logged out here, so buying routes to login instead of placing an
        // order.
        row(packages, 0).performClick();
        assertEquals(LoginActivity.class.getName(), started(seek).getComponent().getClassName());
    }

    @Test
    @Config(shadows = ShadowPayTask.class)
    public void buyingOrdersPaysAndOffersVipCentreOnce() {
        // freshUser makes a new logged-in account, so the order and payment run under it.
        OrderKit.freshUser();
        ActivityController<SeekShopActivity> controller = open();
        SeekShopActivity seek = controller.get();
        // Row 1 is the 269.00 package. The order is created on the server first, so the payment
        // screen starts later and is waited for.
        row(seek.findViewById(R.id.seek_rv), 1).performClick();
        waitFor("order", () -> shadowOf(seek).peekNextStartedActivity() != null);
        ParmentActivity pay = AppHost.next(seek);
        assertEquals("您需要支付269.00元", text(pay, R.id.parment_tv));

        // The status handed back through ShadowPayTask decides the outcome. With this one, the
        // screen toasts success, finishes, and the stored VIP flag becomes true.
        ShadowPayTask.status = "9000";
        click(pay, R.id.pay_ali);
        click(pay, R.id.pay_btn);
        waitFor("payment", pay::isFinishing);
        assertEquals("支付成功", AppHost.toast());
        assertTrue(Constants.whetherItIsVip());

        // Cycling the lifecycle reaches onRestart and onResume again, which is when the paying
        // user is offered the VIP centre.
        controller.pause().stop().restart().start().resume();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof TipsOneDialog && tips.isShowing());
        tips.findViewById(R.id.tips_li).performClick();
        assertEquals(VipCenterActivity.class.getName(), started(seek).getComponent().getClassName());
        tips.findViewById(R.id.tips_bick).performClick();
        assertFalse(tips.isShowing());
        // The latest dialog is still the dismissed one, so a second cycle shows nothing new and
        // the tip is offered only once.
        controller.pause().stop().restart().start().resume();
        assertEquals(tips, ShadowDialog.getLatestDialog());
    }
}
