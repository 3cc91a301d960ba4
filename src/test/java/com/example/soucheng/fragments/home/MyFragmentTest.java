/*
 * Robolectric tests of HomeActivity's rl_mine tab, both logged out and logged in. myTab() opens
 * the tab, keeps the activity in the field home and returns the shown tab view; opens(home, tab,
 * id, class) then checks that clicking id starts the given screen. Logged out, the counts read 0次
 * and the user's entries lead to LoginActivity. After OrderKit.freshUser, the counts read 3次, the
 * name shows and each entry opens its own screen. The last two tests cover matching against the
 * user's own shop and refreshing through an EventBus event and the zhao_vip flag.
 */
package com.example.soucheng.fragments.home;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.freshCity;
import static com.example.soucheng.AppHost.homeTab;
import static com.example.soucheng.AppHost.idle;
import static com.example.soucheng.AppHost.loggedOut;
import static com.example.soucheng.AppHost.next;
import static com.example.soucheng.AppHost.opens;
import static com.example.soucheng.AppHost.row;
import static com.example.soucheng.AppHost.rows;
import static com.example.soucheng.AppHost.shownTab;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.activitys.mine.AboutActivity;
import com.example.soucheng.activitys.mine.CookiesActivity;
import com.example.soucheng.activitys.mine.HelpActivity;
import com.example.soucheng.activitys.mine.LookShopNumberActivity;
import com.example.soucheng.activitys.mine.MyCollectActivity;
import com.example.soucheng.activitys.mine.MyIndentActivity;
import com.example.soucheng.activitys.mine.MyMatchingActivity;
import com.example.soucheng.activitys.mine.OrderKit;
import com.example.soucheng.activitys.mine.ReleaseActivity;
import com.example.soucheng.activitys.mine.SetActivity;
import com.example.soucheng.activitys.mine.VipCenterActivity;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.utils.bus.EventImpl;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * Set only by myTab(); every test calls myTab() before it passes home to opens, started or
     * next.
     */
    private Activity home;

    /** The app from its launcher (skip on a later start), then HomeActivity's rl_mine tab. */
    private View myTab() {
        home = homeTab(R.id.rl_mine);
        return shownTab(home);
    }

    @Test
    public void loggedOutOffersLoginAndGatesTheUsersEntries() {
        View tab = myTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_no_login).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_my_name).getVisibility());
        // The counts arrive later, so the see-count row must be visible before its text is read.
        waitFor("counts", () -> tab.findViewById(R.id.layout_rl_see_num).getVisibility() == View.VISIBLE);
        assertEquals("0次", text(tab, R.id.tv_my_see_number));
        // Where an entry has both a text and an image, both are clicked, for example
        // tv_my_vip_center and img_my_vip.
        int[] gated = {R.id.tv_no_login, R.id.tv_my_release_management, R.id.tv_my_browsing_history, R.id.img_my_vip,
                R.id.tv_my_vip_center, R.id.tv_my_favorite, R.id.tv_my_match, R.id.tv_my_order, R.id.img_my_order};
        for (int id : gated) {
            opens(home, tab, id, LoginActivity.class);
        }
        opens(home, tab, R.id.tv_my_mine, AboutActivity.class);
        opens(home, tab, R.id.tv_my_help, HelpActivity.class);
        opens(home, tab, R.id.img_my_help, HelpActivity.class);
        opens(home, tab, R.id.img_my_set, SetActivity.class);
        opens(home, tab, R.id.synum, LookShopNumberActivity.class);
    }

    @Test
    public void loggedInShowsNameCountsAndOpensEachScreen() {
        String mobile = OrderKit.freshUser();
        View tab = myTab();
        waitFor("counts", () -> text(tab, R.id.tv_my_see_number).equals("3次"));
        assertEquals("3次", text(tab, R.id.tv_my_beg_number));
        assertEquals(View.GONE, tab.findViewById(R.id.tv_no_login).getVisibility());
        // The name is 用户 plus the number from index 7 on; for an 11-digit number such as
        // 13800000000, that is its last four digits, giving 用户0000.
        assertEquals("用户" + mobile.substring(7), text(tab, R.id.tv_my_name));
        // A fresh user has no VIP badge; the last test shows it appearing once the flag is set.
        assertEquals(View.GONE, tab.findViewById(R.id.iv_vip).getVisibility());

        opens(home, tab, R.id.tv_my_release_management, ReleaseActivity.class);
        opens(home, tab, R.id.ll_my_browsing_history, CookiesActivity.class);
        opens(home, tab, R.id.layout_my_vip_center, VipCenterActivity.class);
        opens(home, tab, R.id.img_my_favorite, MyCollectActivity.class);
        opens(home, tab, R.id.layout_my_match, MyMatchingActivity.class);
        opens(home, tab, R.id.layout_my_order, MyIndentActivity.class);
        opens(home, tab, R.id.img_my_order, MyIndentActivity.class);
        opens(home, tab, R.id.layotu_my_help, HelpActivity.class);
        opens(home, tab, R.id.layout_my_mine, AboutActivity.class);
        opens(home, tab, R.id.tv_qiuzu, LookShopNumberActivity.class);
        // tv_see passes both counts as string extras, matching the 3次 shown for each.
        tab.findViewById(R.id.tv_see).performClick();
        Intent counts = started(home);
        assertEquals("3", counts.getStringExtra("look"));
        assertEquals("3", counts.getStringExtra("beg"));

        // tv_no_login is GONE now, but performClick still runs any listener it has. After this
        // click and the img_my_vip click, nothing may have been started, and the last toast must
        // ask the user to become VIP.
        tab.findViewById(R.id.tv_no_login).performClick();
        idle();
        tab.findViewById(R.id.img_my_vip).performClick();
        idle();
        assertNull(started(home));
        assertEquals("去成为vip", AppHost.toast());
    }

    @Test
    public void myMatchingListsWhatFitsTheUsersOwnShops() {
        // A new city, so only the records published here can match. The wanted ad is published
        // while logged out, and the shop by a fresh user, who then opens the tab.
        String city = freshCity();
        loggedOut();
        OrderKit.publishWanted(city, "求租望京铺面", "朝阳区-望京", "", "", "20-100", "0", "");
        loggedOut();
        OrderKit.freshUser();
        // The shop fits the wanted ad: both are in 朝阳区 望京, and its 50 m² lies within 20-100.
        OrderKit.publishShop(city, "我的铺", "朝阳区/望京", "餐饮美食", "中餐", 50, 8000, "0", "");
        myTab().findViewById(R.id.layout_my_match).performClick();
        idle();
        Activity matching = next(home);
        RecyclerView found = matching.findViewById(R.id.match_rv);
        waitFor("matches", () -> rows(found) == 1);
        assertEquals("求租望京铺面", text(row(found, 0), R.id.tv_wanterd_shop_name));
    }

    @Test
    public void userInfoEventRefetchesCountsAndVipShowsTheBadge() {
        View tab = myTab();
        waitFor("counts", () -> tab.findViewById(R.id.layout_rl_see_num).getVisibility() == View.VISIBLE);
        assertEquals("0次", text(tab, R.id.tv_my_see_number));
        OrderKit.freshUser();
        // The same tab view, not reopened, must update after the event; its counts go from 0次 to
        // 3次 for the fresh user.
        EventBus.getDefault().post(new EventImpl.UserInfo());
        waitFor("counts after login", () -> text(tab, R.id.tv_my_see_number).equals("3次"));

        // Payment is a stand-in that never succeeds: the flag is set as a paid account would have it.
        SpUtils.getInstance().setValue("zhao_vip", "1");
        // The badge is checked after switching to rl_home and back, on the view that shownTab
        // gives at that point.
        click(home, R.id.rl_home);
        click(home, R.id.rl_mine);
        View again = shownTab(home);
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_vip).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_my_name).getVisibility());
    }
}
