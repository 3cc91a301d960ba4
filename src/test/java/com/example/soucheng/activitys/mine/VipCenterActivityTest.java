/*
 * Checks 会员中心 for a paying member and for a non-member. open reaches it through the home screen's
 * 我的 tab, then waits until the server's user data has filled in the name. The member test first
 * pays one order through OrderKit, so the screen counts one privilege and lists stores whose rows
 * open shop details. The non-member test checks the offer texts, the empty list and where each
 * toolbar and footer click leads.
 */
package com.example.soucheng.activitys.mine;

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
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.HomeActivity;
import com.example.soucheng.activitys.home.LookShopActivity;
import com.example.soucheng.activitys.home.ShopDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {

    /** Logs in and opens 会员中心 from the 我的 tab, as the app does. */
    static VipCenterActivity open(String mobile) {
        Activity home = AppHost.start(new Intent(AppHost.app(), HomeActivity.class));
        click(home, R.id.rl_mine);
        click(home, R.id.tv_my_vip_center);
        VipCenterActivity vip = AppHost.next(home);
        // The name is 用户 plus the mobile's digits from index 7, so 13700001234 shows as 用户1234.
        waitFor("user", () -> text(vip, R.id.tv_vip_user_name).equals("用户" + mobile.substring(7)));
        return vip;
    }

    @Test
    public void memberSeesPrivilegesAndStores() {
        String mobile = OrderKit.mobile();
        AppHost.login(mobile);
        // Paying one order through OrderKit makes this user a member, so the screen counts one
        // privilege.
        OrderKit.paid(OrderKit.order(1, ""));
        VipCenterActivity vip = open(mobile);
        waitFor("privileges", () -> text(vip, R.id.tv_no_vip_later).equals("您已尊享1项特权"));
        assertEquals("您已开通找铺会员服务", text(vip, R.id.tv_no_vip));

        RecyclerView stores = vip.findViewById(R.id.vip_rv);
        waitFor("stores", () -> stores.getAdapter().getItemCount() > 0);
        row(stores, 0).performClick();
        Intent detail = started(vip);
        assertEquals(ShopDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The store id travels as a String extra and must parse to a positive number; type "0"
        // goes with it.
        assertTrue(Integer.parseInt(detail.getStringExtra("id")) > 0);
        assertEquals("0", detail.getStringExtra("type"));
    }

    @Test
    public void nonMemberSeesOffersAndEachClickReachesItsView() {
        String mobile = OrderKit.mobile();
        AppHost.login(mobile);
        VipCenterActivity vip = open(mobile);
        assertEquals("您还未开通会员", text(vip, R.id.tv_no_vip));
        assertEquals("开通会员享受更多特权", text(vip, R.id.tv_no_vip_later));
        // A non-member gets no stores in the list at all.
        assertEquals(0, ((RecyclerView) vip.findViewById(R.id.vip_rv)).getAdapter().getItemCount());

        click(vip, R.id.tv_toolbar_right);
        MemberDescriptionActivity about = AppHost.next(vip);
        // The right toolbar button opens the member description page, whose web view loads the vip
        // page.
        assertEquals("http://shop-app.example/vip.html", shadowOf((WebView) about.findViewById(R.id.member_web)).getLastLoadedUrl());
        click(vip, R.id.look_more);
        Intent more = started(vip);
        assertEquals(LookShopActivity.class.getName(), more.getComponent().getClassName());
        // 更多 opens the shop list with action "2".
        assertEquals("2", more.getAction());
        click(vip, R.id.img_back);
        assertTrue(vip.isFinishing());
    }
}
