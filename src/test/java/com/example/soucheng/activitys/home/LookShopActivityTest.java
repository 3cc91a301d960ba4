package com.example.soucheng.activitys.home;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.PopupWindow;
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
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class LookShopActivityTest {

    /** A province of its own (no other test's shops show there), chosen as the app's city, as CityListActivity stores it. */
    public static String freshCity() {
        String city = "铺" + (100000 + new Random().nextInt(900000));
        Constants.sevaCity(city);
        Constants.setCityid("1");
        return city;
    }

    public static String mobile() {
        return "139" + (10000000 + new Random().nextInt(90000000));
    }

    /** Publishes a shop as the logged-in user (a fresh one if none) through the app's api; returns its store id. */
    public static int publish(String city, String title, String district, String category, String cls, int area, int money,
                              String moveMoney, String video) {
        if (!Constants.isLogin()) {
            AppHost.login(mobile());
        }
        Map<String, String> m = new ArrayMap<>();
        m.put("token", Constants.getToken());
        m.put("store_province", city);
        m.put("store_title", title);
        m.put("district", district);
        m.put("store_category", category);
        m.put("categoryclass", cls);
        m.put("store_area", area + "");
        m.put("store_money", money + "");
        m.put("store_move_money", moveMoney);
        m.put("store_images", "a.png,b.png");
        m.put("video_url", video);
        m.put("store_content", "<p>临街一层</p>");
        m.put("store_phone", "1380000" + (1000 + new Random().nextInt(9000)));
        m.put("facility", "客梯,网络");
        m.put("q_label", "1,2");
        m.put("auth_id", "7");
        m.put("go_deep", "12");
        m.put("floor_height", "4.5");
        HttpManager.getInstance().getUploadApi().getTransfer(m).blockingFirst();
        Map<String, String> q = new ArrayMap<>();
        q.put("store_province", city);
        q.put("keywords", title);
        return HttpManager.getInstance().getUploadApi().getStore("", q).blockingFirst().getData().getLists().get(0).getStore_id();
    }

    public static void loggedOut() {
        SpUtils.getInstance().setValue("token", "");
    }

    /** Lays a list out (popups are not laid out on this host) and taps its row. */
    public static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.idle();
    }

    public static View popup() {
        PopupWindow window = shadowOf(AppHost.app()).getLatestPopupWindow();
        return window.getContentView();
    }

    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The titles the store list shows now, comma-joined. */
    public static String titles(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows(list); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            out.append(out.length() > 0 ? "," : "").append(((TextView) holder.itemView.findViewById(R.id.home_fag_rec_tv1)).getText());
        }
        return out.toString();
    }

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
        String city = freshCity();
        publish(city, "甲铺", "朝阳区/望京", "餐饮美食", "中餐", 80, 15000, "20", "");
        int b = publish(city, "乙铺", "朝阳区/三里屯", "餐饮美食", "饮品甜点", 30, 9000, "8", "");
        loggedOut();
        Activity look = AppHost.start(new Intent(AppHost.app(), LookShopActivity.class).setAction("2"));
        assertEquals("查看商铺", text(look, R.id.tv_toolbar_center_title));
        RecyclerView list = look.findViewById(R.id.look_shop_rec);
        waitFor("shops", () -> rows(list) == 2);

        // 30万元以上 -> 30-99999: no shop asks that much, so the empty view shows.
        more(look, m -> tap(m.findViewById(R.id.zrf_rec), 4));
        View empty = look.findViewById(R.id.ll_no_cookies);
        waitFor("empty view", () -> empty.getVisibility() == View.VISIBLE);

        // 5千-1万元 rent and 5-15万元 transfer fee.
        more(look, m -> {
            tap(m.findViewById(R.id.zujin), 3);
            tap(m.findViewById(R.id.zrf_rec), 2);
        });
        waitFor("rent filter", () -> empty.getVisibility() == View.GONE && titles(list).equals("乙铺"));

        tap(list, 0);
        Intent detail = started(look);
        assertEquals(ShopDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(b + "", detail.getStringExtra("id"));
        assertEquals("0", detail.getStringExtra("type"));
    }
}
