/*
 * Tests the browsing-history screen. The test first records two detail views on the server for a
 * fresh user with tellServer(). It then opens the screen and reads its shop tab and its
 * wanted-post tab. The tab() helper waits for the list each tab's answer builds. Row taps are
 * checked through the intents they start.
 */
package com.example.soucheng.activitys.mine;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.row;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.waitFor;
import static com.example.soucheng.activitys.mine.MyCollectActivityTest.tellServer;
import static com.example.soucheng.activitys.mine.OrderKit.freshUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.InquriyDetailsActivity;
import com.example.soucheng.activitys.home.ShopDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CookiesActivityTest {

    /** The screen as MyFragment starts it. */
    private static CookiesActivity open() {
        CookiesActivity a = AppHost.start(new Intent(AppHost.app(), CookiesActivity.class));
        assertEquals("浏览记录", AppHost.text(a, R.id.tv_toolbar_center_title));
        return a;
    }

    /** Taps a tab (0: the one shown at start) and waits for the list its answer builds. */
    private static RecyclerView tab(CookiesActivity a, int tab) {
        RecyclerView rv = a.findViewById(R.id.cookies_rv);
        RecyclerView.Adapter<?> old = tab == 0 ? null : rv.getAdapter();
        if (tab != 0) {
            click(a, tab);
        }
        waitFor("history list", () -> rv.getAdapter() != null && rv.getAdapter() != old);
        return rv;
    }

    @Test
    public void viewedShopsAndWantedPostsOpenTheirDetail() {
        freshUser();
        // what opening the two details told the server
        tellServer("api/store/store_detail", "id=2");
        tellServer("api/wanted/detail", "id=6");
        // The first tab lists only the viewed shop (id 2); the viewed wanted post (id 6) appears
        // on the second tab.
        CookiesActivity a = open();
        RecyclerView rv = tab(a, 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        View shopRow = row(rv, 0);
        assertEquals("朝阳区-三里屯 | 30m²", text(shopRow, R.id.tv_cookies_shop_name));
        // history rows have no cancel icon
        assertEquals(View.GONE, shopRow.findViewById(R.id.img_cookies).getVisibility());
        shopRow.performClick();
        Intent shop = started(a);
        assertEquals(ShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("2", shop.getStringExtra("id"));
        assertEquals("1", shop.getStringExtra("type"));
        // Besides the id and type extras, the shop intent carries "1" as its action.
        assertEquals("1", shop.getAction());

        rv = tab(a, R.id.tv_cookies_wanterd);
        // The selected tab's button is disabled, marking it as the tab shown.
        assertFalse(a.findViewById(R.id.tv_cookies_wanterd).isEnabled());
        View wantedRow = row(rv, 0);
        assertEquals("求租海淀区便利店铺面", text(wantedRow, R.id.tv_wanterd_shop_name));
        wantedRow.performClick();
        Intent wanted = started(a);
        assertEquals(InquriyDetailsActivity.class.getName(), wanted.getComponent().getClassName());
        assertEquals("6", wanted.getStringExtra("id"));
    }
}
