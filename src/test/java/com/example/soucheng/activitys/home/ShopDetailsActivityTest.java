/*
 * Covers ShopDetailsActivity opened with an id and a type. It checks what the loaded detail shows,
 * how the banner and description behave, which screens it starts, the login gate, collecting, and
 * the free-view allowance for contacting owners, which ends in a VIP order. Each test publishes
 * into a fresh city, so lists such as the recommendations hold only that test's shops. Server
 * state is read back through HttpManager's API with the current token. Dialogs are inspected as
 * ShadowDialog's latest.
 */
package com.example.soucheng.activitys.home;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.freshCity;
import static com.example.soucheng.AppHost.loggedOut;
import static com.example.soucheng.AppHost.rows;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.tap;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.toast;
import static com.example.soucheng.AppHost.waitFor;
import static com.example.soucheng.activitys.mine.OrderKit.freshUser;
import static com.example.soucheng.activitys.mine.OrderKit.publishShop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.activitys.mine.OpenVipActivity;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.widgets.AppDialog;
import com.example.soucheng.widgets.OpenVipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailsActivityTest {

    /** The detail as the store list opens it (type = floor_type), once its title shows. */
    static ShopDetailsActivity open(int id) {
        ShopDetailsActivity detail = AppHost.start(new Intent(AppHost.app(), ShopDetailsActivity.class)
                .putExtra("id", id + "").putExtra("type", "0"));
        // A non-empty title means the detail request has returned and been bound, so later
        // assertions see loaded data.
        waitFor("detail", () -> !text(detail, R.id.tv_shop_detail_name).isEmpty());
        return detail;
    }

    private static String phoneOf(int id) {
        // Reads the owner phone straight from the store-detail call, blocking on its first
        // emission. The dialog is then compared with the server's value rather than a literal.
        return HttpManager.getInstance().getUploadApi().getStoreDetail(Constants.getToken(), id + "").blockingFirst().getData().getStore_phone();
    }

    private static boolean checked(Activity a, int id) {
        return ((CheckBox) a.findViewById(id)).isChecked();
    }

    private static String dial(Activity a) {
        Intent intent = started(a);
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // Returns the whole tel: URI, so callers compare against "tel:" plus the number.
        return intent.getData().toString();
    }

    @Test
    public void detailShowsVideoFirstBannerTagsFacilitiesAndOpensItsPages() {
        String city = freshCity();
        int other = publishShop(city, "邻铺", "朝阳区/国贸", "餐饮美食", "中餐", 50, 8000, "0", "");
        // This shop has a video URL and a fee of "12.50", which is shown as 12.5万.
        int id = publishShop(city, "视频铺", "朝阳区/望京", "餐饮美食", "中餐", 80, 15000, "12.50", "http://127.0.0.1/v.mp4");
        loggedOut();
        ShopDetailsActivity detail = open(id);
        assertEquals("视频铺", text(detail, R.id.tv_shop_detail_name));
        assertTrue(text(detail, R.id.tv_shop_detail_make_price).contains("12.5万"));
        assertEquals("李顾问", text(detail, R.id.shop_detail_boss_name));
        assertTrue(text(detail, R.id.tvJs).startsWith("12米") && text(detail, R.id.tvCg).startsWith("4.5米"));
        assertTrue(checked(detail, R.id.img_passenger_lift) && checked(detail, R.id.img_inter));
        assertFalse(checked(detail, R.id.img_natural_gas));
        assertEquals(2, rows(detail.findViewById(R.id.recyclerTip)));

        // Banner: the video, then the two images.
        assertEquals("1/3", text(detail, R.id.tvBannerIndex));
        // The play button shows only while the video page is current.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivVoidBtn).getVisibility());
        // The Banner's first child is its ViewPager, so pages are switched directly. Passing false
        // skips the animation, so the index changes at once.
        ViewPager pager = (ViewPager) ((ViewGroup) detail.findViewById(R.id.shop_detail_banner)).getChildAt(0);
        pager.setCurrentItem(1, false);
        assertEquals("2/3", text(detail, R.id.tvBannerIndex));
        assertEquals(View.GONE, detail.findViewById(R.id.ivVoidBtn).getVisibility());
        // Landing on an image page also checks the image radio button.
        assertTrue(((RadioButton) detail.findViewById(R.id.rbImage)).isChecked());
        pager.setCurrentItem(0, false);
        // Back on page 0, tapping play starts the player with the URL in video_url.
        click(detail, R.id.ivVoidBtn);
        Intent video = started(detail);
        assertEquals("http://127.0.0.1/v.mp4", video.getStringExtra("video_url"));
        assertEquals("视频播放", text(AppHost.start(video), R.id.tv_toolbar_center_title));

        // Description: 展开 / 收起.
        TextView description = detail.findViewById(R.id.miaoshu);
        // Expanding raises maxLines from 2 to 20 and relabels the toggle; a second tap restores 2.
        click(detail, R.id.tv_zhankai);
        assertEquals("收起", text(detail, R.id.tv_zhankai));
        assertEquals(20, description.getMaxLines());
        click(detail, R.id.tv_zhankai);
        assertEquals(2, description.getMaxLines());

        // 查看更多 hands the loaded detail on.
        click(detail, R.id.btn_look);
        // The started intent goes through AppHost.parcelled before starting, so the detail handed
        // on must survive parcelling.
        Activity info = AppHost.start(AppHost.parcelled(started(detail)));
        assertTrue(info instanceof MoreShopInfoActivity);
        assertEquals("区 域:朝阳区/望京", text(info, R.id.tv_shop_info_area));

        // Recommended shops of the city; the other one opens its own detail.
        RecyclerView recommended = detail.findViewById(R.id.shop_detail_rv);
        // Recommendations include the current shop, so there are exactly two rows. Their order is
        // not fixed, so each row is tried.
        waitFor("recommended", () -> rows(recommended) == 2);
        for (int i = 0; i < 2; i++) {
            tap(recommended, i);
            Intent next = started(detail);
            // Recommended rows send type "1". The loop returns at the neighbour's id and fails
            // only if neither row carries it.
            assertEquals("1", next.getStringExtra("type"));
            if (next.getStringExtra("id").equals(other + "")) {
                assertEquals("邻铺", text(open(other), R.id.tv_shop_detail_name));
                return;
            }
        }
        throw new AssertionError("the other shop is not recommended");
    }

    @Test
    public void withoutIdOrTypeNothingLoads() {
        // With only the id, the title never fills while a dialog stays showing. 查看更多 then has no
        // loaded detail to hand on, so it starts nothing.
        ShopDetailsActivity detail = AppHost.start(new Intent(AppHost.app(), ShopDetailsActivity.class).putExtra("id", "1"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(detail, R.id.tv_shop_detail_name));
        click(detail, R.id.btn_look);
        assertNull(started(detail));
    }

    @Test
    public void loggedOutContactsAndCollectAskForLogin() {
        int id = publishShop(freshCity(), "门铺", "朝阳区/望京", "餐饮美食", "中餐", 80, 15000, "20", "");
        loggedOut();
        ShopDetailsActivity detail = open(id);
        assertEquals("查看店主电话", text(detail, R.id.shop_detail_user_number));
        // Each of these four views sends a visitor to login. The toast is checked once, as the
        // latest shown.
        for (int view : new int[]{R.id.tvLxdz, R.id.tvLxgw, R.id.ll_user_phone, R.id.ivCollection}) {
            click(detail, view);
            assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());
        }
        assertEquals("请先登录", toast());
    }

    @Test
    public void collectUncollectConsultantAndOwnerRow() {
        int id = publishShop(freshCity(), "藏铺", "朝阳区/望京", "餐饮美食", "中餐", 80, 15000, "20", "");
        ShopDetailsActivity detail = open(id);
        ImageView icon = detail.findViewById(R.id.ivCollection);
        // Collecting toasts, switches to the yellow icon, and the server then reports
        // is_collection as 1. The second tap reverses this to the white icon.
        click(detail, R.id.ivCollection);
        waitFor("collected", () -> "收藏成功".equals(toast()));
        assertEquals(R.mipmap.ic_top_fav_yellow, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(1, HttpManager.getInstance().getUploadApi().getStoreDetail(Constants.getToken(), id + "").blockingFirst()
                .getData().getIs_collection());
        click(detail, R.id.ivCollection);
        waitFor("uncollected", () -> "取消收藏成功".equals(toast()));
        assertEquals(R.mipmap.ic_top_fav_white, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // The consultant's number appears in a confirm dialog, and only tvSure starts the dial
        // intent.
        click(detail, R.id.tvLxgw);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("拨打电话：13900000001", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        dialog.findViewById(R.id.tvSure).performClick();
        assertEquals("tel:13900000001", dial(detail));
        // For a logged-in viewer, the owner row opens the 找铺 screen instead of login.
        click(detail, R.id.ll_user_phone);
        assertEquals(SeekShopActivity.class.getName(), started(detail).getComponent().getClassName());
    }

    @Test
    public void contactOwnerSpendsFreeViewsThenOffersVipWhoseChoiceMakesAnOrder() {
        String city = freshCity();
        int[] ids = new int[4];
        for (int i = 0; i < 4; i++) {
            ids[i] = publishShop(city, "店" + i, "朝阳区/望京", "餐饮美食", "中餐", 80, 15000, "20", "");
        }
        // freshUser runs after publishing, so the viewer is a new account with its full daily
        // allowance.
        freshUser();
        for (int i = 0; i < 3; i++) {
            ShopDetailsActivity detail = open(ids[i]);
            click(detail, R.id.tvLxdz);
            // The toast counts views left before this one is spent. For example, i = 0 gives left
            // = 3 in the toast, and the server count then drops to 2. After three views it reaches
            // 0.
            int left = 3 - i;
            waitFor("free view", () -> ShadowDialog.getLatestDialog() instanceof AppDialog && ShadowDialog.getLatestDialog().isShowing());
            assertEquals("您今天还可以免费查看" + left + "套店铺", toast());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog and the dial URI must both use the server's phone for this shop.
            String phone = phoneOf(ids[i]);
            assertEquals("拨打电话：" + phone, ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
            dialog.findViewById(R.id.tvSure).performClick();
            assertEquals("tel:" + phone, dial(detail));
            waitFor("view spent", () -> HttpManager.getInstance().getUploadApi().getTimesShopWatching(Constants.getToken())
                    .blockingFirst().getData().getShop_count() == left - 1);
        }

        // With the allowance used up, the fourth shop offers VIP instead of the number.
        ShopDetailsActivity detail = open(ids[3]);
        click(detail, R.id.tvLxdz);
        waitFor("vip dialog", () -> ShadowDialog.getLatestDialog() instanceof OpenVipDialog);
        Dialog vip = ShadowDialog.getLatestDialog();
        RecyclerView prices = vip.findViewById(R.id.recyclerPrice);
        // The dialog's three packages load from the server before btnOpen can order one.
        waitFor("packages", () -> rows(prices) == 3);
        vip.findViewById(R.id.btnOpen).performClick();
        // Opening creates the order, dismisses the dialog, and starts OpenVipActivity with the
        // order's name, price and number.
        waitFor("order", () -> !vip.isShowing());
        Intent order = started(detail);
        assertEquals(OpenVipActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("找铺VIP季卡", order.getStringExtra("order_name"));
        assertEquals("269.00", order.getStringExtra("price"));
        assertFalse(order.getStringExtra("order_number").isEmpty());
    }

    @Test
    public void olderScreensStartedByIntent() {
        int id = publishShop(freshCity(), "旧铺", "朝阳区/望京", "餐饮美食", "中餐", 80, 15000, "20", "");
        // The older detail takes the same id and type extras.
        Activity two = AppHost.start(new Intent(AppHost.app(), ShopDetailsTwoActivity.class).putExtra("id", id + "").putExtra("type", "0"));
        waitFor("older detail", () -> text(two, R.id.tv_shop_detail_name).equals("旧铺"));
        RecyclerView ads = two.findViewById(R.id.shop_detail_rv);
        waitFor("ads", () -> rows(ads) == 1);
        tap(ads, 0);
        assertEquals("0", started(two).getStringExtra("type")); // without it the next detail loads nothing
        // ShopInfoActivity is started with no extras.
        Activity info = AppHost.start(new Intent(AppHost.app(), ShopInfoActivity.class));
        assertEquals("商铺信息", text(info, R.id.tv_toolbar_center_title));
        assertEquals(3, rows(info.findViewById(R.id.shop_info_rv)));
    }
}
