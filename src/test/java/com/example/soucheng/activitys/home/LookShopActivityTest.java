/*
 * Tests the shop list opened with action "2", end to end. Two shops are published into a fresh
 * city, and the list is loaded while logged out. The list is then sorted by lowest rent, filtered
 * twice through MoreActivity, and one row is tapped to check the detail it starts. The static more
 * helper is shared with other tests. It plays the system's part by passing MoreActivity's result
 * back to the list, so the list's own result handling and reload are what get tested.
 */
package com.example.soucheng.activitys.home;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.freshCity;
import static com.example.soucheng.AppHost.loggedOut;
import static com.example.soucheng.AppHost.rows;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.tap;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.titles;
import static com.example.soucheng.AppHost.waitFor;
import static com.example.soucheng.activitys.mine.OrderKit.publishShop;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class LookShopActivityTest {

    /** Opens MoreActivity from the screen's 更多, lets it pick and confirm, and hands its result back as the system does. */
    public static void more(Activity from, Consumer<MoreActivity> pick) {
        click(from, R.id.inquriys_rent);
        Intent intent = started(from);
        MoreActivity more = AppHost.start(intent);
        pick.accept(more);
        click(more, R.id.rend_pop_yes);
        assertEquals(202, shadowOf(more).getResultCode());
        shadowOf(from).receiveResult(intent, 202, shadowOf(more).getResultIntent());
        AppHost.idle();
    }

    @Test
    public void homeLookMoreListsShopsFiltersThroughMoreAndOpensDetail() {
        // A fresh city keeps shops from other tests out of the list, so exact title sequences can
        // be asserted.
        String city = freshCity();
        // Only 乙铺's id is kept, because it is the one shop left after the rent and fee filter, and
        // the detail must carry it.
        int b = publishShop(city, "乙铺", "朝阳区/三里屯", "餐饮美食", "饮品甜点", 30, 9000, "8", "");
        publishShop(city, "甲铺", "朝阳区/望京", "餐饮美食", "中餐", 80, 15000, "20", "");
        loggedOut();
        Activity look = AppHost.start(new Intent(AppHost.app(), LookShopActivity.class).setAction("2"));
        assertEquals("查看商铺", text(look, R.id.tv_toolbar_center_title));
        RecyclerView list = look.findViewById(R.id.look_shop_rec);
        waitFor("shops", () -> titles(list, R.id.home_fag_rec_tv1).equals("甲铺,乙铺"));
        // 最低: the cheaper, older 乙铺 comes first; its row shows rent per m² a day (9000 / 30 / 30).
        click(look, R.id.layoutLow);
        waitFor("lowest rent first", () -> titles(list, R.id.home_fag_rec_tv1).equals("乙铺,甲铺"));
        assertEquals("10元/平米·天", titles(list, R.id.home_fag_rec_tv2).split(",")[0]);

        // 30万元以上 -> 30-99999: no shop asks that much, so the empty view shows.
        more(look, m -> tap(m.findViewById(R.id.zrf_rec), 4));
        View empty = look.findViewById(R.id.ll_no_cookies);
        waitFor("empty view", () -> empty.getVisibility() == View.VISIBLE);

        // 5千-1万元 rent and 5-15万元 transfer fee.
        more(look, m -> {
            tap(m.findViewById(R.id.zujin), 3);
            tap(m.findViewById(R.id.zrf_rec), 2);
        });
        waitFor("rent filter", () -> empty.getVisibility() == View.GONE && titles(list, R.id.home_fag_rec_tv1).equals("乙铺"));

        tap(list, 0);
        Intent detail = started(look);
        assertEquals(ShopDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(b + "", detail.getStringExtra("id"));
        // The list sends type "0", whereas search results send "1".
        assertEquals("0", detail.getStringExtra("type"));
    }
}
