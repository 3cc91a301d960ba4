/*
 * Robolectric tests of the wanted-post list screen: opening it from the home screen, paging, and
 * its rent, industry, size and area filters. Each test publishes posts in a new city and opens the
 * list through open, which starts InquriysActivity with action "2". titles reads the row titles as
 * one comma-joined string, and waitRows goes on once the list holds a given number of rows. drag
 * sends a short down, move, move, up touch sequence to pull the refresh layout.
 */
package com.example.soucheng.activitys.home;

import static com.example.soucheng.AppHost.answered;
import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.freshCity;
import static com.example.soucheng.AppHost.loggedOut;
import static com.example.soucheng.AppHost.popup;
import static com.example.soucheng.AppHost.rows;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.tap;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.waitFor;
import static com.example.soucheng.activitys.mine.OrderKit.publishWanted;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InquriysActivityTest {

    static InquriysActivity open() {
        return AppHost.start(new Intent(AppHost.app(), InquriysActivity.class).setAction("2"));
    }

    /** The titles the list shows now. */
    private static String titles(Activity a) {
        return AppHost.titles(a.findViewById(R.id.recycler), R.id.tv_wanterd_shop_name);
    }

    private static void waitRows(Activity a, int n) {
        waitFor(n + " rows", () -> rows(a.findViewById(R.id.recycler)) == n);
    }

    @Test
    public void homeRentingButtonOpensListAndItemOpensDetail() {
        String city = freshCity();
        publishWanted(city, "求租A", "海淀区-中关村", "零售百货", "便利店", "20-50", "1000-1800", "13900000001");
        loggedOut();
        Activity home = AppHost.start(new Intent(AppHost.app(), HomeActivity.class));
        // The intent started by the home button is replayed with AppHost.start, so the list runs
        // exactly as that button launches it.
        click(home, R.id.hone_fag_renting);
        Intent intent = started(home);
        assertEquals(InquriysActivity.class.getName(), intent.getComponent().getClassName());
        InquriysActivity list = AppHost.start(intent);
        assertEquals("求租信息", text(list, R.id.tv_toolbar_center_title));
        waitRows(list, 1);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        tap(recycler, 0);
        // After layout the row must be as wide as the RecyclerView, so a row that only wraps its
        // content is caught here.
        assertEquals("the row fills the list", recycler.getWidth(), recycler.findViewHolderForAdapterPosition(0).itemView.getWidth());
        Intent detail = started(list);
        assertEquals(InquriyDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity shown = AppHost.start(detail);
        waitFor("detail", () -> text(shown, R.id.my_store_nane).equals("求租A"));
    }

    @Test
    public void pullUpLoadsNextPageAndPullDownStartsOver() {
        String city = freshCity();
        // 51 posts exceed a first page of 50, leaving one post for page 2.
        for (int i = 0; i < 51; i++) {
            publishWanted(city, "求租" + i, "朝阳区-望京", "", "", "50-100", "10000-20000", "");
        }
        InquriysActivity list = open();
        waitRows(list, 50);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Scrolling far past the end reaches the bottom and loads the next page; page then reads 2
        // and the list holds all 51.
        recycler.scrollBy(0, 1000000);
        waitRows(list, 51);
        assertEquals(2, list.page);
        // The list goes back to the top first, since a pull down refreshes only when the list
        // cannot scroll further up.
        recycler.scrollToPosition(0);
        AppHost.idle();
        // A drag from y=100 to y=900 pulls the refresh layout down; page is back to 1 right away,
        // and the list then holds the first 50 again.
        drag(list.findViewById(R.id.smart_refre), 100, 900);
        assertEquals(1, list.page);
        waitRows(list, 50);
    }

    private static void drag(View v, float fromY, float toY) {
        // All four events share the down time t, are spaced 20 ms apart and sit at x=100.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The first move goes only 50 px past the start, the second jumps to the end point, and
        // the up event releases there.
        float[] ys = {fromY, fromY + 50, toY, toY};
        for (int i = 0; i < 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0));
        }
        AppHost.idle();
    }

    @Test
    public void rentChipsAndTypedBoundsFilterTheList() {
        String city = freshCity();
        publishWanted(city, "便宜", "海淀区-中关村", "零售百货", "便利店", "20-50", "1000-1800", "");
        publishWanted(city, "贵", "朝阳区-望京", "餐饮美食", "中餐", "100-200", "30000-40000", "");
        // ReleaseWantedActivity's 2-5万元 chip sends its text.
        publishWanted(city, "两到五万", "朝阳区-望京", "餐饮美食", "中餐", "100-200", "2-5万元", "");
        InquriysActivity list = open();
        waitRows(list, 3);

        click(list, R.id.inquriys_rent);
        // Chip 5 of the rent popup gives the range 20000-50000, which matches the 30000-40000 post
        // and the one stored with the chip text.
        tap(popup().findViewById(R.id.rend_pop_rec), 5);
        popup().findViewById(R.id.rend_pop_yes).performClick();
        assertEquals("20000-50000", text(list, R.id.zujin_tv));
        waitFor("dear posts", () -> titles(list).equals("两到五万,贵"));

        // one typed bound only: the checked chip still decides
        click(list, R.id.inquriys_rent);
        ((EditText) popup().findViewById(R.id.rend_pop_edt)).setText("1000");
        answered(list.findViewById(R.id.recycler), () -> popup().findViewById(R.id.rend_pop_yes).performClick());
        assertEquals("20000-50000", list.store_money);

        click(list, R.id.inquriys_rent);
        ((EditText) popup().findViewById(R.id.rend_pop_edt)).setText("1000");
        ((EditText) popup().findViewById(R.id.rend_pop_edt1)).setText("1500");
        popup().findViewById(R.id.rend_pop_yes).performClick();
        // With both bounds typed they replace the chip, and 1000-1500 leaves only the post whose
        // rent is 1000-1800.
        assertEquals("1000-1500", text(list, R.id.zujin_tv));
        waitFor("cheap post", () -> titles(list).equals("便宜"));
    }

    @Test
    public void industryAreaSizeAndAreaFiltersNarrowTheListToEmpty() {
        String city = freshCity();
        publishWanted(city, "便利店", "海淀区-中关村", "零售百货", "便利店", "20-50", "1000-1800", "");
        publishWanted(city, "中餐馆", "朝阳区-望京", "餐饮美食", "中餐", "100-200", "30000-40000", "");
        InquriysActivity list = open();
        waitRows(list, 2);

        click(list, R.id.inquriys_inquriy);
        RecyclerView one = popup().findViewById(R.id.industry_one), two = popup().findViewById(R.id.industry_two);
        waitFor("industries", () -> one.getAdapter() != null && two.getAdapter() != null);
        // Industry 2 fills the second column with three kinds, and kind 1 is 便利店, which only one
        // post has.
        tap(one, 2);
        waitFor("零售百货 kinds", () -> two.getAdapter().getItemCount() == 3);
        tap(two, 1);
        assertEquals("便利店", text(list, R.id.hangye_tv));
        waitFor("store", () -> titles(list).equals("便利店"));

        click(list, R.id.inquriys_inquriy);
        RecyclerView again = popup().findViewById(R.id.industry_one);
        waitFor("industries", () -> again.getAdapter() != null);
        // Tapping industry 0 lifts the industry filter, bringing both posts back.
        tap(again, 0);
        waitRows(list, 2);

        click(list, R.id.inquriys_area1);
        // Size chip 4 gives 100-200, which only the restaurant post has.
        tap(popup().findViewById(R.id.rend_pop_rec), 4);
        popup().findViewById(R.id.rend_pop_yes).performClick();
        assertEquals("100-200", text(list, R.id.mianji_tv));
        waitFor("restaurant", () -> titles(list).equals("中餐馆"));

        click(list, R.id.inquriys_area);
        RecyclerView districts = popup().findViewById(R.id.area_one), streets = popup().findViewById(R.id.area_two);
        waitFor("districts", () -> districts.getAdapter() != null && streets.getAdapter() != null);
        // District 2 with street 1 selects 中关村 while the restaurant lies in 朝阳区, so with the size
        // filter still set nothing matches: the no-match view shows and the list container is
        // gone.
        tap(districts, 2);
        waitFor("海淀区 streets", () -> streets.getAdapter().getItemCount() == 3);
        tap(streets, 1);
        assertEquals("中关村", text(list, R.id.quyu_tv));
        waitFor("no match", () -> list.findViewById(R.id.ll_no_match).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.inquriys_lin).getVisibility());
    }
}
