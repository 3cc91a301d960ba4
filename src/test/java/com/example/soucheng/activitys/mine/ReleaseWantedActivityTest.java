/*
 * Drives the 求租 (wanted-to-rent) publish screen end to end under Robolectric against the app's
 * server, then checks what the server stored. publishWanted presses 发布 before filling each field,
 * so every validation toast appears in order. It then fills the form through the area, category,
 * range, rent and fee pickers and follows the finish to the inquiry list. posts reads the user's
 * own posts back through the app's HTTP api, so tests compare stored values, such as the rent
 * saved as numbers, with what the form showed. The edit tests reopen a stored post in the same
 * activity through its "bean" extra, check that the form refills, and check that the save replaces
 * that post.
 */
package com.example.soucheng.activitys.mine;

import static com.example.soucheng.AppHost.app;
import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.popup;
import static com.example.soucheng.AppHost.tap;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.toast;
import static com.example.soucheng.AppHost.type;
import static com.example.soucheng.AppHost.waitFor;
import static com.example.soucheng.activitys.mine.ReleaseShopActivityTest.openFromReleaseTab;
import static com.example.soucheng.activitys.mine.ReleaseShopActivityTest.pickTwoLevels;
import static com.example.soucheng.activitys.mine.ReleaseShopActivityTest.publishFails;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.InquriysActivity;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReleaseWantedActivityTest {

    /** A typed range in the area/rent picker, confirmed. */
    private static void range(String low, String high) {
        // The low and high fields are set straight on the popup's views, so the picker's own check
        // decides on 确定 whether the range is accepted.
        View pop = popup();
        ((TextView) pop.findViewById(R.id.rend_pop_edt)).setText(low);
        ((TextView) pop.findViewById(R.id.rend_pop_edt1)).setText(high);
        pop.findViewById(R.id.rend_pop_yes).performClick();
    }

    /** Fills every field in the checks' order, with 发布 pressed before each (toast expected), then publishes. */
    static Activity publishWanted(Activity a, String title) {
        int b = R.id.btn_release_issue;
        // With an empty form the title is the first check to fail; each later publishFails call
        // proves the field just filled is accepted and the next field is the one checked.
        publishFails(a, b, "请输入标题");
        type(a, R.id.ed_rele_wan_title, title);
        publishFails(a, b, "请选择区域");
        click(a, R.id.ll_release_expect_area);
        pickTwoLevels(R.id.area_one, R.id.area_two, 2, 3, 1);
        // The form shows only district and sub-area; the stored post later carries the city in
        // front, as 北京/海淀区-中关村.
        assertEquals("海淀区-中关村", text(a, R.id.tv_rs_wanted_area));
        publishFails(a, b, "请选择经营范围");
        click(a, R.id.ll_release_expect_category);
        pickTwoLevels(R.id.industry_one, R.id.industry_two, 2, 3, 2);
        // Only the second-level category reaches the server: the stored categoryclass is 服装鞋帽
        // alone.
        assertEquals("零售百货-服装鞋帽", text(a, R.id.tv_rs_wanted_category));
        publishFails(a, b, "请填写面积范围");
        click(a, R.id.ll_release_area_range);
        // 50 to 20 is refused with a toast, and so is a zero low bound, 0 to 20; only 20 to 50
        // fills the field, as 20-50m².
        range("50", "20");
        assertEquals("请输入正确的区间", toast());
        range("0", "20");
        assertEquals("请输入正确的区间", toast());
        range("20", "50");
        assertEquals("20-50m²", text(a, R.id.tv_wanted_scope_area));
        publishFails(a, b, "请填写租金预算");
        click(a, R.id.ll_release_rent_budget);
        // The rent picker takes preset chips, not typed values: tapping chip 2 and confirming
        // shows 2-5千元, which the server stores as 2000-5000.
        tap(popup().findViewById(R.id.rend_pop_rec), 2);
        popup().findViewById(R.id.rend_pop_yes).performClick();
        assertEquals("2-5千元", text(a, R.id.tv_wanted_rent_budget));
        publishFails(a, b, "请填写店铺要求");
        type(a, R.id.ed_release, "临街，两层");
        publishFails(a, b, "请填写联系人");
        type(a, R.id.ed_rele_wan_name, "李女士");
        publishFails(a, b, "请填写联系方式");
        type(a, R.id.ed_rele_wan_phone, "13700000000");
        // Choosing rb_release_no_ok makes a transfer fee required, so the next publish asks for
        // it.
        click(a, R.id.rb_release_no_ok);
        publishFails(a, b, "请填写转让费");
        click(a, R.id.ll_release_fee_budget);
        // The fee popup joins the checked option with the typed amount in 万元: option one with 3
        // gives 3万元, and its confirm button is the view with id btn_take_photo.
        View cost = popup();
        ((RadioButton) cost.findViewById(R.id.cost_rad_one)).setChecked(true);
        ((TextView) cost.findViewById(R.id.cost_edt)).setText("3");
        cost.findViewById(R.id.btn_take_photo).performClick();
        assertEquals("3万元", text(a, R.id.tv_wanted_transfer_fee));

        // With every field valid the post goes to the server, and the activity finishes only after
        // the reply, so waitFor polls isFinishing instead of asserting at once.
        click(a, b);
        waitFor("published", a::isFinishing);
        assertEquals("求租信息已提交", toast());
        // The finish also starts the inquiry list, with action "2", the same value posts uses for
        // wanted posts.
        Intent list = AppHost.started(a);
        assertEquals(InquriysActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("2", list.getAction());
        return a;
    }

    @Test
    public void publishChecksEachFieldInOrderThenPublishes() {
        publishWanted(openFromReleaseTab(R.id.rlPublishQiuZu, false), "求租50平");
        // Reads the stored post back to set the server's values against the form's text: the area
        // gains the city prefix, the rent becomes 2000-5000 and the fee keeps its display text.
        ReleaseHistoryBean.DataBean.ListsBean post = posts("2").get(0);
        assertEquals("北京/海淀区-中关村", post.getStore_quyu());
        assertEquals("服装鞋帽", post.getCategoryclass());
        assertEquals("20-50m²", post.getStore_area());
        assertEquals("2000-5000", post.getStore_money());
        assertEquals("3万元", post.getStore_move_money());
    }

    /** The user's own posts as the server lists them (status "1" shops, "2" wanted), through the app's api. */
    static List<ReleaseHistoryBean.DataBean.ListsBean> posts(String status) {
        // The form mirrors the release-history request: the stored login token, the status
        // choosing shop or wanted posts, and only the first page of at most 10.
        Map<String, String> form = new HashMap<>();
        form.put("token", Constants.getToken());
        form.put("status", status);
        form.put("page", "1");
        form.put("limit", "10");
        // blockingFirst waits for the first emission on the test thread, so callers get the list
        // synchronously, and a failed call throws.
        return HttpManager.getInstance().getUploadApi().getReleaseHistory(form).blockingFirst().getData().getLists();
    }

    @Test
    public void editingAWantedPostFillsTheFormAndSavesInPlace() {
        publishWanted(openFromReleaseTab(R.id.rlPublishQiuZu, false), "旧求租");
        // ReleaseActivity offers 编辑 on rejected posts only (this server approves each post), with this intent.
        Intent intent = new Intent(app(), ReleaseWantedActivity.class).putExtra("bean", posts("2").get(0));
        Activity edit = AppHost.start(intent);
        // Each stored field is written back into the form; here the area shows without the 北京/
        // prefix, unlike the other-city post below, which keeps it.
        assertEquals("旧求租", text(edit, R.id.ed_rele_wan_title));
        assertEquals("海淀区-中关村", text(edit, R.id.tv_rs_wanted_area));
        assertEquals("20-50m²", text(edit, R.id.tv_wanted_scope_area));
        assertEquals("3万元", text(edit, R.id.tv_wanted_transfer_fee));
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_release_no_ok)).isChecked());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_release_fee_budget).getVisibility());
        // Only the title changes, so the checks after the save prove every other stored value was
        // kept.
        type(edit, R.id.ed_rele_wan_title, "新求租");
        click(edit, R.id.btn_release_issue);
        waitFor("saved", edit::isFinishing);
        assertEquals("求租信息已提交", toast());

        List<ReleaseHistoryBean.DataBean.ListsBean> after = posts("2");
        // A single wanted post after the save shows the edit replaced the post rather than
        // publishing a second one.
        assertEquals(1, after.size());
        assertEquals("新求租", after.get(0).getStore_title());
        assertEquals("2000-5000", after.get(0).getStore_money());
        assertEquals("3万元", after.get(0).getStore_move_money());
    }

    /**
     * A post from another city with no transfer fee opens with its whole region and 无转让费 checked. A range
     * picker closed without 确定 drops the tapped chip; the rent one then offers 2-5万元, saved as its range.
     * The fee picker applies the option checked last.
     * A refused save ends the loading and shows the server's message.
     */
    @Test
    public void editingANoFeePostFromAnotherCityAndItsPickers() {
        // A fresh user with one no-fee post from 武汉, published through OrderKit rather than the
        // form, gives a post whose city differs from the app's.
        OrderKit.freshUser();
        OrderKit.publishWanted("武汉", "武汉求租", "洪山区-光谷", "零售百货", "服装鞋帽", "20-50m²", "0-2000", "13700000000");
        Activity edit = AppHost.start(new Intent(app(), ReleaseWantedActivity.class).putExtra("bean", posts("2").get(0)));
        assertEquals("武汉/洪山区-光谷", text(edit, R.id.tv_rs_wanted_area));
        // rb_release_ok is the 无转让费 option, the counterpart of rb_release_no_ok.
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_release_ok)).isChecked());

        click(edit, R.id.ll_release_area_range);
        // Chip 2 is tapped and the popup is dismissed without 确定; reopening and confirming at once
        // shows 不限m², so the dismissed tap was not kept.
        tap(popup().findViewById(R.id.rend_pop_rec), 2);
        shadowOf(app()).getLatestPopupWindow().dismiss();
        click(edit, R.id.ll_release_area_range);
        popup().findViewById(R.id.rend_pop_yes).performClick();
        assertEquals("不限m²", text(edit, R.id.tv_wanted_scope_area));
        click(edit, R.id.ll_release_rent_budget);
        // The rent popup is opened and dismissed untouched first; the reopened one still takes
        // chip 5 as 2-5万元.
        shadowOf(app()).getLatestPopupWindow().dismiss();
        click(edit, R.id.ll_release_rent_budget);
        tap(popup().findViewById(R.id.rend_pop_rec), 5);
        popup().findViewById(R.id.rend_pop_yes).performClick();
        assertEquals("2-5万元", text(edit, R.id.tv_wanted_rent_budget));
        click(edit, R.id.rb_release_no_ok);
        click(edit, R.id.ll_release_fee_budget);
        // Option one with 3 is set, then option three; the confirmed text is 面议, so the option
        // checked last wins and the typed amount is dropped.
        View cost = popup();
        ((RadioButton) cost.findViewById(R.id.cost_rad_one)).setChecked(true);
        ((TextView) cost.findViewById(R.id.cost_edt)).setText("3");
        ((RadioButton) cost.findViewById(R.id.cost_rad_three)).setChecked(true);
        cost.findViewById(R.id.btn_take_photo).performClick();
        assertEquals("面议", text(edit, R.id.tv_wanted_transfer_fee));

        String token = Constants.getToken();
        // loggedOut clears the stored token, so the server refuses the save with 请先登录, and the
        // loading dialog has to close rather than stay up.
        AppHost.loggedOut();
        click(edit, R.id.btn_release_issue);
        waitFor("refusal", () -> "请先登录".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The saved token is written back to the store directly, so the same open screen can save
        // without a new login.
        SpUtils.getInstance().setValue("token", token);
        click(edit, R.id.btn_release_issue);
        waitFor("saved", edit::isFinishing);
        // The 万元 chip is stored as yuan: 2-5万元 becomes 20000-50000, ten times the 千元 chip's
        // 2000-5000.
        assertEquals("20000-50000", posts("2").get(0).getStore_money());
        assertEquals("面议", posts("2").get(0).getStore_move_money());
    }
}
