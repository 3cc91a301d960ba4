/*
 * Creates two orders for a fresh user, one left unpaid and one marked paid. It then reaches the
 * order list the way a user does, from HomeActivity through the mine tab. The unpaid row's
 * pay-again button must start ParmentActivity with that order's number and price. Its cancel
 * button must remove the row, and the server must then hold status 2 for the order.
 */
package com.example.soucheng.activitys.mine;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.row;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyIndentActivityTest {

    @Test
    public void ordersPayAgainAndCancel() {
        OrderKit.freshUser();
        // The second order is marked paid by the test, so the list holds one unpaid and one paid
        // order.
        String unpaid = OrderKit.order(1, "");
        String paid = OrderKit.order(4, "");
        OrderKit.paid(paid);
        Activity home = AppHost.start(new Intent(AppHost.app(), HomeActivity.class));
        click(home, R.id.rl_mine);
        click(home, R.id.tv_my_order);
        MyIndentActivity orders = AppHost.next(home);
        RecyclerView list = orders.findViewById(R.id.indent_rv);
        // The wait ends only when both orders are listed, so the row positions read below are
        // settled.
        waitFor("orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View open = row(list, 0);
        assertEquals("订单编号：" + unpaid, text(open, R.id.mynumber));
        assertEquals("订单编号：" + paid, text(row(list, 1), R.id.money));

        open.findViewById(R.id.my_goon).performClick();
        Intent again = started(orders);
        assertEquals(ParmentActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(unpaid, again.getStringExtra("order_number"));
        // Price "99.00" is the amount passed to the payment screen for the unpaid order.
        assertEquals("99.00", again.getStringExtra("price"));

        open.findViewById(R.id.my_cancel_indent).performClick();
        // The cancelled row leaves the list once the server answers, leaving just the paid order.
        waitFor("cancelled", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("成功", AppHost.toast());
        // The server stores status 2 for the cancelled order.
        assertEquals(2, ((Number) OrderKit.serverOrder(unpaid).get("order_status")).intValue());
        // One row remains, so the empty message stays hidden.
        assertEquals(View.GONE, orders.findViewById(R.id.empty_tv).getVisibility());
    }
}
