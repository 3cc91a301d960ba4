/*
 * Robolectric tests of HomeActivity's rl_see tab and its shop list, look_shop_rec. Before each
 * test, three shops are published in a new city and the user is logged out. HomeActivity is then
 * started through an ActivityController kept in a field, so a test can move the activity through
 * its lifecycle, and the tab is opened and its three rows awaited. The tests cover ordering and
 * opening a shop, picking up a city chosen elsewhere, the industry, area and size popups, the sort
 * tabs and 更多 filters, and paging by pull and by scroll.
 */
package com.example.soucheng.fragments.home;

import static com.example.soucheng.AppHost.answered;
import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.freshCity;
import static com.example.soucheng.AppHost.loggedOut;
import static com.example.soucheng.AppHost.popup;
import static com.example.soucheng.AppHost.rows;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.tap;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.titles;
import static com.example.soucheng.AppHost.type;
import static com.example.soucheng.AppHost.waitFor;
import static com.example.soucheng.activitys.home.LookShopActivityTest.more;
import static com.example.soucheng.activitys.mine.OrderKit.publishShop;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.HomeActivity;
import com.example.soucheng.activitys.home.ShopDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchStoreFragmentTest {
    private String city;
    /**
     * The id that publishShop returned for 乙铺, which the detail intent must carry.
     */
    private int b;
    private ActivityController<Activity> controller;
    private Activity home;
    private RecyclerView list;

    /** Three shops in a city of their own, then the 找铺 tab of the home screen, logged out. */
    @Before
    public void openTab() {
        city = freshCity();
        // The shops the checks below rely on: 甲铺 has 80 m², rent 15000 and fee 20; 乙铺 has 30 m²,
        // 9000 and 8; 丙铺 has 60 m², 12000 and 0. Because they are published in that order, newest
        // first reads 丙铺,乙铺,甲铺.
        publishShop(city, "甲铺", "朝阳区/望京", "餐饮美食", "中餐", 80, 15000, "20", "");
        b = publishShop(city, "乙铺", "朝阳区/三里屯", "餐饮美食", "饮品甜点", 30, 9000, "8", "");
        publishShop(city, "丙铺", "海淀区/中关村", "零售百货", "便利店", 60, 12000, "0", "");
        loggedOut();
        controller = AppHost.controller(new Intent(AppHost.app(), HomeActivity.class));
        home = controller.get();
        click(home, R.id.rl_see);
        list = home.findViewById(R.id.look_shop_rec);
        waitFor("shops", () -> rows(list) == 3);
        AppHost.settle(); // the tab asks for page 1 twice on opening (initData and onStart)
    }

    @Test
    public void tabListsNewestFirstAndAStoreOpensItsDetail() {
        assertEquals(city, text(home, R.id.city_name));
        assertEquals("丙铺,乙铺,甲铺", titles(list, R.id.home_fag_rec_tv1));
        // Row 1 in newest-first order is 乙铺, so the detail intent must carry its id b and type
        // "0", where the home screen's list passes "1".
        tap(list, 1);
        Intent detail = started(home);
        assertEquals(ShopDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(b + "", detail.getStringExtra("id"));
        assertEquals("0", detail.getStringExtra("type"));
    }

    @Test
    public void aCityChosenElsewhereIsListedOnReturn() {
        String other = freshCity();
        publishShop(other, "戊铺", "朝阳区/望京", "餐饮美食", "中餐", 80, 15000, "20", "");
        loggedOut();
        // freshCity was called again above. After pause, stop, restart and resume, the tab must
        // list only that city's shop and show that city's name.
        controller.pause().stop().restart().resume();
        waitFor("the chosen city's shops", () -> titles(list, R.id.home_fag_rec_tv1).equals("戊铺"));
        assertEquals(other, text(home, R.id.city_name));
    }

    @Test
    public void popupsNarrowTheListUntilItIsEmpty() {
        // Industry: 餐饮美食 > 饮品甜点.
        click(home, R.id.inquriys_inquriy);
        RecyclerView one = popup().findViewById(R.id.industry_one), two = popup().findViewById(R.id.industry_two);
        waitFor("first level", () -> rows(one) > 1 && rows(two) == 4);
        tap(one, 1);
        // Position 1 of the first level and position 3 of the second give 饮品甜点, which only 乙铺 has.
        tap(two, 3);
        assertEquals("饮品甜点", text(home, R.id.xingye));
        waitFor("industry filter", () -> titles(list, R.id.home_fag_rec_tv1).equals("乙铺"));
        // 不限 at the first level clears the industry.
        click(home, R.id.inquriys_inquriy);
        RecyclerView again = popup().findViewById(R.id.industry_one);
        waitFor("first level", () -> rows(again) > 1);
        tap(again, 0);
        waitFor("no industry", () -> rows(list) == 3);

        // Area: the districts of the chosen city (朝阳区's own loaded first), then 海淀区 > 中关村.
        click(home, R.id.inquriys_area);
        RecyclerView districts = popup().findViewById(R.id.area_one), streets = popup().findViewById(R.id.area_two);
        waitFor("districts", () -> rows(districts) == 4 && rows(streets) == 4);
        // Position 2 of the districts is 海淀区, whose three streets replace the four of 朝阳区; street
        // 1, 中关村, leaves only 丙铺.
        tap(districts, 2);
        waitFor("海淀区 streets", () -> rows(streets) == 3);
        tap(streets, 1);
        assertEquals("中关村", text(home, R.id.quyu));
        waitFor("area filter", () -> titles(list, R.id.home_fag_rec_tv1).equals("丙铺"));

        // Area size by typed bounds (both filled), then a chip (one bound only) that leaves nothing: the empty view.
        click(home, R.id.inquriys_area1);
        ((EditText) popup().findViewById(R.id.rend_pop_edt)).setText("50");
        ((EditText) popup().findViewById(R.id.rend_pop_edt1)).setText("70");
        answered(list, () -> popup().findViewById(R.id.rend_pop_yes).performClick());
        // Both bounds are typed, giving 50-70 m², which 丙铺's 60 m² meets.
        assertEquals("50-70", text(home, R.id.area));
        assertEquals("丙铺", titles(list, R.id.home_fag_rec_tv1)); // the same shop as the area filter left
        click(home, R.id.inquriys_area1);
        ((EditText) popup().findViewById(R.id.rend_pop_edt)).setText("50");
        // The label then reads 20-50, not the typed 50. 乙铺's 30 m² would fit that range, so the
        // area 中关村 must still apply for no shop to be left; the empty view then shows and the
        // inquriys bar is hidden.
        tap(popup().findViewById(R.id.rend_pop_rec), 2);
        popup().findViewById(R.id.rend_pop_yes).performClick();
        assertEquals("20-50", text(home, R.id.area));
        View empty = home.findViewById(R.id.ll_no_cookies);
        waitFor("empty view", () -> empty.getVisibility() == View.VISIBLE && home.findViewById(R.id.inquriys).getVisibility() == View.GONE);
    }

    @Test
    public void sortTabsAndMoreFiltersRequery() {
        click(home, R.id.layoutLow);
        // Ordered by rent: 乙铺 at 9000, 丙铺 at 12000, then 甲铺 at 15000.
        waitFor("lowest rent first", () -> titles(list, R.id.home_fag_rec_tv1).equals("乙铺,丙铺,甲铺"));
        click(home, R.id.layoutNew);
        waitFor("newest first", () -> titles(list, R.id.home_fag_rec_tv1).equals("丙铺,乙铺,甲铺"));

        // 更多: area 50-100, rent 1-2万元 and transfer fee 15-30万元 come back as ranges.
        more(home, m -> {
            tap(m.findViewById(R.id.recyclerArea), 3);
            tap(m.findViewById(R.id.zujin), 4);
            tap(m.findViewById(R.id.zrf_rec), 3);
        });
        assertEquals("50-100", text(home, R.id.area));
        // Only 甲铺 meets all three ranges: 乙铺 has just 30 m², and 丙铺's fee of 0 is under 15.
        waitFor("more filters", () -> titles(list, R.id.home_fag_rec_tv1).equals("甲铺"));

        // A custom transfer fee with only its upper bound: up to 10万元.
        more(home, m -> {
            tap(m.findViewById(R.id.zrf_rec), 6);
            type(m, R.id.rend_pop_edt3, "10");
        });
        // 丙铺 (fee 0) and 乙铺 (fee 8) stay, and 甲铺 (fee 20) goes. 乙铺's 30 m² and 9000 rent show that
        // the earlier area and rent ranges are not kept.
        waitFor("fee up to 10万元", () -> titles(list, R.id.home_fag_rec_tv1).equals("丙铺,乙铺"));
    }

    @Test
    public void pullDownStartsOverAndScrollingToTheEndAddsTheNextPage() {
        // Found among the activity's fragments by its type; its page field is read directly to
        // check which page each action asks for.
        SearchStoreFragment tab = (SearchStoreFragment) ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchStoreFragment).findFirst().get();
        // 48 more shops make 51 in the city, one more than the 50 rows that page 1 shows here.
        for (int i = 0; i < 48; i++) {
            publishShop(city, "新铺" + i, "海淀区/五道口", "零售百货", "便利店", 40, 7000, "0", "");
        }
        loggedOut();
        pull(home.findViewById(R.id.smart_ref), 400);
        assertEquals(1, tab.page);
        waitFor("page 1 again", () -> rows(list) == 50);
        // Newest first, so the last shop published, 新铺47, leads.
        assertEquals("新铺47", titles(list, R.id.home_fag_rec_tv1).split(",")[0]);

        list.scrollBy(0, 1000000);
        AppHost.idle();
        assertEquals(2, tab.page);
        waitFor("page 2 added", () -> rows(list) == 51);
        // Page 2 holds the single remaining shop, the oldest, 甲铺, at index 50.
        assertEquals("甲铺", titles(list, R.id.home_fag_rec_tv1).split(",")[50]);

        // Another order starts again from page 1: the 50 cheapest, not page 2 of it added below.
        click(home, R.id.layoutLow);
        assertEquals(1, tab.page);
        // With lowest rent first, page 1 holds the 48 new shops at 7000, then 乙铺 at 9000 and 丙铺 at
        // 12000. It therefore ends with 丙铺, and 甲铺 is left for page 2.
        waitFor("page 1 of the new order", () -> rows(list) == 50 && titles(list, R.id.home_fag_rec_tv1).endsWith(",丙铺"));
    }

    /** A finger drag of dy pixels over the refresh layout. */
    private static void pull(View view, int dy) {
        // Down at y 300, then four moves of dy/4 each, 10 ms apart, and up at y 300 + dy after 50
        // ms; with dy 400 the finger ends at 700.
        long t = SystemClock.uptimeMillis();
        float x = 100, y = 300;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 4f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
        AppHost.idle();
    }
}
