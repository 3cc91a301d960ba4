/*
 * Robolectric tests of the payment screens. Each test logs a fresh user in through OrderKit and
 * creates an order on the server. It then starts ParmentActivity or OpenVipActivity with that
 * order number, taps a payment method and the pay button, and checks the server's stored order,
 * the toast and the local VIP flags. The WeChat path is checked on both screens by one helper.
 * That helper waits for the server to record pay parameters and for a logged sendReq, then asserts
 * that nothing was paid.
 */
package com.example.soucheng.activitys.mine;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.HomeActivity;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.widgets.OpenVipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /** The payment screen for a new order, started with the extras its callers put. */
    private ParmentActivity payment(String orderNumber) {
        // The price extra is a preformatted string, and the first test reads it back in the label
        // 您需要支付99.00元, so the two must change together.
        return AppHost.start(new Intent(AppHost.app(), ParmentActivity.class)
                .putExtra("order_number", orderNumber).putExtra("price", "99.00"));
    }

    /** WeChat gets the server's payment parameters; with no WeChat app here nothing is paid. */
    private void assertWechatLeftUnpaid(Activity screen, String orderNumber) {
        // The waits below re-read this map on every poll, so they rely on the server updating this
        // same entry in place.
        Map<String, Object> order = OrderKit.serverOrder(orderNumber);
        // The order's pay_type must reach 1 before the WeChat request is looked for.
        waitFor("pay parameters", () -> ((Number) order.get("pay_type")).intValue() == 1);
        // The WeChat request is seen only as a log message containing sendReq, which ShadowLog
        // records.
        waitFor("WeChat asked", () -> ShadowLog.getLogs().stream().anyMatch(l -> String.valueOf(l.msg).contains("sendReq")));
        // After the request, the order's pay_status is still 0, the screen stays open and the user
        // is not a VIP.
        assertEquals(0, ((Number) order.get("pay_status")).intValue());
        assertFalse(screen.isFinishing());
        assertFalse(Constants.whetherItIsVip());
    }

    @Test
    public void wechatPayLeavesOrderUnpaid() {
        OrderKit.freshUser();
        String number = OrderKit.order(1, "");
        ParmentActivity pay = payment(number);
        assertEquals("您需要支付99.00元", text(pay, R.id.parment_tv));
        click(pay, R.id.pay_btn);
        assertWechatLeftUnpaid(pay, number);
    }

    @Test
    public void alipayStandInAnswersCancelled() {
        OrderKit.freshUser();
        // Storing zhuanVip "2" first lets the last assert show that a cancelled payment leaves
        // that stored value untouched.
        Constants.zhuanVip("2");
        ParmentActivity pay = payment(OrderKit.order(1, ""));
        click(pay, R.id.my_zfb_prament);
        click(pay, R.id.pay_btn);
        waitFor("cancelled", () -> "您取消了支付".equals(AppHost.toast()));
        assertFalse(pay.isFinishing());
        assertFalse(Constants.whetherItIsVip());
        assertEquals("2", Constants.zhuanVip());
    }

    @Test
    @Config(shadows = ShadowPayTask.class)
    public void alipayOtherAnswerIsFailure() {
        OrderKit.freshUser();
        // The shadowed pay task answers with this status, and the screen must report 支付失败 for it.
        ShadowPayTask.status = "4000";
        ParmentActivity pay = payment(OrderKit.order(1, ""));
        click(pay, R.id.pay_ali);
        click(pay, R.id.pay_btn);
        waitFor("failed", () -> "支付失败".equals(AppHost.toast()));
        assertFalse(Constants.whetherItIsVip());
    }

    @Test
    public void openVipOrdersChosenPackageAndPaysByWechat() {
        OrderKit.freshUser();
        Activity host = AppHost.start(new Intent(AppHost.app(), HomeActivity.class));
        OpenVipDialog dialog = new OpenVipDialog(host).showDialog();
        // The dialog loads its packages from the server, so three rows must arrive before btnOpen
        // is pressed.
        waitFor("packages", () -> ((RecyclerView) dialog.findViewById(R.id.recyclerPrice))
                .getAdapter().getItemCount() == 3);
        dialog.findViewById(R.id.btnOpen).performClick();
        // Pressing open orders the chosen package and then starts the order screen; the test waits
        // until that start intent is queued on the host.
        waitFor("order", () -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = AppHost.started(host);
        // The queued intent is started by hand, so the order number read from it below is the one
        // the screen was given.
        OpenVipActivity open = AppHost.start(intent);
        assertEquals("269.00", text(open, R.id.tvPrice));
        assertEquals("找铺VIP季卡", text(open, R.id.tvOrderName));
        click(open, R.id.pay_btn);
        assertWechatLeftUnpaid(open, intent.getStringExtra("order_number"));
    }
}
