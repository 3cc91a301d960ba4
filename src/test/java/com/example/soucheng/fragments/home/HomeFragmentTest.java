/*
 * Robolectric tests that start HomeActivity and check its home screen through its views: the two
 * banners and the shop list arriving, the 低价 tab reordering shops by rent, entries gated on login,
 * buttons that open other screens, the phone dialog, and the day, hot and good lists. Each test
 * gets a fresh activity from home(), waits with waitFor for data that arrives later, then clicks
 * views and checks the Intent that started(...) reports. The helpers rows, title and rent read
 * shop rows through their text views, and rows lays a list out first so that its rows exist as
 * children.
 */
package com.example.soucheng.fragments.home;

import static com.example.soucheng.AppHost.app;
import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.next;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.titles;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.HomeActivity;
import com.example.soucheng.activitys.home.LookShopActivity;
import com.example.soucheng.activitys.home.ShopDetailsActivity;
import com.example.soucheng.activitys.home.SuccessActivity;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.widgets.UpDataDialog;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Calls AppHost.server() before each start. Every test here begins with this, and the login
     * test calls it again after logging in to get a new activity that reads the new state.
     */
    public static Activity home() {
        AppHost.server();
        return AppHost.start(new Intent(app(), HomeActivity.class));
    }

    /** The rows a list shows now, laid out. */
    public static List<View> rows(Activity activity, int listId) {
        // A RecyclerView has row views only after a layout pass, so the list is measured at an
        // exact 1080 px width with no height limit and laid out at the height it measured; its
        // children are then copied in order.
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    public static String title(View row) {
        return ((TextView) row.findViewById(R.id.home_fag_rec_tv1)).getText().toString();
    }

    /**
     * Drops the 元/月 suffix and parses the rest, so 9000元/月 gives 9000; any other text left over
     * makes parseInt throw and fails the test.
     */
    static int rent(View row) {
        return Integer.parseInt(((TextView) row.findViewById(R.id.home_fag_rec_tv3)).getText().toString().replace("元/月", ""));
    }

    @Test
    public void homeShowsBannersAndStoresByTabAndAStoreOpensItsDetails() {
        Activity home = home();
        Banner top = home.findViewById(R.id.hone_fag_banner);
        Banner mini = home.findViewById(R.id.home_fag_minibanner);
        // Each Banner's first child is used as its ViewPager. Both adapters must be present before
        // their page counts are read, and then the top banner must hold 2 pages and the mini
        // banner 1.
        waitFor("banners", () -> ((ViewPager) top.getChildAt(0)).getAdapter() != null && ((ViewPager) mini.getChildAt(0)).getAdapter() != null);
        assertEquals(2, ((ViewPager) top.getChildAt(0)).getAdapter().getCount());
        assertEquals(1, ((ViewPager) mini.getChildAt(0)).getAdapter().getCount());
        waitFor("stores", () -> !rows(home, R.id.home_fag_rec).isEmpty());
        // The certified 望京 shop leads; its rent per m² a day: 15000 / 30 / 80 m².
        assertEquals("6.25元/平米·天", text(rows(home, R.id.home_fag_rec).get(0), R.id.home_fag_rec_tv2));
        assertEquals(View.VISIBLE, home.findViewById(R.id.look_more).getVisibility());

        TabLayout tabs = home.findViewById(R.id.home_fag_tab);
        assertEquals("低价", tabs.getTabAt(3).getText().toString());
        // Taken before selecting 低价 so that the wait below can tell the list has been replaced;
        // that wait only ends if the cheap order differs from this one.
        String recommended = titles(home.findViewById(R.id.home_fag_rec), R.id.home_fag_rec_tv1);
        tabs.getTabAt(3).select();
        waitFor("cheapest first", () -> !titles(home.findViewById(R.id.home_fag_rec), R.id.home_fag_rec_tv1).equals(recommended));
        List<View> cheap = rows(home, R.id.home_fag_rec);
        // Checks that rent never falls from one row to the next; with zero or one row the loop
        // does not run.
        for (int i = 1; i < cheap.size(); i++) {
            assertTrue(rent(cheap.get(i - 1)) <= rent(cheap.get(i)));
        }

        // The first cheap row must start ShopDetailsActivity with type "1". That intent is then
        // started for real, and its shop name is awaited until it matches the clicked row's title.
        cheap.get(0).performClick();
        Intent details = started(home);
        assertEquals(ShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("type"));
        Activity shop = AppHost.start(details);
        waitFor("store details", () -> title(cheap.get(0)).equals(text(shop, R.id.tv_shop_detail_name)));
    }

    @Test
    public void loginHintOpensLoginUntilLoggedInThenCounterShowsRepliedOfTotal() {
        Activity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_fag_hint_rel).getVisibility());
        for (int id : new int[]{R.id.home_fag_hint_rel, R.id.home_fag_noshop}) {
            click(home, id);
            assertEquals(LoginActivity.class.getName(), started(home).getComponent().getClassName());
        }

        AppHost.login("13800000000");
        Activity again = home();
        assertEquals(View.GONE, again.findViewById(R.id.home_fag_hint_rel).getVisibility());
        // The regex needs the same positive number on both sides of the slash: 3/3 passes, while
        // 2/3 and 0/0 do not.
        waitFor("counter", () -> text(again, R.id.home_fag_rz_tv).matches("([1-9]\\d*)/\\1"));
        click(again, R.id.home_fag_noshop);
        assertEquals(SuccessActivity.class.getName(), started(again).getComponent().getClassName());
    }

    @Test
    public void buttonsNoOtherScreenReachesOpenTheirScreens() {
        Activity home = home();
        // Each row holds a view id, the activity class that view must start and the action the
        // intent must carry; zhuanjia expects no action at all.
        Object[][] buttons = {{R.id.home_fag_look, LookShopActivity.class, "2"}, {R.id.look_more, LookShopActivity.class, "2"},
                {R.id.zhuanjia, SuccessActivity.class, null}};
        for (Object[] b : buttons) {
            click(home, (Integer) b[0]);
            Intent intent = started(home);
            assertEquals(((Class<?>) b[1]).getName(), intent.getComponent().getClassName());
            assertEquals(b[2], intent.getAction());
        }
    }

    @Test
    public void phoneDialogNamesTheCityAndCloses() {
        Activity home = home();
        // Waiting for the update dialog first means that the latest dialog read after the phone
        // click is the phone dialog and not the update dialog.
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpDataDialog);
        click(home, R.id.home_fag_phone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("咨询北京热线", ((TextView) dialog.findViewById(R.id.dialog_phone_tv)).getText().toString());
        dialog.findViewById(R.id.dialog_phone_li).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dayHotGoodRowsListTheirPositionAndLookMore() {
        Activity home = home();
        click(home, R.id.home_day);
        // next(home) gives the activity that the click started, and its toolbar title tells which
        // list it is.
        Activity day = next(home);
        assertEquals("今日新上", text(day, R.id.tv_toolbar_center_title));
        waitFor("today's stores", () -> !rows(day, R.id.day_detail_recycle).isEmpty());
        for (View row : rows(day, R.id.day_detail_recycle)) {
            // The assertion message marks 三里屯奶茶店整体转让 as an older store, so it must not appear
            // among today's rows.
            assertFalse("an older store is listed as new today", title(row).equals("三里屯奶茶店整体转让"));
        }
        rows(day, R.id.day_detail_recycle).get(0).performClick();
        Intent details = started(day);
        assertEquals(ShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("type"));
        click(day, R.id.look_more);
        Intent more = started(day);
        assertEquals(LookShopActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("2", more.getAction());

        // The hot list uses the same day_detail_recycle id, so rows() reads it in the same way;
        // the good list is checked only by its title.
        click(home, R.id.home_hot);
        Activity hot = next(home);
        assertEquals("热门商铺", text(hot, R.id.tv_toolbar_center_title));
        waitFor("hot stores", () -> !rows(hot, R.id.day_detail_recycle).isEmpty());
        click(home, R.id.home_good);
        assertEquals("搜城好铺", text(next(home), R.id.tv_toolbar_center_title));
    }
}
