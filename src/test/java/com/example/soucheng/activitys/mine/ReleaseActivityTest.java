/*
 * Robolectric tests of the release-history screen reached from the 发布 tab's 历史 entry. The screen
 * lists the logged-in user's shops or wanted posts by tab, toggles a shop's sale state, deletes
 * after a confirm dialog, and opens the details. It also sends non-VIP users to buy before
 * matching. Data is set up through OrderKit, so every row comes from the server, and the tests
 * wait for rows before tapping them. Server state is checked through
 * ReleaseWantedActivityTest.posts. Several waits exist because the screen fetches a tab more than
 * once and picks the row kind only when each answer arrives.
 */
package com.example.soucheng.activitys.mine;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.idle;
import static com.example.soucheng.AppHost.next;
import static com.example.soucheng.AppHost.row;
import static com.example.soucheng.AppHost.rows;
import static com.example.soucheng.AppHost.settle;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.toast;
import static com.example.soucheng.AppHost.waitFor;
import static com.example.soucheng.activitys.mine.ReleaseShopActivityTest.fromReleaseTab;
import static com.example.soucheng.activitys.mine.ReleaseWantedActivityTest.posts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.R;
import com.example.soucheng.activitys.home.GoShopServiceActivity;
import com.example.soucheng.activitys.home.InquriyDetailsActivity;
import com.example.soucheng.activitys.home.SeekShopActivity;
import com.example.soucheng.activitys.home.ShopDetailsActivity;
import com.example.soucheng.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReleaseActivityTest {

    /** A fresh user with one shop and one wanted post; 发布 tab, 历史 opens ReleaseActivity on its shop rows. */
    private static Activity history(boolean zhuanVip) {
        OrderKit.freshUser();
        if (zhuanVip) {
            // Paying an order for package 4 is how the matching test gets a user whose shop-VIP
            // flag turns on.
            OrderKit.paid(OrderKit.order(4, ""));
        }
        OrderKit.publishShop("望京临街铺");
        // The wanted post gives the wanted tab exactly one row, which wantedTab waits for.
        OrderKit.publishWanted("北京", "求租望京", "朝阳区-望京", "", "", "20-80m²", "0", "");
        Activity a = fromReleaseTab(R.id.tvHistory);
        waitFor("shop rows", () -> rows(list(a)) == 1);
        settle(); // the screen asks for its tab twice on opening (initData and onResume)
        return a;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.my_recycler);
    }

    /**
     * Clicks a button in the first row, then runs queued main-looper work so the resulting toast
     * or started intent can be read at once. Returns the clicked button.
     */
    private static View tapInRow(Activity a, int id) {
        View button = row(list(a), 0).findViewById(id);
        button.performClick();
        idle();
        return button;
    }

    private static void wantedTab(Activity a) {
        click(a, R.id.my_wanted);
        // The screen picks the row kind when an answer arrives, so wait for the wanted post itself.
        waitFor("wanted rows", () -> rows(list(a)) == 1 && list(a).getAdapter().getClass().getSimpleName().equals("ReleaseQiuzuAdapter")
                && ((TextView) row(list(a), 0).findViewById(R.id.user_area)).getText().toString().equals("期望区域：北京/朝阳区-望京"));
    }

    /**
     * Returns the class name of the next activity this screen asked to start.
     */
    private static String opened(Activity a) {
        return started(a).getComponent().getClassName();
    }

    @Test
    public void tabsListTheUsersShopsAndWantedPostsAndOfferNewOnes() {
        OrderKit.freshUser();
        // A fresh user with nothing published gets the no-match panel, and the my_release button
        // is hidden.
        Activity empty = fromReleaseTab(R.id.tvHistory);
        waitFor("empty list", () -> empty.findViewById(R.id.my_release).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_no_match).getVisibility());

        OrderKit.publishShop("望京临街铺");
        OrderKit.publishWanted("北京", "求租望京", "朝阳区-望京", "", "", "20-80m²", "0", "");
        Activity a = fromReleaseTab(R.id.tvHistory);
        waitFor("shop rows", () -> rows(list(a)) == 1);
        settle();
        // The region joins the district with the area, here 朝阳区-望京 and the 50 m² that the short
        // publishShop uses.
        assertEquals("朝阳区-望京|50m²", ((TextView) row(list(a), 0).findViewById(R.id.user_region)).getText().toString());
        // my_release opens the form for the current tab: the shop form here, and the wanted form
        // after switching tabs.
        click(a, R.id.my_release);
        assertEquals(ReleaseShopActivity.class.getName(), opened(a));
        wantedTab(a);
        click(a, R.id.my_release);
        assertEquals(ReleaseWantedActivity.class.getName(), opened(a));

        // Back to shops and at once to wanted posts: the shop answer, late now, never shows as a wanted post.
        a.findViewById(R.id.my_shopp).performClick();
        a.findViewById(R.id.my_wanted).performClick();
        // For two seconds of wall time, main-looper tasks run one at a time, and row 0 is rebound
        // after each. A late shop answer would therefore be caught in any state it passes through.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            RecyclerView.Adapter adapter = list(a).getAdapter();
            // The view holder is built and bound directly, so the check sees what the current
            // adapter would show whether or not the list has laid out.
            RecyclerView.ViewHolder shown = adapter.createViewHolder(list(a), 0);
            adapter.bindViewHolder(shown, 0);
            assertEquals("期望区域：北京/朝阳区-望京", ((TextView) shown.itemView.findViewById(R.id.user_area)).getText().toString());
        }
    }

    @Test
    public void saleTogglesAndDeleteNeedsConfirm() {
        Activity a = history(false);
        // The first tap delists the shop, giving the row status 已下架 and sale 1 on the server. The
        // second tap lists it again, giving sale 0.
        tapInRow(a, R.id.user_soldout);
        waitFor("delisted", () -> "已下架".equals(((TextView) row(list(a), 0).findViewById(R.id.reply_status)).getText().toString()));
        assertEquals("下架成功", toast());
        assertEquals(1, posts("1").get(0).getSale());
        tapInRow(a, R.id.user_soldout);
        waitFor("listed", () -> "上架成功".equals(toast()));
        settle(); // the toggle asks for the list again
        assertEquals(0, posts("1").get(0).getSale());

        tapInRow(a, R.id.user_shanchu);
        assertEquals("确定删除？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());
        // Cancelling the confirm dialog leaves the shop on the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertEquals(1, posts("1").size());
        tapInRow(a, R.id.user_shanchu);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        wantedTab(a); // at once, so the answer lands on the wanted tab
        waitFor("deleted", () -> "刪除成功".equals(toast()));
        assertEquals(1, rows(list(a))); // the wanted post stays
        assertTrue(posts("1").isEmpty());
    }

    @Test
    public void viewOpensTheDetailsAndMatchingAsksNonVipsToBuy() {
        Activity a = history(false);
        // 查看 passes the store id as a string extra and type "1" to the detail screen.
        tapInRow(a, R.id.user_toview);
        Intent shop = started(a);
        assertEquals(ShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(posts("1").get(0).getStore_id() + "", shop.getStringExtra("id"));
        assertEquals("1", shop.getStringExtra("type"));
        // Without a VIP, matching shows a toast and opens the screen that sells that VIP, for
        // shops and for wanted posts alike.
        tapInRow(a, R.id.user_yjmatching);
        assertEquals("请开通转铺VIP", toast());
        assertEquals(GoShopServiceActivity.class.getName(), opened(a));

        wantedTab(a);
        tapInRow(a, R.id.user_release_toview);
        assertEquals(InquriyDetailsActivity.class.getName(), opened(a));
        tapInRow(a, R.id.btn_release_yjmatching);
        assertEquals("请开通找铺VIP", toast());
        assertEquals(SeekShopActivity.class.getName(), opened(a));
    }

    @Test
    public void matchingForAShopVipOpensTheWantedPostsThatFit() {
        Activity a = history(true);
        // The VIP flag is set from the user-info answer. Tapping before it arrives would take the
        // non-VIP path.
        waitFor("vip flag from the user info", Constants::isZhuanVip);
        tapInRow(a, R.id.user_yjmatching);
        Activity matching = next(a);
        assertTrue(matching instanceof MyMatchingActivity);
        // Matching opens MyMatchingActivity with type 1, and it must list the one wanted post
        // published in history.
        assertEquals(1, matching.getIntent().getIntExtra("type", 0));
        RecyclerView found = matching.findViewById(R.id.match_rv);
        waitFor("matches", () -> rows(found) == 1);
    }
}
