/*
 * Checks the settings screen: what it shows for a logged-in user, where each row leads, the
 * recommend switch, logout and closing the account. opens clicks a row and compares the started
 * activity's class, using the row's resource entry name as the failure message. Logout and closing
 * run against the app's server, so the tests poll isFinishing and then read SpUtils to see what
 * was cleared.
 */
package com.example.soucheng.activitys.mine;

import static com.example.soucheng.AppHost.app;
import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.CityListActivity;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.widgets.AppDialog;
import com.example.soucheng.widgets.MLoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    /** MyFragment's img_my_set builds this intent. */
    static SetActivity set() {
        return AppHost.start(new Intent(app(), SetActivity.class));
    }

    private static void opens(SetActivity set, int id, Class<?> screen) {
        click(set, id);
        // The resource entry name, such as layout_user_man, is the assertion message, so a failure
        // names the row that went wrong.
        assertEquals(set.getResources().getResourceEntryName(id), screen.getName(), started(set).getComponent().getClassName());
    }

    @Test
    public void showsVersionCachePhoneAndEachRowReachesItsScreen() throws Exception {
        // freshUser returns the new user's mobile, which the screen must show as the phone number.
        String mobile = OrderKit.freshUser();
        File cached = new File(app().getCacheDir(), "pic.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 zero bytes make the cache size read 2.0KB (2048 / 1024), which clearing drops
            // to 0.0KB.
            out.write(new byte[2048]);
        }
        SetActivity set = set();
        assertEquals("1", text(set, R.id.code));
        assertEquals(mobile, text(set, R.id.tv_user_phone_num));
        assertEquals("2.0KB", text(set, R.id.datahc));
        click(set, R.id.tv_set_clear_cache);
        assertFalse(cached.exists());
        assertEquals("0.0KB", text(set, R.id.datahc));
        // The clear row is clicked again with the cache already empty; nothing is asserted, so
        // this only proves the click does not throw.
        click(set, R.id.layout_set_clear_cache);

        // Each entry is checked through its row layout and through its label, and both must reach
        // the same screen.
        opens(set, R.id.layout_set_privacy_agreement, PrivacyAgreementActivity.class);
        click(set, R.id.tv_set_privacy_agreement);
        assertEquals("privacy_agreement", started(set).getStringExtra("url_type"));
        opens(set, R.id.layout_user_man, UserManagementActivity.class);
        opens(set, R.id.tv_user_man, UserManagementActivity.class);
        opens(set, R.id.layout_switch_city, CityListActivity.class);
        opens(set, R.id.tv_switch_city, CityListActivity.class);
        // The authority rows start nothing, so started has no intent to return after them.
        click(set, R.id.layout_set_authority_management);
        click(set, R.id.tv_set_authority_management);
        assertNull(started(set));
    }

    @Test
    public void recommendSwitchStoresTheInverseOfItsState() {
        SetActivity set = set();
        View sw = set.findViewById(R.id.swRecommend);
        // No user logs in here, and without a login the logout button and the close-account row
        // are hidden.
        assertEquals(View.GONE, set.findViewById(R.id.bt_login_out).getVisibility());
        assertEquals(View.GONE, set.findViewById(R.id.llZhuXiao).getVisibility());
        // The stored flag is the inverse of the switch: the first click stores true, the second
        // false.
        sw.performClick();
        assertTrue(SpUtils.getInstance().getBoolean("IS_SHOW_RECOMMEND"));
        // The toast is posted to the looper, so the looper is idled before it is read.
        AppHost.idle();
        assertEquals("设置完成,重启APP生效", AppHost.toast());
        sw.performClick();
        assertFalse(SpUtils.getInstance().getBoolean("IS_SHOW_RECOMMEND"));
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndClearsIt() {
        OrderKit.freshUser();
        String token = Constants.getToken();
        SetActivity set = set();
        click(set, R.id.bt_login_out);
        waitFor("logout", set::isFinishing);
        // Every listed key must read back as the empty string after logout, with the key's name as
        // the failure message.
        for (String key : new String[]{"token", "username", "mobile", "avatar", "is_vip", "user_phone"}) {
            assertEquals(key, "", SpUtils.getInstance().getString(key));
        }

        // The old token is gone on the server: logging out with it again fails and keeps the screen.
        SpUtils.getInstance().setValue("token", token);
        SetActivity again = set();
        click(again, R.id.bt_login_out);
        // The refusal text appears in the loading dialog's tv_msg, not in a toast, so the test
        // polls that view.
        MLoadingDialog loading = (MLoadingDialog) ShadowDialog.getLatestDialog();
        waitFor("refusal", () -> "退出失败，请稍后再试".equals(((TextView) loading.findViewById(R.id.tv_msg)).getText().toString()));
        assertFalse(again.isFinishing());
        // The failed logout clears nothing, so the stored token is unchanged.
        assertEquals(token, Constants.getToken());
    }

    @Test
    public void closingTheAccountAsksFirst() {
        OrderKit.freshUser();
        SetActivity set = set();
        click(set, R.id.llZhuXiao);
        // The confirmation is the app's AppDialog; cancelling it must leave both the screen and
        // the token as they were.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof AppDialog);
        assertEquals("注销账号会清空所有信息及数据，您是否确定注销？", ((TextView) confirm.findViewById(R.id.tvContent)).getText().toString());
        confirm.findViewById(R.id.tvCancel).performClick();
        AppHost.idle();
        assertFalse(set.isFinishing());
        assertFalse(Constants.getToken().isEmpty());

        click(set, R.id.llZhuXiao);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        waitFor("logout", set::isFinishing);
        assertEquals("", Constants.getToken());
    }
}
