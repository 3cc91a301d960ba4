/*
 * Robolectric tests of the home activity as reached on a later start: the bottom tabs, both
 * answers to the update dialog, and the refresh of a stored session. home goes through
 * AppHost.laterStart, frame reads the fragment in home_frame, and updateDialog returns the latest
 * dialog once it is an UpDataDialog. The exit test installs a SecurityManager so that an exit call
 * surfaces as an exception instead of ending the JVM, then restores the previous manager.
 */
package com.example.soucheng.activitys.home;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.toast;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.os.Process;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.mine.OrderKit;
import com.example.soucheng.fragments.home.HomeFragment;
import com.example.soucheng.fragments.home.MyFragment;
import com.example.soucheng.fragments.home.RecommendFragment;
import com.example.soucheng.fragments.home.ReleaseFragment;
import com.example.soucheng.fragments.home.SearchStoreFragment;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.widgets.UpDataDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Home as the app reaches it on a later start: the splash's skip button. */
    private static HomeActivity home() {
        return (HomeActivity) AppHost.laterStart();
    }

    private static Dialog updateDialog() {
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpDataDialog);
        return ShadowDialog.getLatestDialog();
    }

    private static Fragment frame(HomeActivity home) {
        // home_frame holds the fragment of the selected tab, read back after each click.
        return home.getSupportFragmentManager().findFragmentById(R.id.home_frame);
    }

    @Test
    public void eachTabShowsItsFragment() {
        HomeActivity home = home();
        assertTrue(frame(home) instanceof HomeFragment);
        // The three arrays are read in parallel by index; the publish tab has no label, so its
        // entry is 0, which matches no label id and leaves all four labels unselected.
        int[] tabs = {R.id.rl_see, R.id.rl_tt, R.id.rl_mine, R.id.rl_publish, R.id.rl_home};
        Class<?>[] shown = {SearchStoreFragment.class, RecommendFragment.class, MyFragment.class, ReleaseFragment.class, HomeFragment.class};
        int[] labels = {R.id.tv_see, R.id.tv_tt, R.id.tv_mine, 0, R.id.tv_home};
        for (int i = 0; i < tabs.length; i++) {
            click(home, tabs[i]);
            Fragment f = frame(home);
            assertEquals(shown[i], f.getClass());
            // Being resumed and shown rules out a fragment that was added but stays hidden behind
            // another.
            assertTrue(f.isResumed() && f.getView().isShown());
            // Only the clicked tab's label may be selected; each of the other labels must not be.
            for (int label : new int[]{R.id.tv_home, R.id.tv_see, R.id.tv_tt, R.id.tv_mine}) {
                assertEquals(label == labels[i], home.findViewById(label).isSelected());
            }
        }
    }

    @Test
    public void declinedUpdateClosesTheApp() {
        home();
        Dialog dialog = updateDialog();
        assertEquals("又出新版本了", ((TextView) dialog.findViewById(R.id.tips1_tv1)).getText().toString());
        SecurityManager before = System.getSecurityManager();
        // checkPermission is overridden empty so that installing this manager and all other calls
        // in the test are allowed; only checkExit refuses.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here turns the exit into an exception that carries its status, checked
                // in the catch below.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.findViewById(R.id.up_no).performClick();
            // Reaching this line means the click made no exit call.
            fail("the app kept running");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restoring in finally keeps later tests free of the exit block even when an assertion
            // fails.
            System.setSecurityManager(before);
        }
        // Robolectric's ShadowProcess records the kill instead of ending the process, so it can be
        // checked afterwards.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void acceptedUpdateDownloadsThePackage() {
        HomeActivity home = home();
        // The server's count of app.apk downloads is taken before the click, so the check below
        // sees exactly one new fetch.
        int downloads = AppHost.server().downloads("app.apk");
        updateDialog().findViewById(R.id.up_go).performClick();
        assertEquals("正在下载，请勿关闭App", toast());
        // The package is fetched from downloadurl, then saved to the device path /sdcard/updateAPK/, which
        // this host lacks (and it is not signed like the app), so the code reports the failed download and stays.
        waitFor("download result", () -> "网络断开，请稍候再试".equals(toast()));
        assertEquals(downloads + 1, AppHost.server().downloads("app.apk"));
        // Neither a process kill nor a finish follows the failed download.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(home.isFinishing());
    }

    @Test
    public void storedSessionIsRefreshed() {
        // freshUser stores a session; the user fields are then emptied so that only an answer from
        // the server can fill them again.
        String mobile = OrderKit.freshUser();
        String token = Constants.getToken();
        for (String key : new String[]{"username", "mobile", "avatar", "is_vip", "zhao_vip", "zhuan_vip"}) {
            SpUtils.getInstance().setValue(key, "");
        }
        home();
        // The token captured before home() must change, showing the stored session was renewed
        // rather than reused.
        waitFor("new token", () -> !Constants.getToken().equals(token));
        // zhuan_vip was emptied above, so a non-empty value means the user info answer has been
        // stored.
        waitFor("user info", () -> !Constants.getZhuanVip().isEmpty());
        assertEquals(32, Constants.getToken().length());
        // The name is "用户" followed by the mobile from its eighth character on; for 13900001234
        // that gives 用户1234.
        assertEquals("用户" + mobile.substring(7), Constants.getUserName());
        assertEquals(mobile, Constants.getUserMobile());
        // The avatar URL must point at the local server on 127.0.0.1.
        assertTrue(Constants.getAvatar().startsWith("http://127.0.0.1:"));
        assertEquals("0", Constants.getiIs_Vip());
        assertEquals("0", Constants.getZhaoVip());
    }
}
