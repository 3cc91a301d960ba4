package com.example.soucheng.activitys.home;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class InquriysActivityTest {

    /** A province of its own, so that posts of other tests never show; chosen as the app's city. */
    static String freshCity() {
        String city = "测" + (100000 + new Random().nextInt(900000));
        Constants.sevaCity(city);
        SpUtils.getInstance().setValue("cityid", "1");
        return city;
    }

    /** Publishes a wanted post through the app's api, as a fresh user unless one is logged in; returns its title. */
    static String publish(String city, String title, String district, String category, String cls, String area,
                          String money, String phone) {
        if (Constants.getToken().isEmpty()) {
            AppHost.login("137" + (10000000 + new Random().nextInt(90000000)));
        }
        Map<String, String> m = new ArrayMap<>();
        m.put("token", Constants.getToken());
        m.put("store_province", city);
        m.put("store_title", title);
        m.put("district", district);
        m.put("store_category", category);
        m.put("categoryclass", cls);
        m.put("store_area", area);
        m.put("store_money", money);
        m.put("store_move_money", "0");
        m.put("store_content", "<p>内容</p>");
        m.put("store_user", "李先生");
        m.put("store_phone", phone);
        HttpManager.getInstance().getUploadApi().getWanted(m).blockingFirst();
        return title;
    }

    static void loggedOut() {
        SpUtils.getInstance().setValue("token", "");
    }

    static InquriysActivity open() {
        return AppHost.start(new Intent(AppHost.app(), InquriysActivity.class).setAction("2"));
    }

    static int rows(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays a list out (popups are not laid out on this host) and taps its row. */
    static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.idle();
    }

    static View popup() {
        return shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
    }

    /** The titles the list shows now. */
    static String titles(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows(a, R.id.recycler); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            out.append(out.length() > 0 ? "," : "").append(((TextView) holder.itemView.findViewById(R.id.tv_wanterd_shop_name)).getText());
        }
        return out.toString();
    }

    private static void waitRows(Activity a, int n) {
        waitFor(n + " rows", () -> rows(a, R.id.recycler) == n);
    }

    @Test
    public void homeRentingButtonOpensListAndItemOpensDetail() {
        String city = freshCity();
        publish(city, "求租A", "海淀区-中关村", "零售百货", "便利店", "20-50", "1000-1800", "13900000001");
        loggedOut();
        Activity home = AppHost.start(new Intent(AppHost.app(), HomeActivity.class));
        click(home, R.id.hone_fag_renting);
        Intent intent = started(home);
        assertEquals(InquriysActivity.class.getName(), intent.getComponent().getClassName());
        InquriysActivity list = AppHost.start(intent);
        assertEquals("求租信息", text(list, R.id.tv_toolbar_center_title));
        waitRows(list, 1);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        tap(recycler, 0);
        assertEquals("the row fills the list", 1080, recycler.findViewHolderForAdapterPosition(0).itemView.getWidth());
        Intent detail = started(list);
        assertEquals(InquriyDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity shown = AppHost.start(detail);
        waitFor("detail", () -> text(shown, R.id.my_store_nane).equals("求租A"));
    }

    @Test
    public void pullUpLoadsNextPageAndPullDownStartsOver() {
        String city = freshCity();
        for (int i = 0; i < 51; i++) {
            publish(city, "求租" + i, "朝阳区-望京", "", "", "50-100", "10000-20000", "");
        }
        InquriysActivity list = open();
        waitRows(list, 50);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        recycler.scrollBy(0, 1000000);
        waitRows(list, 51);
        assertEquals(2, list.page);
        recycler.scrollToPosition(0);
        AppHost.idle();
        drag(list.findViewById(R.id.smart_refre), 100, 900);
        assertEquals(1, list.page);
        waitRows(list, 50);
    }

    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {fromY, fromY + 50, toY, toY};
        for (int i = 0; i < 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0));
        }
        AppHost.idle();
    }

    @Test
    public void rentChipsAndTypedBoundsFilterTheList() {
        String city = freshCity();
        publish(city, "便宜", "海淀区-中关村", "零售百货", "便利店", "20-50", "1000-1800", "");
        publish(city, "贵", "朝阳区-望京", "餐饮美食", "中餐", "100-200", "30000-40000", "");
        InquriysActivity list = open();
        waitRows(list, 2);

        click(list, R.id.inquriys_rent);
        tap(popup().findViewById(R.id.rend_pop_rec), 5);
        popup().findViewById(R.id.rend_pop_yes).performClick();
        assertEquals("20000-50000", text(list, R.id.zujin_tv));
        waitFor("dear post", () -> titles(list).equals("贵"));

        // one typed bound only: the checked chip still decides
        click(list, R.id.inquriys_rent);
        ((EditText) popup().findViewById(R.id.rend_pop_edt)).setText("1000");
        popup().findViewById(R.id.rend_pop_yes).performClick();
        assertEquals("20000-50000", list.store_money);
        AppHost.settle(); // that confirm asked again with the same range: its answer lands before the next one

        click(list, R.id.inquriys_rent);
        ((EditText) popup().findViewById(R.id.rend_pop_edt)).setText("1000");
        ((EditText) popup().findViewById(R.id.rend_pop_edt1)).setText("1500");
        popup().findViewById(R.id.rend_pop_yes).performClick();
        assertEquals("1000-1500", text(list, R.id.zujin_tv));
        waitFor("cheap post", () -> titles(list).equals("便宜"));
    }

    @Test
    public void industryAreaSizeAndAreaFiltersNarrowTheListToEmpty() {
        String city = freshCity();
        publish(city, "便利店", "海淀区-中关村", "零售百货", "便利店", "20-50", "1000-1800", "");
        publish(city, "中餐馆", "朝阳区-望京", "餐饮美食", "中餐", "100-200", "30000-40000", "");
        InquriysActivity list = open();
        waitRows(list, 2);

        click(list, R.id.inquriys_inquriy);
        RecyclerView one = popup().findViewById(R.id.industry_one), two = popup().findViewById(R.id.industry_two);
        waitFor("industries", () -> one.getAdapter() != null && two.getAdapter() != null);
        tap(one, 2);
        waitFor("零售百货 kinds", () -> two.getAdapter().getItemCount() == 3);
        tap(two, 1);
        assertEquals("便利店", text(list, R.id.hangye_tv));
        waitFor("store", () -> titles(list).equals("便利店"));

        click(list, R.id.inquriys_inquriy);
        RecyclerView one2 = popup().findViewById(R.id.industry_one);
        waitFor("industries", () -> one2.getAdapter() != null);
        tap(one2, 0);
        waitRows(list, 2);

        click(list, R.id.inquriys_area1);
        tap(popup().findViewById(R.id.rend_pop_rec), 4);
        popup().findViewById(R.id.rend_pop_yes).performClick();
        assertEquals("100-200", text(list, R.id.mianji_tv));
        waitFor("restaurant", () -> titles(list).equals("中餐馆"));

        click(list, R.id.inquriys_area);
        RecyclerView a1 = popup().findViewById(R.id.area_one), a2 = popup().findViewById(R.id.area_two);
        waitFor("districts", () -> a1.getAdapter() != null && a2.getAdapter() != null);
        tap(a1, 2);
        waitFor("海淀区 streets", () -> a2.getAdapter().getItemCount() == 3);
        tap(a2, 1);
        assertEquals("中关村", text(list, R.id.quyu_tv));
        waitFor("no match", () -> list.findViewById(R.id.ll_no_match).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.inquriys_lin).getVisibility());
    }
}
