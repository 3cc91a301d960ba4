/*
 * Covers the home entries that open SuccessActivity, StoreHistornActivity and YesShopActivity.
 * fromHome starts AppHost.server and HomeActivity, clicks an entry, and returns the screen that
 * click started. That screen is cast to whatever type the caller assigns it to, so a wrong entry
 * fails with a ClassCastException. Buying a package branches on the user's shops. With none, a
 * tips dialog points to publishing. With one or more, a popup lets the user pick the shop the
 * order is for.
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
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.mine.OrderKit;
import com.example.soucheng.activitys.mine.ParmentActivity;
import com.example.soucheng.widgets.TipsDialog;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SuccessActivityTest {

    /** Opens a home-page entry and the screen it starts. */
    private static <T extends Activity> T fromHome(int entry) {
        AppHost.server();
        Activity home = AppHost.start(new Intent(AppHost.app(), HomeActivity.class));
        click(home, entry);
        return AppHost.next(home);
    }

    private static SuccessActivity success() {
        SuccessActivity success = fromHome(R.id.dijia);
        // The button shows the server's price, so its text means the package has loaded.
        waitFor("package", () -> text(success, R.id.user_purchase).equals("购买¥199.00"));
        return success;
    }

    @Test
    public void packageBannerAndHotline() {
        SuccessActivity success = success();
        // The Banner's first child is its ViewPager. Its adapter exists only once images are
        // bound, hence the null check before counting one page.
        ViewPager pages = (ViewPager) ((Banner) success.findViewById(R.id.success_banner)).getChildAt(0);
        waitFor("banner", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
        assertEquals("400-000-0000", text(success, R.id.user_zixun_rexian));
        click(success, R.id.success_phone);
        Intent dial = started(success);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-555-0100", dial.getDataString());
    }

    @Test
    public void buyWithoutShopsShowsTips() {
        // A new user has no shops, which is the branch that shows TipsDialog.
        OrderKit.freshUser();
        SuccessActivity success = success();
        click(success, R.id.user_purchase);
        waitFor("tips", () -> ShadowDialog.getLatestDialog() instanceof TipsDialog);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        // tips1_li leads to publishing a shop, while tips1_bick only dismisses.
        tips.findViewById(R.id.tips1_li).performClick();
        assertEquals(com.example.soucheng.activitys.mine.ReleaseShopActivity.class.getName(), started(success).getComponent().getClassName());
        tips.findViewById(R.id.tips1_bick).performClick();
        assertFalse(tips.isShowing());
    }

    @Test
    public void buyListsOwnShopsAndOrdersTheChosenOne() {
        OrderKit.freshUser();
        OrderKit.publishShop("认证测试铺");
        SuccessActivity success = success();
        click(success, R.id.user_purchase);
        // The shop picker is a PopupWindow, found as the latest one through the application's
        // shadow.
        waitFor("shops", () -> shadowOf(AppHost.app()).getLatestPopupWindow() != null);
        View popup = shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
        RecyclerView shops = popup.findViewById(R.id.history_dialog_rec);
        assertEquals(1, shops.getAdapter().getItemCount());
        // The row must be picked before OK, because that choice is the shop the order is for.
        row(shops, 0).performClick();
        popup.findViewById(R.id.btn_ok).performClick();
        waitFor("order", () -> shadowOf(success).peekNextStartedActivity() != null);
        Intent pay = started(success);
        assertEquals(ParmentActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen gets the package price, and the server's order names the picked shop.
        assertEquals("199.00", pay.getStringExtra("price"));
        assertEquals("认证测试铺", OrderKit.serverOrder(pay.getStringExtra("order_number")).get("store_title"));
    }

    @Test
    public void settledShopsListOrNone() {
        // Run before any login, the list is empty and the no-match view shows.
        StoreHistornActivity none = fromHome(R.id.home_fag_yesshop);
        waitFor("no shops", () -> none.findViewById(R.id.ll_no_match).getVisibility() == View.VISIBLE);

        // This account has settled shops on the server, so only a non-empty list is required.
        AppHost.login("13800000000");
        StoreHistornActivity shops = fromHome(R.id.home_fag_yesshop);
        RecyclerView list = shops.findViewById(R.id.look_shop_rec);
        waitFor("certified shops", () -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void certifiedShopsListTheUsersApprovedShops() {
        OrderKit.freshUser();
        OrderKit.publishShop("已审核铺");
        YesShopActivity yes = AppHost.start(new Intent(AppHost.app(), YesShopActivity.class));
        RecyclerView list = yes.findViewById(R.id.yesshop_rec);
        // The one shop the fresh user published is the only row.
        waitFor("approved shop", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("已审核铺", text(row(list, 0), R.id.home_fag_rec_tv1));
        assertEquals("5.33元/平米·天", text(row(list, 0), R.id.home_fag_rec_tv2)); // 8000 / 30 / 50 m², rounded
    }
}
