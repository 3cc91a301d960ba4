/*
 * Robolectric tests of the shop service screen opened from the home screen: its package list, its
 * expandable plan list, the hotline, and the paths taken by a user without a session and by a
 * fresh user. open starts AppHost's server, launches HomeActivity, clicks the go-shop entry and
 * takes the next started activity. It returns that screen once its package list holds two items,
 * so each test begins on a loaded screen.
 */
package com.example.soucheng.activitys.home;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.row;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.activitys.mine.OrderKit;
import com.example.soucheng.activitys.mine.ParmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoShopServiceActivityTest {

    private static GoShopServiceActivity open() {
        // AppHost.server is called before the activity starts so the screen's requests have a
        // server to reach.
        AppHost.server();
        Activity home = AppHost.start(new Intent(AppHost.app(), HomeActivity.class));
        click(home, R.id.home_fag_goshop);
        GoShopServiceActivity service = AppHost.next(home);
        RecyclerView packages = service.findViewById(R.id.go_shop_rv);
        // The condition also covers the adapter still being null before the screen sets it.
        waitFor("packages", () -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 2);
        return service;
    }

    @Test
    public void packagesHotlineAndLoginGate() {
        GoShopServiceActivity service = open();
        ExpandableListView plans = service.findViewById(R.id.exlist);
        assertEquals(2, plans.getExpandableListAdapter().getGroupCount());
        assertEquals("400-000-0000", text(service, R.id.phone_tv));
        click(service, R.id.ll_call_phone);
        assertEquals("tel:400-000-0000", started(service).getDataString());

        // No user is set up in this test, so tapping a package starts LoginActivity instead of any
        // purchase.
        row(service.findViewById(R.id.go_shop_rv), 0).performClick();
        assertEquals(LoginActivity.class.getName(), started(service).getComponent().getClassName());
    }

    @Test
    public void buyingAPlanOpensPayment() {
        // freshUser is called before open so the session exists when the screen loads.
        OrderKit.freshUser();
        GoShopServiceActivity service = open();
        ExpandableListView plans = service.findViewById(R.id.exlist);
        // The group view for group 1, the second plan, is built straight from the adapter and its
        // buy button clicked; the payment intent then carries that plan's price, 5000.00.
        plans.getExpandableListAdapter().getGroupView(1, false, null, plans).findViewById(R.id.tv_group_buy).performClick();
        // The payment screen starts only after the order step, so the test goes on once an
        // activity has been started rather than checking at once.
        waitFor("order", () -> shadowOf(service).peekNextStartedActivity() != null);
        Intent pay = started(service);
        assertEquals(ParmentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("5000.00", pay.getStringExtra("price"));
    }

    @Test
    public void eachPlanOpensOnItsOwnPrivilegesAndDuration() {
        ExpandableListView plans = open().findViewById(R.id.exlist);
        String[][] shown = {{"3000元转铺服务", "3个月", "1. 专业顾问一对一服务3个月"}, {"5000元转铺服务", "5个月", "1. 专业顾问一对一服务5个月"}};
        // flat steps by 2 because each expanded group is followed by one child row: group 0 sits
        // at position 0 with its child at 1, then group 1 at 2 with its child at 3.
        for (int i = 0, flat = 0; i < shown.length; i++, flat += 2) {
            View group = plans.getChildAt(flat);
            assertEquals(shown[i][0], text(group, R.id.tv_group_service));
            assertEquals(shown[i][1], text(group, R.id.tv_group_time));
            // Clicking the group at its flat position expands it, so its child row appears at flat
            // + 1 once the list has been idled.
            plans.performItemClick(group, flat, plans.getItemIdAtPosition(flat));
            AppHost.idle();
            View plan = plans.getChildAt(flat + 1);
            assertEquals("开通" + shown[i][0] + "可享受以下特权：", text(plan, R.id.tv_child_service));
            assertTrue(text(plan, R.id.tv_child_service_content).startsWith(shown[i][2]));
        }
    }
}
