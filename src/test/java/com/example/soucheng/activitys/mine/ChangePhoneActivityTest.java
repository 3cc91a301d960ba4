/*
 * Tests the change-phone screen as UserManagementActivity would open it, with the old number in
 * the "phone" extra. One test types a fresh number, asks for a code and waits for the send button
 * to be disabled, which marks the server's success. It then idles the main looper past the
 * 60-second countdown and checks that the button is enabled again. The other test checks that
 * blank fields are refused with toasts, and that nothing is returned or stored.
 */
package com.example.soucheng.activitys.mine;

import static com.example.soucheng.AppHost.app;
import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.toast;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    /** The intent UserManagementActivity's phone row builds. */
    private static ChangePhoneActivity open() {
        AppHost.server();
        return AppHost.start(new Intent(app(), ChangePhoneActivity.class).putExtra("phone", "13812345678"));
    }

    @Test
    public void codeIsSentThenTheButtonCountsDown() {
        ChangePhoneActivity change = open();
        String mobile = OrderKit.mobile();
        ((TextView) change.findViewById(R.id.ed_new_phone)).setText(mobile);
        click(change, R.id.btn_auto_code);
        // Disabling the button is the visible sign that the server accepted the request, so the
        // test waits for it before checking the issued code and the toast.
        waitFor("countdown", () -> !change.findViewById(R.id.btn_auto_code).isEnabled());
        assertTrue(AppHost.server().lastSmsCode(mobile) != null);
        assertEquals("发送成功", toast());
        assertTrue(text(change, R.id.btn_auto_code).endsWith("秒"));
        // 61 seconds of idle time runs the whole countdown, after which the button is enabled
        // again with the resend label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(change.findViewById(R.id.btn_auto_code).isEnabled());
        assertEquals("重新发送", text(change, R.id.btn_auto_code));
    }

    @Test
    public void emptyFieldsAreRefused() {
        ChangePhoneActivity change = open();
        // An empty new number is refused before any request is made, so the button stays enabled.
        click(change, R.id.btn_auto_code);
        assertEquals("请输入手机号码", toast());
        assertTrue(change.findViewById(R.id.btn_auto_code).isEnabled());

        click(change, R.id.btn_change_ok);
        assertEquals("请输入新号码或者验证码", toast());
        // Clearing recorded toasts means the next assertion passes only if the same message is
        // shown again, not because the earlier toast is still the latest.
        ShadowToast.reset();
        ((TextView) change.findViewById(R.id.ed_new_phone)).setText("13700000000");
        click(change, R.id.btn_change_ok);
        assertEquals("请输入新号码或者验证码", toast());
        assertFalse(change.isFinishing());
        // A refused change sets no result intent, and the stored phone stays empty.
        assertNull(shadowOf(change).getResultIntent());
        assertEquals("", Constants.getSserPhone());
    }
}
