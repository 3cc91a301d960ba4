/*
 * Phone-and-code login screen with a WeChat login shortcut. onClick hands the typed phone to the
 * presenter to request a code, or passes phone plus code to toLogin. The presenter answers through
 * sendMessageReturn and toLoginReturn. A successful code request starts a 60-second countdown on
 * the send button. A successful login passes the token and profile to Constants, asks the
 * presenter for the full user record, and closes the screen once showUser has stored it. The
 * WeChat handle api is set in initData and read by the WeChat branch of onClick.
 */
package com.example.soucheng.activitys.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.soucheng.R;
import com.example.soucheng.activitys.mine.PrivacyAgreementActivity;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.SendMessageBean;
import com.example.soucheng.module.beans.UserInfoBean;
import com.example.soucheng.module.beans.UserNameBean;
import com.example.soucheng.module.constants.LoginConstant;
import com.example.soucheng.module.persenters.LoginPersenter;
import com.example.soucheng.utils.Constants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Acts as the view for the presenter built in createPersenter, which calls back into
 * sendMessageReturn, toLoginReturn, showUser and showError.
 */
public class LoginActivity extends BaseActivity<LoginConstant.SenMessagePersenter> implements LoginConstant.SendMessageView, View.OnClickListener {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private Button login_act_senbtn;
    private EditText login_username_edt;
    private Button login_login_btn;
    private EditText login_password_edt;
    private LinearLayout login_act_back;
    private TextView login_act_tv;
    /**
     * WeChat client handle; it stays null until initData creates and registers it.
     */
    private IWXAPI api;
    private ImageView login_act_wechat;
    /**
     * Kept so onDestroy can cancel the countdown and stop its ticks from touching the button of a
     * destroyed activity.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        login_act_senbtn = (Button) findViewById(R.id.login_act_senbtn);
        login_username_edt = (EditText) findViewById(R.id.login_username_edt);
        login_login_btn = (Button) findViewById(R.id.login_login_btn);
        login_password_edt = (EditText) findViewById(R.id.login_password_edt);
        login_act_back = findViewById(R.id.login_act_back);

        login_act_wechat = findViewById(R.id.login_act_wechat);
        login_act_wechat.setOnClickListener(this);


        login_act_tv = findViewById(R.id.login_act_tv);
        // SpanUtils applies a style to the segment appended just before it, so only the agreement
        // title gets the account colour and the lead-in text keeps the default.
        login_act_tv.setText(new SpanUtils()
                .append("登录即同意")
                .append("《搜城用户协议》")
                .setForegroundColor(getResources().getColor(R.color.user_account_number))
                .create());
        //发送验证码
        login_act_senbtn.setOnClickListener(this);
        //登录
        login_login_btn.setOnClickListener(this);
        //返回键
        login_act_back.setOnClickListener(this);

        login_act_tv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        // Registers the app id with the installed WeChat client before any auth request is sent.
        api.registerApp(WX_APP_ID);
    }

    @Override
    protected LoginPersenter createPersenter() {
        return new LoginPersenter();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_act_back:
                finish();
                break;
            case R.id.login_act_senbtn:
                String phone = login_username_edt.getText().toString();
                // An empty phone number is ignored silently here, while the login button shows a
                // toast for the same case.
                if (!phone.isEmpty()) {
                    persenter.sendMessageRequset(phone);
                }
                break;
            case R.id.login_act_tv:
                Intent intent = new Intent(this, PrivacyAgreementActivity.class);
                intent.putExtra("url_type", "user_agreement");
                startActivity(intent);
                break;
            case R.id.login_login_btn:
                String yzm = login_password_edt.getText().toString();
                String phone_1 = login_username_edt.getText().toString();
                // Phone is checked before code, so with both fields empty only the phone prompt
                // appears.
                if (phone_1.isEmpty()) {
                    ToastUtils.showLong("请输入手机号");
                    return;
                }
                if (yzm.isEmpty()) {
                    ToastUtils.showLong("请输入验证码");
                    return;
                }
                toLogin(phone_1, yzm);
                break;
            case R.id.login_act_wechat:
                if (!api.isWXAppInstalled()) {
                    Toast.makeText(LoginActivity.this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    // snsapi_userinfo asks for a grant that lets the profile be read, not just the
                    // open id.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                    // The screen closes right after handing off to WeChat and does not wait here
                    // for the auth result.
                    finish();
                }
                break;
        }


    }

    //验证登录
    private void toLogin(String phone, String yzm_code) {
        persenter.toLoginRequset(phone, yzm_code);
    }

    /**
     * 发送验证码返回
     */
    @Override
    public void sendMessageReturn(SendMessageBean msg) {
        // Code 1 means success; only then does the countdown start, and both branches show the
        // server message.
        if (msg.getCode() == 1) {
            ToastUtils.showLong(msg.getMsg());
            //倒计时
            startDonwTimer();
        } else {
            ToastUtils.showLong(msg.getMsg());
        }
    }

    /**
     * 登录返回
     */
    @Override
    public void toLoginReturn(UserNameBean userNameBean) {
        if (userNameBean.getCode() == 1) {
            ToastUtils.showLong(userNameBean.getMsg());
            // The same token is also passed to getUser below, which requests the full profile.
            Constants.saveToken(userNameBean.getData().getUserinfo().getToken());

            //保存名字 电话 头像
            String username = userNameBean.getData().getUserinfo().getUsername();

            String mobile = userNameBean.getData().getUserinfo().getMobile();
            String avatar = userNameBean.getData().getUserinfo().getAvatar();
            int is_vip = userNameBean.getData().getUserinfo().getIs_vip();
            String phone = login_username_edt.getText().toString();


            persenter.getUser(userNameBean.getData().getUserinfo().getToken());
            // The profile from the login response is recorded at once; showUser later overwrites
            // the same fields with the refreshed record.
            Constants.saveUserInfo(username, mobile, avatar, is_vip);
            // The phone comes from the input box, not from the response's mobile field.
            Constants.savePhone(phone);

        } else {
            ToastUtils.showLong(userNameBean.getMsg());
        }

    }


    //当登录完成后 重新请求UserInfo
    @Override
    public void showUser(UserInfoBean bean) {
        UserInfoBean.DataBean data = bean.getData();
        Constants.saveUserInfo(data.getUsername(), data.getMobile(), data.getAvatar(), data.getIs_vip());
        // The vip values are turned into text by string concatenation, so a value of 1 is passed
        // as "1".
        Constants.saveZhaoVip(data.getZhao_vip() + "");
        Constants.saveZhuanVip(data.getZhuan_vip() + "");
        // Because the screen closes only here, a successful login stays on screen until the
        // profile request answers.
        finish();
    }


    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void startDonwTimer() {
        // Runs 60 s in 1 s steps. The first onTick fires right after start and disables the
        // button, so no second timer can be started while one runs.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                login_act_senbtn.setEnabled(false);
                // Integer division drops the fraction, so 45500 ms left shows "45秒".
                login_act_senbtn.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                // After the 60 s the button is enabled again and labelled for a resend.
                login_act_senbtn.setEnabled(true);
                login_act_senbtn.setText("重新发送");
            }
        }.start();


    }


}
