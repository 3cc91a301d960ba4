/*
 * Tests the collections screen's three tabs: shops, wanted posts and articles. tellServer() posts
 * form data with the current token, setting up server state as other screens of the app would.
 * listShown() and emptyShown() tap a tab and wait for its answer, to a new list or to the empty
 * panel. cancel() taps a row's cancel icon and waits for the server's toast. The tests collect
 * items by type, where 1 is a shop, 2 a wanted post and 3 an article. They then check row text,
 * the intents rows and the empty-state button start, and that cancelled items stay gone when the
 * screen is opened again.
 */
package com.example.soucheng.activitys.mine;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.row;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.toast;
import static com.example.soucheng.AppHost.waitFor;
import static com.example.soucheng.activitys.mine.OrderKit.freshUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.InquriyDetailsActivity;
import com.example.soucheng.activitys.home.InquriysActivity;
import com.example.soucheng.activitys.home.LookShopActivity;
import com.example.soucheng.activitys.home.ShopDetailsActivity;
import com.example.soucheng.activitys.recommend.RecommendDetailActivity;
import com.example.soucheng.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    /** What another screen of the app would have told the server for this user (setup only). */
    static void tellServer(String path, String form) {
        try {
            // The path is appended to the soucheng.base_url system property as is, so that base
            // has to end with a slash.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("soucheng.base_url") + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("token", Constants.getToken());
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Reading the response sends the request and waits for its answer.
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(body, body.contains("\"code\":1"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen as MyFragment starts it. */
    private static MyCollectActivity open() {
        MyCollectActivity a = AppHost.start(new Intent(AppHost.app(), MyCollectActivity.class));
        assertEquals("我的收藏", AppHost.text(a, R.id.tv_toolbar_center_title));
        return a;
    }

    /**
     * Works like the history screen's tab(): for a tab id it waits for a new adapter instance,
     * then checks that the empty panel is hidden.
     */
    private static RecyclerView listShown(MyCollectActivity a, int tab) {
        RecyclerView rv = a.findViewById(R.id.cookies_rv);
        RecyclerView.Adapter<?> old = tab == 0 ? null : rv.getAdapter();
        if (tab != 0) {
            click(a, tab);
        }
        waitFor("collection list", () -> rv.getAdapter() != null && rv.getAdapter() != old);
        assertEquals(View.GONE, a.findViewById(R.id.ll_no_collrext).getVisibility());
        return rv;
    }

    /**
     * Waits for the tab's answer to hide the list, then expects the empty panel to be visible.
     */
    private static void emptyShown(MyCollectActivity a, int tab) {
        View list = a.findViewById(R.id.cookies_rv);
        if (tab != 0) {
            // shown again, so that the hiding by this tab's answer can be seen
            list.setVisibility(View.VISIBLE);
            click(a, tab);
        }
        waitFor("empty state", () -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_no_collrext).getVisibility());
    }

    /** The cancel icon of the only row: the row goes at once, the toast comes with the answer. */
    private static void cancel(RecyclerView rv) {
        int shown = ShadowToast.shownToastCount();
        row(rv, 0).findViewById(R.id.img_cookies).performClick();
        // The row is removed locally at once, before the server answers.
        assertEquals(0, rv.getAdapter().getItemCount());
        waitFor("uncollected", () -> ShadowToast.shownToastCount() > shown && "取消成功".equals(toast()));
    }

    @Test
    public void emptyTabsShowTheEmptyStateWhoseButtonOpensTheListings() {
        freshUser();
        MyCollectActivity a = open();
        emptyShown(a, 0);
        click(a, R.id.btn_immediately_collect);
        Intent shops = started(a);
        assertEquals(LookShopActivity.class.getName(), shops.getComponent().getClassName());
        // The empty state's button passes the list to open as the action: "3" for shops, "2" for
        // wanted posts.
        assertEquals("3", shops.getAction());

        emptyShown(a, R.id.tv_cookies_wanterd);
        click(a, R.id.btn_immediately_collect);
        Intent wanted = started(a);
        assertEquals(InquriysActivity.class.getName(), wanted.getComponent().getClassName());
        assertEquals("2", wanted.getAction());

        emptyShown(a, R.id.tv_cookies_book);
        click(a, R.id.btn_immediately_collect);
        // On the articles tab the same button starts nothing.
        assertNull(started(a));
    }

    @Test
    public void rowsOpenTheirDetailAndTheCancelIconUncollects() {
        freshUser();
        // store_id 1 with type 1 goes to the shop tab; store_id 5 with type 2 goes to the
        // wanted-post tab.
        tellServer("api/vip/create_collection", "store_id=1&type=1&flag=1");
        tellServer("api/vip/create_collection", "store_id=5&type=2&flag=1");
        MyCollectActivity a = open();
        RecyclerView rv = listShown(a, 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("朝阳区-望京 | 80m²", text(row(rv, 0), R.id.tv_cookies_shop_name));
        assertEquals("转让费：20.00万元", text(row(rv, 0), R.id.tv_cookies_assignment_price));
        row(rv, 0).performClick();
        Intent shop = started(a);
        assertEquals(ShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("id"));
        assertEquals("1", shop.getStringExtra("type"));
        cancel(rv);

        rv = listShown(a, R.id.tv_cookies_wanterd);
        assertEquals("求租望京附近中餐店面", text(row(rv, 0), R.id.tv_wanterd_shop_name));
        row(rv, 0).performClick();
        Intent wanted = started(a);
        assertEquals(InquriyDetailsActivity.class.getName(), wanted.getComponent().getClassName());
        assertEquals("5", wanted.getStringExtra("id"));
        cancel(rv);

        // the server forgot both: the tabs come back empty
        MyCollectActivity again = open();
        emptyShown(again, 0);
        emptyShown(again, R.id.tv_cookies_wanterd);
    }

    @Test
    public void articlesTabListsCollectedArticlesAndOpensThem() {
        freshUser();
        tellServer("api/vip/create_collection", "store_id=7&type=3&flag=1");
        MyCollectActivity a = open();
        // With only an article collected, the shop tab starts out empty.
        emptyShown(a, 0);
        RecyclerView rv = listShown(a, R.id.tv_cookies_book);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("社区商业持续升温", text(row(rv, 0), R.id.recommend_item_two_tv));
        row(rv, 0).performClick();
        Intent article = started(a);
        assertEquals(RecommendDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("7", article.getStringExtra("id"));
    }
}
