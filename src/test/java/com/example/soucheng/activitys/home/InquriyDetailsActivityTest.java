/*
 * Robolectric tests of the wanted-post detail screen. Each test makes a new city with
 * AppHost.freshCity and publishes posts there through OrderKit.publishWanted. idOf finds a post's
 * id by asking the upload API for the city's wanted list and matching the title. open starts the
 * detail activity with that id and returns once its bean1 field is set. The tests check the shown
 * fields and the other-posts list, the login gate on collecting and calling, the count of phone
 * views a user has, and a post without a phone.
 */
package com.example.soucheng.activitys.home;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.freshCity;
import static com.example.soucheng.AppHost.loggedOut;
import static com.example.soucheng.AppHost.rows;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.tap;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.waitFor;
import static com.example.soucheng.activitys.mine.OrderKit.freshUser;
import static com.example.soucheng.activitys.mine.OrderKit.publishWanted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.util.ArrayMap;
import android.widget.TextView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.WanTedIndexBean;
import com.example.soucheng.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InquriyDetailsActivityTest {

    /** The id of the post of that title in the city, as the list screen hands it on. */
    private static String idOf(String city, String title) {
        Map<String, String> m = new ArrayMap<>();
        m.put("store_province", city);
        // blockingFirst takes the first answer of the RxJava call, so idOf returns only after the
        // list has been fetched; the id is turned into a String with + "" because the screen reads
        // the extra as a string.
        for (WanTedIndexBean.DataBean.ListsBean b : HttpManager.getInstance().getUploadApi().getWantedIndex("", m)
                .blockingFirst().getData().getLists()) {
            if (b.getStore_title().equals(title)) {
                return b.getStore_id() + "";
            }
        }
        // An AssertionError naming the title fails the test when no post of that title exists in
        // the city.
        throw new AssertionError(title);
    }

    private static InquriyDetailsActivity open(String id) {
        InquriyDetailsActivity d = AppHost.start(new Intent(AppHost.app(), InquriyDetailsActivity.class).putExtra("id", id));
        // The views are read only after the screen's bean1 field is no longer null.
        waitFor("detail", () -> d.bean1 != null);
        return d;
    }

    private static String toast() {
        // String.valueOf turns a missing toast into "null", so the equals checks below never call
        // a method on null.
        return String.valueOf(AppHost.toast());
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString();
    }

    @Test
    public void detailShowsThePostAndAnOtherPostOpensItsDetail() {
        String city = freshCity();
        publishWanted(city, "其他", "朝阳区-望京", "", "", "0", "0", "");
        publishWanted(city, "求租便利店", "海淀区-中关村", "零售百货", "便利店", "20-50", "1000-1800", "13900000002");
        // loggedOut comes after publishing, so the detail is viewed without a session.
        loggedOut();
        String id = idOf(city, "求租便利店");
        InquriyDetailsActivity d = open(id);
        assertEquals("求租详情", text(d, R.id.tv_toolbar_center_title));
        assertEquals("求租便利店", text(d, R.id.my_store_nane));
        // The area is the city and the district given on publishing, joined by a slash.
        assertEquals(city + "/海淀区-中关村", text(d, R.id.user_expect_area));
        assertEquals("20-50m²", text(d, R.id.wanterd_area));
        assertEquals("NO." + id, text(d, R.id.my_no));
        assertEquals("1000-1800元", text(d, R.id.wanterd_rent_budget));
        assertEquals("零售百货便利店", text(d, R.id.wanterd_plan_to));
        assertEquals("接受", text(d, R.id.wanterd_make_over));
        assertEquals("1人预览", text(d, R.id.my_preview));
        assertEquals("李先生", text(d, R.id.boss_name));
        assertEquals("内容", text(d, R.id.tvMiaoShu).trim());

        // With two posts in the city the other-posts list ends with two rows, and row 1 is the
        // post titled "其他".
        waitFor("other posts", () -> rows(d.findViewById(R.id.user_recycler)) == 2);
        tap(d.findViewById(R.id.user_recycler), 1);
        Intent other = started(d);
        assertEquals(InquriyDetailsActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(idOf(city, "其他"), other.getStringExtra("id"));
    }

    @Test
    public void collectAndCallNeedALoginThenCollectToggles() {
        String city = freshCity();
        // publishWanted returns the title it published, so idOf can look the post up by it.
        String id = idOf(city, publishWanted(city, "收藏", "朝阳区-望京", "", "", "0", "0", "13900000003"));
        loggedOut();
        InquriyDetailsActivity d = open(id);
        click(d, R.id.user_collect);
        // Without a session collecting shows a toast and starts LoginActivity, and calling starts
        // LoginActivity too.
        assertEquals("请先登录", toast());
        assertEquals(LoginActivity.class.getName(), started(d).getComponent().getClassName());
        click(d, R.id.call_phone);
        assertEquals(LoginActivity.class.getName(), started(d).getComponent().getClassName());

        freshUser();
        // After freshUser the screen is opened anew so it loads with the new session.
        click(open(id), R.id.user_collect);
        waitFor("collected", () -> toast().equals("收藏成功"));
        // reopened, the post shows as collected: a tap cancels it, the next collects again
        InquriyDetailsActivity collected = open(id);
        click(collected, R.id.user_collect);
        waitFor("uncollected", () -> toast().equals("取消收藏成功"));
        click(collected, R.id.user_collect);
        waitFor("collected again", () -> toast().equals("收藏成功"));
    }

    @Test
    public void callSpendsAFreeViewAndDialsTheOwner() {
        String city = freshCity();
        String id = idOf(city, publishWanted(city, "电话", "朝阳区-望京", "", "", "0", "0", "13900000004"));
        freshUser();
        InquriyDetailsActivity d = open(id);
        // A fresh user's call first opens a dialog with the day's count; confirming it shows a
        // second dialog with the number, whose confirm starts the dial intent.
        click(d, R.id.call_phone);
        waitFor("count dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog count = ShadowDialog.getLatestDialog();
        assertEquals("您当日共计有3次查看机会", dialogText());
        count.findViewById(R.id.tvSure).performClick();
        assertEquals("拨打电话：13900000004", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        Intent call = started(d);
        // ACTION_DIAL opens the dialer with the number filled in instead of placing the call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13900000004", call.getDataString());
        // The condition asks the API again on each check, until the server's rent_count has come
        // down to 2.
        waitFor("a view spent", () -> HttpManager.getInstance().getUploadApi().getTimesShopWatching(Constants.getToken())
                .blockingFirst().getData().getRent_count() == 2);
    }

    @Test
    public void anEmptyPhoneShowsNoInfo() {
        String city = freshCity();
        String id = idOf(city, publishWanted(city, "无电话", "朝阳区-望京", "", "", "0", "0", ""));
        freshUser();
        InquriyDetailsActivity d = open(id);
        click(d, R.id.user_number);
        // A post published with an empty phone answers a tap on the number with a toast and opens
        // no dialog.
        waitFor("toast", () -> toast().equals("暂无信息"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noViewsLeftOpensTheServicePage() {
        String city = freshCity();
        // Four posts are made so that three can use up the views and the fourth is the one whose
        // call is refused.
        for (int i = 0; i < 4; i++) {
            publishWanted(city, "帖" + i, "朝阳区-望京", "", "", "0", "0", "1390000001" + i);
        }
        freshUser();
        for (int i = 0; i < 3; i++) {
            // storeMobile is called straight on the API for the first three posts, each awaited
            // with blockingFirst, so all three views are counted before the detail opens.
            HttpManager.getInstance().getUploadApi().storeMobile(Constants.getToken(), Integer.parseInt(idOf(city, "帖" + i)), 2).blockingFirst();
        }
        InquriyDetailsActivity d = open(idOf(city, "帖3"));
        click(d, R.id.call_phone);
        waitFor("toast", () -> toast().equals("今日查看次数已用完"));
        // With no views left the call starts GoShopServiceActivity and shows no dialog.
        assertEquals(GoShopServiceActivity.class.getName(), started(d).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
