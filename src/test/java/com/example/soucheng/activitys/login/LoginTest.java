/*
 * Covers the login flows in Robolectric. These are phone plus SMS code, the agreement link, and
 * WeChat sign-in fed straight into WXEntryActivity. Each flow starts the test server through
 * server() before a screen is created. sendCode() types a number, taps send and waits until the
 * server has issued a code for it. Tests read that code back with lastSmsCode() and type it in to
 * log in or bind a phone. Results are checked through toasts, started intents, finishing state and
 * the values Constants and SpUtils then return.
 */
package com.example.soucheng.activitys.login;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.server;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.toast;
import static com.example.soucheng.AppHost.type;
import static com.example.soucheng.AppHost.waitFor;
import static com.example.soucheng.activitys.mine.OrderKit.mobile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.mine.OrderKit;
import com.example.soucheng.activitys.mine.PrivacyAgreementActivity;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** Login as the login gates open it (e.g. HomeFragment's hint bar). */
    private static LoginActivity login() {
        // server() is touched first so the server the screen talks to is up before the activity
        // starts any request.
        server();
        return AppHost.start(new Intent(AppHost.app(), LoginActivity.class));
    }

    private static void sendCode(Activity a, String mobile) {
        type(a, R.id.login_username_edt, mobile);
        click(a, R.id.login_act_senbtn);
        // The wait ends only once the server holds a code for this exact number, so callers can
        // read it with lastSmsCode(mobile) right after.
        waitFor("code", () -> server().lastSmsCode(mobile) != null);
    }

    @Test
    public void sendCodeNeedsAPhoneThenCountsDown() {
        LoginActivity login = login();
        String label = text(login, R.id.login_act_senbtn);
        // With the phone field empty, the tap must send nothing: no toast appears and the label
        // stays as it was.
        click(login, R.id.login_act_senbtn);
        assertNull(toast());
        assertEquals(label, text(login, R.id.login_act_senbtn));

        sendCode(login, mobile());
        waitFor("answer", () -> "发送成功".equals(toast()));
        assertFalse(login.findViewById(R.id.login_act_senbtn).isEnabled());
        // Either 60 or 59 is accepted, because one countdown tick may already have run before the
        // check.
        assertTrue(text(login, R.id.login_act_senbtn).matches("(60|59)秒"));
        // Idling the main looper 61 s runs the countdown's delayed callbacks past its 60-second
        // end, which turns the button back on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", text(login, R.id.login_act_senbtn));
        assertTrue(login.findViewById(R.id.login_act_senbtn).isEnabled());
    }

    @Test
    public void loginNeedsPhoneAndCode() {
        LoginActivity login = login();
        click(login, R.id.login_login_btn);
        assertEquals("请输入手机号", toast());
        type(login, R.id.login_username_edt, mobile());
        click(login, R.id.login_login_btn);
        assertEquals("请输入验证码", toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void rightCodeLogsInFromHomeHintAndCloses() {
        // Preset before launch, as in the home flow, so start_btn leads to the home screen whose
        // hint button opens login.
        SpUtils.getInstance().setValue("isType", true);
        Activity start = AppHost.launch();
        click(start, R.id.start_btn);
        Activity home = AppHost.next(start);
        click(home, R.id.home_fag_hint_btn);
        LoginActivity login = AppHost.next(home);

        String mobile = mobile();
        sendCode(login, mobile);
        type(login, R.id.login_password_edt, server().lastSmsCode(mobile));
        click(login, R.id.login_login_btn);
        waitFor("login closes", login::isFinishing);
        assertEquals(32, Constants.getToken().length());
        // For an 11-digit number, substring(7) is its last four digits, which the default user
        // name ends with.
        assertEquals("用户" + mobile.substring(7), Constants.getUserName());
        assertEquals(mobile, Constants.getUserMobile());
        assertEquals(mobile, Constants.getSserPhone());
        assertEquals("0", Constants.getiIs_Vip());
        assertEquals("0", Constants.getZhuanVip());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        LoginActivity login = login();
        sendCode(login, mobile());
        type(login, R.id.login_password_edt, "0000");
        click(login, R.id.login_login_btn);
        waitFor("answer", () -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
        // A refused code leaves the stored token empty.
        assertEquals("", Constants.getToken());
    }

    @Test
    public void agreementLinkOpensTheUserAgreement() {
        LoginActivity login = login();
        click(login, R.id.login_act_tv);
        Intent intent = started(login);
        assertEquals(PrivacyAgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("user_agreement", intent.getStringExtra("url_type"));
        // The same intent, when started, really produces the agreement screen.
        assertTrue(AppHost.start(intent) instanceof PrivacyAgreementActivity);
    }

    @Test
    public void weChatButtonSaysWeChatIsMissing() {
        LoginActivity login = login();
        click(login, R.id.login_act_wechat);
        // Robolectric has no WeChat client installed, so the button only shows this toast and
        // stays on the screen.
        assertEquals("您的设备未安装微信客户端", toast());
        assertFalse(login.isFinishing());
    }

    /** WeChat's sign-in answer, as the SDK hands it to WXEntryActivity.onResp. */
    private static WXEntryActivity weChatAnswer(String code) {
        server();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = SendAuth.Resp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        entry.onResp(resp);
        return entry;
    }

    @Test
    public void newWeChatUserBindsAPhoneAndThenSignsInDirectly() {
        // A random code makes each run a WeChat user the server has not seen before.
        String code = "wx" + new Random().nextLong();
        WXEntryActivity entry = weChatAnswer(code);
        // A one-element array lets the lambda keep the started intent, since a captured local must
        // be effectively final.
        Intent[] intent = new Intent[1];
        waitFor("new user", () -> (intent[0] = started(entry)) != null);
        assertEquals(ThirdWxActivity.class.getName(), intent[0].getComponent().getClassName());
        assertTrue(entry.isFinishing());
        // No token is stored until a phone number is bound.
        assertEquals("", Constants.getToken());

        ThirdWxActivity bind = AppHost.start(intent[0]);
        assertEquals("绑定手机", text(bind, R.id.tv_toolbar_center_title));
        // The bind screen checks the phone first and then the code, each with its own toast.
        click(bind, R.id.login_login_btn);
        assertEquals("请输入正确的手机号", toast());
        String mobile = mobile();
        type(bind, R.id.login_username_edt, mobile);
        click(bind, R.id.login_login_btn);
        assertEquals("请输入正确的验证码", toast());
        sendCode(bind, mobile);
        type(bind, R.id.login_password_edt, server().lastSmsCode(mobile));
        click(bind, R.id.login_login_btn);
        waitFor("bound", bind::isFinishing);
        assertEquals(32, Constants.getToken().length());
        assertEquals(mobile, Constants.getSserPhone());
        assertTrue(SpUtils.getInstance().getString("nickname").startsWith("微信用户"));

        assertEquals("0", Constants.getiIs_Vip());

        // Payment stand-ins never pay: the test marks the user's 转铺 order paid.
        OrderKit.paid(OrderKit.order(4, ""));
        // The token is cleared so the wait below can tell when the second sign-in has stored a new
        // one.
        SpUtils.getInstance().setValue("token", "");
        WXEntryActivity again = weChatAnswer(code);
        waitFor("known user", () -> !Constants.getToken().isEmpty());
        assertTrue(again.isFinishing());
        // A known user is signed in on the spot, so no bind screen is started.
        assertNull(started(again));
        assertEquals(mobile, Constants.getUserMobile());
        // The paid 转铺 order is what turns the VIP flag from "0" to "1".
        assertEquals("1", Constants.getiIs_Vip());
    }
}
