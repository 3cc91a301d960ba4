/*
 * Screen that binds a phone number to a WeChat identity read through SpUtils under the key
 * userinfo. The send button asks the presenter for a code and starts a 60-second countdown on
 * success. The confirm button parses the stored WeChat profile JSON and combines nickname, avatar
 * and open id with the typed phone and code into one request map for thirdWxRequset. The presenter
 * answers through sendMessageReturn and thirdWxReturn. On success, the returned token and profile
 * are written through SpUtils and the screen closes. downTimer is shared by the countdown, the
 * success path and onDestroy, and each checks it for null before cancelling.
 */
package com.example.soucheng.activitys.login;

import android.os.CountDownTimer;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.SendMessageBean;
import com.example.soucheng.module.beans.UserThirdBean;
import com.example.soucheng.module.beans.WxLoginBean;
import com.example.soucheng.module.constants.ThirdWcConstant;
import com.example.soucheng.module.persenters.ThirdWxPersenter;
import com.example.soucheng.utils.SpUtils;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 第三方绑定界面
 */
public class ThirdWxActivity extends BaseActivity<ThirdWcConstant.ThirdWcPersenter> implements ThirdWcConstant.ThirdWcView {

    /**
     * Null until the first successful code request.
     */
    private CountDownTimer downTimer;
    /**
     * ButterKnife fills these fields from the ids in each annotation once the activity is bound,
     * and initView relies on that.
     */
    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.login_username_edt)
    EditText loginUsernameEdt;
    @BindView(R.id.login_act_senbtn)
    Button loginActSenbtn;
    @BindView(R.id.login_password_edt)
    EditText loginPasswordEdt;
    @BindView(R.id.login_login_btn)
    Button loginLoginBtn;

    @Override
    protected int getLayout() {
        return R.layout.activity_third_wx;
    }

    @Override
    protected void initView() {
        tvToolbarCenterTitle.setText("绑定手机");
    }

    @Override
    protected void initData() {
        // Parses the WeChat profile stored as JSON under userinfo; the confirm click reads the
        // same key again.
        String userinfo = SpUtils.getInstance().getString("userinfo");
        Gson gson = new Gson();
        WxLoginBean bean = gson.fromJson(userinfo, WxLoginBean.class);
    }

    @Override
    protected ThirdWxPersenter createPersenter() {
        return new ThirdWxPersenter();
    }


    /**
     * A single ButterKnife handler for the back, send-code and confirm clicks, routed by view id.
     */
    @OnClick({R.id.img_back, R.id.login_act_senbtn, R.id.login_login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.login_act_senbtn:
                // Only an empty field is rejected; any non-empty text is sent as the phone number.
                if (StringUtils.isEmpty(loginUsernameEdt.getText().toString())) {
                    ToastUtils.showLong("请输入正确的手机号");
                    return;
                } else {
                    persenter.sendMessageRequset(loginUsernameEdt.getText().toString());
                }
                break;
            case R.id.login_login_btn:

                // Phone is checked before code, so with both fields empty only the phone prompt
                // shows.
                if (StringUtils.isEmpty(loginUsernameEdt.getText().toString())) {
                    ToastUtils.showLong("请输入正确的手机号");
                    return;

                }
                if (StringUtils.isEmpty(loginPasswordEdt.getText().toString())) {
                    ToastUtils.showLong("请输入正确的验证码");
                    return;
                }

                String userinfo = SpUtils.getInstance().getString("userinfo");
                Gson gson = new Gson();
                // Parsed fresh on each click, so the request carries whatever profile is saved at
                // that moment.
                WxLoginBean wxLoginBean = gson.fromJson(userinfo, WxLoginBean.class);


                // headimgurl from the WeChat profile goes out as wx_avatar and openid as open_id,
                // and the typed code is sent as captcha.
                Map<String, String> map = new ArrayMap<>();
                map.put("nickname", wxLoginBean.getNickname());
                map.put("wx_avatar", wxLoginBean.getHeadimgurl());
                map.put("open_id", wxLoginBean.getOpenid());
                map.put("mobile", loginUsernameEdt.getText().toString());
                map.put("captcha", loginPasswordEdt.getText().toString());

                persenter.thirdWxRequset(map);

                break;
        }
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void sendMessageReturn(SendMessageBean msg) {
        // Code 1 is success; only then does the countdown start.
        if (msg.getCode() == 1) {
            ToastUtils.showLong(msg.getMsg());
            //倒计时
            startDonwTimer();
        } else {
            ToastUtils.showLong(msg.getMsg());
        }
    }

    private void startDonwTimer() {
        // A timer is created only after a successful send. Its first tick fires on start and
        // disables the button, so the button can't be pressed again until onFinish.
        downTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                loginActSenbtn.setEnabled(false);
                // Integer division drops the fraction, so 12300 ms left shows "12秒".
                loginActSenbtn.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                loginActSenbtn.setEnabled(true);
                loginActSenbtn.setText("重新发送");
            }
        };
        downTimer.start();
    }

    @Override
    public void thirdWxReturn(UserThirdBean userNameBean) {
        LogUtils.d(userNameBean.getCode());
        // Any code other than 1 only shows the server message and keeps the screen open for
        // another try.
        if (userNameBean.getCode() == 1) {
            ToastUtils.showLong(userNameBean.getMsg());
            SpUtils.getInstance().setValue("token", userNameBean.getData().getUserinfo().getToken());
            SpUtils.getInstance().setValue("username", userNameBean.getData().getUserinfo().getUsername());
            SpUtils.getInstance().setValue("nickname", userNameBean.getData().getUserinfo().getNickname());
            SpUtils.getInstance().setValue("mobile", userNameBean.getData().getUserinfo().getMobile() + "");
            SpUtils.getInstance().setValue("avatar", userNameBean.getData().getUserinfo().getAvatar() + "");
            // Concatenating "" writes each value as text, so an is_vip of 1 is stored as "1".
            SpUtils.getInstance().setValue("is_vip", userNameBean.getData().getUserinfo().getIs_vip() + "");
            // user_phone is taken from the input box, not from the response.
            SpUtils.getInstance().setValue("user_phone", loginUsernameEdt.getText().toString());
            // 未发送验证码时计时器尚未创建
            if (downTimer != null) {
                downTimer.cancel();
            }
            finish();
        } else {
            ToastUtils.showLong(userNameBean.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        if (downTimer != null) {
            // Stops further ticks once the activity is gone, so onTick no longer updates its
            // button.
            downTimer.cancel();
        }
        super.onDestroy();
    }
}
