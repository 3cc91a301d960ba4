/*
 * Robolectric tests of the shop publishing form and the screens it leans on. Static helpers, also
 * used by the other release tests, open the form from the 发布 tab, optionally granting the four
 * platform permissions first. Other helpers drive two-level pickers and popups, feed the media
 * picker a result, fill every field in the order the form checks them, and publish to reach the
 * history screen. The tests cover the permission dialog, the field-by-field checks, image and
 * video upload, editing a published shop, and result screens started on their own. Each media pick
 * sleeps 850 ms of wall time, because the picker ignores a second open within 800 ms.
 */
package com.example.soucheng.activitys.mine;

import static com.example.soucheng.AppHost.app;
import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.homeTab;
import static com.example.soucheng.AppHost.idle;
import static com.example.soucheng.AppHost.loggedOut;
import static com.example.soucheng.AppHost.next;
import static com.example.soucheng.AppHost.popup;
import static com.example.soucheng.AppHost.row;
import static com.example.soucheng.AppHost.rows;
import static com.example.soucheng.AppHost.settle;
import static com.example.soucheng.AppHost.shownTab;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.tap;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.toast;
import static com.example.soucheng.AppHost.type;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.release.MoreShopDetailActivity;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.widgets.PermissionDialog;
import com.example.soucheng.widgets.TakePhotoPopWin;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ReleaseShopActivityTest {

    /**
     * Every permission the form asks for. Tests grant all of them, check the request contains them
     * all, or deny one of them.
     */
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE};

    /** Logged in as a fresh user, the app from its launcher, 发布 tab, then one of its entries. */
    static Activity openFromReleaseTab(int entry, boolean granted) {
        // Granting happens before the form opens, so the form finds everything granted and shows
        // no permission dialog.
        OrderKit.freshUser();
        if (granted) {
            shadowOf(app()).grantPermissions(PERMISSIONS);
        }
        return fromReleaseTab(entry);
    }

    /** The app from its launcher, 发布 tab, then one of its entries. */
    static Activity fromReleaseTab(int entry) {
        // Starts the app on the bottom 发布 tab, clicks the entry on the fragment that tab shows,
        // and starts and returns the activity that click asked for.
        Activity home = homeTab(R.id.rl_publish);
        shownTab(home).findViewById(entry).performClick();
        idle();
        return next(home);
    }

    /** In a two-level picker: picks the first level's row, waits for its second level, picks that row and confirms. */
    static void pickTwoLevels(int firstList, int secondList, int first, int secondCount, int second) {
        View content = popup();
        RecyclerView one = content.findViewById(firstList);
        RecyclerView two = content.findViewById(secondList);
        // The wait needs the wanted first-level row and some second-level rows, since the second
        // list is filled only after the first loads.
        waitFor("first level", () -> rows(one) > first && rows(two) > 0);
        // Picking a first-level row replaces the second list's adapter. Keeping the old one lets
        // the wait tell fresh rows from stale ones; for example, it waits for a new adapter with
        // exactly secondCount rows.
        RecyclerView.Adapter<?> old = two.getAdapter();
        tap(one, first);
        waitFor("second level", () -> two.getAdapter() != old && rows(two) == secondCount);
        tap(two, second);
        // btn_take_photo is the picker's confirm button; the pick is applied only when it is
        // pressed.
        content.findViewById(R.id.btn_take_photo).performClick();
        idle();
    }

    /**
     * Presses the button and expects this toast, meaning the form's checks stopped at that field.
     */
    static void publishFails(Activity a, int button, String toast) {
        click(a, button);
        assertEquals(toast, toast());
    }

    private static File media(String name) throws Exception {
        File file = new File(app().getCacheDir(), name);
        // Writes a small non-empty file whose content is "media " plus the name, for example
        // "media shop.jpg".
        Files.write(file.toPath(), ("media " + name).getBytes());
        return file;
    }

    /** Opens the picker with a tap and hands back its answer: the files, compressed. */
    private static void picked(Activity a, int button, File... files) throws InterruptedException {
        // The picker ignores a second open within 800 ms (wall clock).
        Thread.sleep(850);
        click(a, button);
        // The tap must have asked for the library's PictureSelectorActivity, otherwise the picker
        // never opened.
        Intent request = started(a);
        assertEquals(PictureSelectorActivity.class.getName(), request.getComponent().getClassName());
        // The gallery opens; this host's media store is empty, so the selection is handed back as the picker would.
        AppHost.start(request);
        ArrayList<LocalMedia> selection = new ArrayList<>();
        for (File file : files) {
            // Each file is marked compressed, with its path as the compress path, which is how the
            // screen receives the files' paths.
            LocalMedia media = new LocalMedia();
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            selection.add(media);
        }
        // The selection is delivered as an OK result to the screen's own request, as if the picker
        // had answered it.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(selection));
        idle();
    }

    /** Fills every field the checks ask for, in their order, with 发布 pressed before each (toast expected). */
    static void fillShopForm(Activity a, String title) throws Exception {
        RecyclerView tags = a.findViewById(R.id.recyclerTip);
        // The five tags load from the server. The tag check later taps row 0, so they must be
        // present.
        waitFor("tags", () -> rows(tags) == 5);
        // The contact number is emptied so that its check fails at its turn rather than passing
        // early.
        type(a, R.id.ed_rs_contact_number, "");
        int b = R.id.btn_release_shop;

        publishFails(a, b, "请填写标题");
        type(a, R.id.ed_rs_title, title);
        publishFails(a, b, "请选择区域");
        click(a, R.id.ll_qy);
        // Picks the second district at the first level, which has two second-level rows, and then
        // the first of those, giving 海淀区-中关村.
        pickTwoLevels(R.id.area_one, R.id.area_two, 1, 2, 0);
        assertEquals("海淀区-中关村", text(a, R.id.tv_rs_area));
        publishFails(a, b, "请填写店铺面积");
        type(a, R.id.ed_rs_shop_area, "80");
        publishFails(a, b, "请填写租金");
        type(a, R.id.ed_rs_monthly_rent, "9000");
        publishFails(a, b, "请选择转让费");
        click(a, R.id.ll_rs_transfer_fee);
        View cost = popup();
        ((RadioButton) cost.findViewById(R.id.cost_rad_one)).setChecked(true);
        cost.findViewById(R.id.btn_take_photo).performClick();
        assertEquals("请输入正确价格", toast());
        click(a, R.id.ll_rs_transfer_fee);
        cost = popup();
        ((RadioButton) cost.findViewById(R.id.cost_rad_one)).setChecked(true);
        ((TextView) cost.findViewById(R.id.cost_edt)).setText("5");
        cost.findViewById(R.id.btn_take_photo).performClick();
        assertEquals("5万元", text(a, R.id.ed_rs_transfer_fee));
        publishFails(a, b, "请选择付款方式");
        click(a, R.id.ll_rs_and_way);
        // Confirming without choosing takes the popup's default, 押1付1; the status popup below
        // defaults to 经营中 the same way.
        popup().findViewById(R.id.btn_take_photo).performClick();
        assertEquals("押1付1", text(a, R.id.ed_rs_and_way));
        publishFails(a, b, "请填写详细地址");
        type(a, R.id.ed_rs_detail_address, "中关村大街1号");
        publishFails(a, b, "请选择经营行业");
        click(a, R.id.ll_rs_manage_industry);
        // Second industry, then its second sub-industry, giving 零售百货-服装鞋帽.
        pickTwoLevels(R.id.industry_one, R.id.industry_two, 1, 2, 1);
        assertEquals("零售百货-服装鞋帽", text(a, R.id.ed_rs_manage_industry));
        publishFails(a, b, "请选择经营状态");
        click(a, R.id.ll_rs_manage_forms);
        popup().findViewById(R.id.btn_take_photo).performClick();
        assertEquals("经营中", text(a, R.id.ed_rs_manage_forms));
        publishFails(a, b, "请选择标签");
        tap(tags, 0);
        publishFails(a, b, "请填写联系人");
        type(a, R.id.ed_rs_contacts, "王先生");
        publishFails(a, b, "请填写联系方式");
        type(a, R.id.ed_rs_contact_number, "13800000000");
        publishFails(a, b, "请选择配套设施");
        tap(a.findViewById(R.id.recyclerFacility), 2);
        publishFails(a, b, "请输入店铺详情信息");
        type(a, R.id.etStoreContent, "两层临街，可做餐饮");
        // The counter shows the content's length: 两层临街，可做餐饮 has 9 characters.
        assertEquals("9", text(a, R.id.tvEtCount));
        publishFails(a, b, "请上传商铺图片");

        // Picking one image passes the last check, so after this the form is complete.
        picked(a, R.id.layoutAddImage, media("shop.jpg"));
    }

    /** 发布, the UpJIaDialog, and a tap on it opens ReleaseActivity (its 1500 ms timer then opens nothing more). */
    static Activity publish(Activity a) {
        click(a, R.id.btn_release_shop);
        // The published dialog is recognised by its upjia_tv view, because other dialogs may be
        // the latest before it appears.
        waitFor("published", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.upjia_tv) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("商铺已提交", ((TextView) done.findViewById(R.id.upjia_tv)).getText().toString());
        done.findViewById(R.id.upjia_back).performClick();
        // Tapping the dialog finishes the form and queues one start of the history screen.
        assertTrue(a.isFinishing());
        Intent list = started(a);
        // Idling 1600 ms passes the dialog's 1500 ms timer, and that timer must not queue a second
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull("opened twice", started(a));
        Activity history = AppHost.start(list);
        assertTrue(history instanceof ReleaseActivity);
        return history;
    }

    @Test
    public void permissionDialogRequestsThePlatformPermissionsAndCancelCloses() {
        Activity a = openFromReleaseTab(R.id.rlPublishStore, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's confirm asks the platform for the permissions, and the request must include
        // all four.
        dialog.findViewById(R.id.tvSure).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(PERMISSIONS)));
        shadowOf(app()).grantPermissions(PERMISSIONS);
        // Zeros equal PackageManager.PERMISSION_GRANTED, so every requested permission is reported
        // granted, matching the grants just made.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        idle();
        assertEquals("允许", toast());
        assertFalse(a.isFinishing());

        Activity b = AppHost.start(new Intent(app(), ReleaseShopActivity.class));
        // A second form opened with everything granted shows no dialog, so the earlier dialog is
        // still the latest.
        assertSame("all granted: no new dialog", dialog, ShadowDialog.getLatestDialog());
        // Denying only CALL_PHONE brings the dialog back. Cancelling it closes only the form that
        // showed it.
        shadowOf(app()).denyPermissions(Manifest.permission.CALL_PHONE);
        Activity c = AppHost.start(new Intent(app(), ReleaseShopActivity.class));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(c.isFinishing());
        assertFalse(b.isFinishing());
    }

    @Test
    public void publishChecksEachFieldInOrderThenUploadsAndPublishes() throws Exception {
        Activity a = openFromReleaseTab(R.id.rlPublishStore, true);
        // With permissions granted before opening, the latest dialog is not a permission dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        fillShopForm(a, "临街旺铺转让");
        // An image the server refuses (empty) stops the upload: nothing is published, even when the images after it are taken.
        File empty = new File(app().getCacheDir(), "empty.jpg");
        Files.write(empty.toPath(), new byte[0]);
        // After shop.jpg, the empty file comes next and more.jpg after it, so three images are
        // listed.
        picked(a, R.id.layoutAddImage, empty, media("more.jpg"));
        click(a, R.id.btn_release_shop);
        waitFor("the refused upload", () -> "网络错误".equals(toast()));
        settle(); // the last image's answer, then a listing it might send
        settle();
        // posts("1") is the user's shop list on the server.
        assertTrue("published without the refused image", ReleaseWantedActivityTest.posts("1").isEmpty());
        RecyclerView images = a.findViewById(R.id.title_head_img_rec);
        // Deleting row 2 before row 1 keeps the indexes valid and leaves only shop.jpg.
        row(images, 2).findViewById(R.id.ivDelete).performClick();
        row(images, 1).findViewById(R.id.ivDelete).performClick();
        picked(a, R.id.layoutAddVideo, media("shop.mp4"));
        // Once a video is picked, a second open of the video picker must start nothing.
        Thread.sleep(850);
        click(a, R.id.layoutAddVideo);
        assertNull("one video only", started(a));
        tap(a.findViewById(R.id.title_head_img_rec), 0);
        assertEquals(PictureExternalPreviewActivity.class.getName(), started(a).getComponent().getClassName());
        // The sleep clears the picker's 800 ms window again before the next open.
        Thread.sleep(850);
        tap(a.findViewById(R.id.recyclerVideo), 0);
        assertEquals(PictureVideoPlayActivity.class.getName(), started(a).getComponent().getClassName());

        Activity history = publish(a);
        RecyclerView rows = history.findViewById(R.id.my_recycler);
        waitFor("history", () -> rows(rows) == 1);
        assertEquals("海淀区-中关村|80m²", ((TextView) row(rows, 0).findViewById(R.id.user_region)).getText().toString());
        ReleaseHistoryBean.DataBean.ListsBean shop = ReleaseWantedActivityTest.posts("1").get(0);
        // Uploaded files come back as files/up<n> URLs on the local server, keeping their
        // extensions. The assert message is the actual value.
        assertTrue(shop.getStore_images(), shop.getStore_images().matches("http://127\\.0\\.0\\.1:\\d+/files/up\\d+\\.jpg"));
        assertTrue(shop.getVideo_url(), shop.getVideo_url().matches("http://127\\.0\\.0\\.1:\\d+/files/up\\d+\\.mp4"));
        // Tag row 0 is stored as q_label "1", facility row 2 as 中央空调, and the payment choice as
        // 押1付1.
        assertEquals("1", shop.getQ_label());
        assertEquals("中央空调", shop.getFacility());
        assertEquals("押1付1", shop.getOshitsuke());

        // 查看 shows the shop as others see it: what the form has no field for reads blank, not null.
        row(rows, 0).findViewById(R.id.user_toview).performClick();
        Activity detail = AppHost.start(started(history));
        // The detail screen loads from the server, so the wait is for its name to fill in.
        waitFor("detail", () -> !text(detail, R.id.tv_shop_detail_name).isEmpty());
        click(detail, R.id.btn_look);
        Activity info = AppHost.start(started(detail));
        assertEquals("进 深:米", text(info, R.id.tv_deep));
        assertEquals("层 高:米", text(info, R.id.tv_height));
    }

    @Test
    public void editingAShopFillsTheFormFromItAndSavesInPlace() throws Exception {
        Activity a = openFromReleaseTab(R.id.rlPublishStore, true);
        fillShopForm(a, "旧标题");
        Activity history = publish(a);
        RecyclerView rows = history.findViewById(R.id.my_recycler);
        waitFor("history", () -> rows(rows) == 1);
        row(rows, 0).findViewById(R.id.user_bianji).performClick();
        Activity edit = AppHost.start(AppHost.parcelled(started(history)));
        assertEquals("1", edit.getIntent().getStringExtra("type"));
        assertEquals("旧标题", text(edit, R.id.ed_rs_title));
        assertEquals("海淀区-中关村", text(edit, R.id.tv_rs_area));
        // The industry reads back without the dash that the picker showed.
        assertEquals("零售百货服装鞋帽", text(edit, R.id.ed_rs_manage_industry));
        assertEquals("13800000000", text(edit, R.id.ed_rs_contact_number));
        RecyclerView images = edit.findViewById(R.id.title_head_img_rec);
        // The edit form starts with the shop's one uploaded image.
        assertEquals(1, rows(images));
        waitFor("tags", () -> rows(edit.findViewById(R.id.recyclerTip)) == 5);

        // The status and fee popups apply the option chosen last.
        click(edit, R.id.ll_rs_manage_forms);
        ((RadioButton) popup().findViewById(R.id.status_rad_two)).setChecked(true);
        ((RadioButton) popup().findViewById(R.id.status_rad_one)).setChecked(true);
        popup().findViewById(R.id.btn_take_photo).performClick();
        // status_rad_one, checked last, wins over status_rad_two and gives 经营中.
        assertEquals("经营中", text(edit, R.id.ed_rs_manage_forms));
        click(edit, R.id.ll_rs_transfer_fee);
        View cost = popup();
        ((RadioButton) cost.findViewById(R.id.cost_rad_one)).setChecked(true);
        ((TextView) cost.findViewById(R.id.cost_edt)).setText("6");
        ((RadioButton) cost.findViewById(R.id.cost_rad_three)).setChecked(true);
        cost.findViewById(R.id.btn_take_photo).performClick();
        // cost_rad_three, checked after the amount 6 was typed, wins and gives 面议.
        assertEquals("面议", text(edit, R.id.ed_rs_transfer_fee));

        // A save the server refuses (no longer logged in) closes the upload dialog and shows its message.
        String token = Constants.getToken();
        loggedOut();
        click(edit, R.id.btn_release_shop);
        Dialog upload = ShadowDialog.getLatestDialog();
        waitFor("the refusal", () -> "请先登录".equals(toast()));
        assertFalse(upload.isShowing());
        SpUtils.getInstance().setValue("token", token);

        // Tags, facilities, details and the uploaded image come back from the shop: 发布 passes every check.
        type(edit, R.id.ed_rs_title, "新标题");
        Activity after = publish(edit);
        RecyclerView again = after.findViewById(R.id.my_recycler);
        waitFor("history", () -> rows(again) == 1);
        row(again, 0).findViewById(R.id.user_bianji).performClick();
        // Editing again shows the new title, and history still has one row, so the save updated
        // the shop in place.
        assertEquals("新标题", text(next(after), R.id.ed_rs_title));
    }

    @Test
    public void unwiredResultScreensWorkWhenStarted() throws Exception {
        // ReleaseThreeActivity returns the checked facilities in tap order with result code 202.
        Activity three = AppHost.start(new Intent(app(), ReleaseThreeActivity.class));
        click(three, R.id.img_inter);
        click(three, R.id.tv_inter); // its label: still checked, still listed once
        click(three, R.id.img_parking_spot);
        click(three, R.id.btn_shop_deail_ok);
        assertEquals(202, shadowOf(three).getResultCode());
        assertEquals(Arrays.asList("网络", "停车位"), shadowOf(three).getResultIntent().getStringArrayListExtra("facility"));

        // MoreShopDetailActivity is prefilled from the zishu extra and returns the edited text as
        // store_content with result code 101.
        Activity detail = AppHost.start(new Intent(app(), MoreShopDetailActivity.class).putExtra("zishu", "旧详情"));
        assertEquals("旧详情", text(detail, R.id.more_shop_edt));
        type(detail, R.id.more_shop_edt, "新详情");
        click(detail, R.id.btn_shop_deail_ok);
        assertEquals(101, shadowOf(detail).getResultCode());
        assertEquals("新详情", shadowOf(detail).getResultIntent().getStringExtra("store_content"));

        // ReleaseShopTwoActivity returns the licence and permit paths, joined by a comma, as
        // certificateimg with result code 303.
        Activity two = AppHost.start(new Intent(app(), ReleaseShopTwoActivity.class));
        File licence = media("licence.jpg"), permit = media("permit.jpg");
        picked(two, R.id.rl_yyzz, media("old.jpg"));
        picked(two, R.id.rl_yyzz, licence); // picked again: only the new one is sent
        picked(two, R.id.rl_wsxkz, permit);
        click(two, R.id.btn_shop_deail_ok);
        assertEquals(303, shadowOf(two).getResultCode());
        assertEquals(licence.getPath() + "," + permit.getPath(), shadowOf(two).getResultIntent().getStringExtra("certificateimg"));

        // The confirm listener writes to the toolbar title, so the click can be seen to have run
        // it.
        View.OnClickListener confirm = v -> type(two, R.id.tv_toolbar_center_title, "confirmed");
        ProvinceBean.DataBean beijing = new ProvinceBean.DataBean().setId(1).setName("北京");
        // With a single province passed in, the first-level list must show exactly one row.
        TakePhotoPopWin pop = new TakePhotoPopWin(two, new ArrayList<>(Collections.singletonList(beijing)), confirm);
        pop.showAtLocation(two.getWindow().getDecorView(), 0, 0, 0);
        assertEquals(1, rows(pop.getContentView().findViewById(R.id.area_one)));
        pop.getContentView().findViewById(R.id.btn_take_photo).performClick();
        assertEquals("confirmed", text(two, R.id.tv_toolbar_center_title));
        // Cancel dismisses the popup.
        pop.getContentView().findViewById(R.id.btn_cancel).performClick();
        assertFalse(pop.isShowing());
    }
}
