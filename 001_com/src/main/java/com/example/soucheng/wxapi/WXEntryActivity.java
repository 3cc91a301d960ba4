/*
 * Finishes a WeChat login: the SDK hands the authorization result to onResp, the code is turned
 * into a profile JSON that is stored and parsed for its openid, and the presenter answers
 * getIsWxLogin through showIsWxLogin or showError. Every path that ends the flow finishes the
 * activity; showTips only shows a toast.
 */
package com.example.soucheng.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.example.soucheng.activitys.login.ThirdWxActivity;
import com.example.soucheng.module.beans.IsWxLoginBean;
import com.example.soucheng.module.beans.WxLoginBean;
import com.example.soucheng.module.constants.WxLoginConstant;
import com.example.soucheng.module.persenters.WxLoginPersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import wechat.signin.WeChatSignIn;

/**
 * Receives WeChat's answer to LoginActivity's SendAuth request. The profile the code names is kept
 * as "userinfo"; a user whose open_id is already registered is logged in, a new one goes on to
 * ThirdWxActivity to bind a phone.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, WxLoginConstant.WxLoginView {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;
    private WxLoginPersenter persenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before handleIntent, because handleIntent can call onResp,
        // which uses the presenter at once.
        persenter = new WxLoginPersenter();
        persenter.attachView(this);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        // False means the intent carries nothing for the SDK, so there is no answer to wait for.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result delivered to this running
        // instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful authorization goes on; a cancel, a denial or any other response type
        // closes the screen.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String userinfo = WeChatSignIn.userInfo(((SendAuth.Resp) resp).code);
            // Saved under "userinfo" before the openid lookup, so it is kept whether the user
            // turns out to be registered or new.
            SpUtils.getInstance().setValue("userinfo", userinfo);
            persenter.getIsWxLogin(new Gson().fromJson(userinfo, WxLoginBean.class).getOpenid());
        } else {
            finish();
        }
    }

    @Override
    public void showIsWxLogin(IsWxLoginBean bean) {
        // Code 1 logs in by saving the account's token, profile and mobile; any other code leads
        // to ThirdWxActivity.
        if (bean.getCode() == 1) {
            IsWxLoginBean.DataBean.UserinfoBean user = bean.getData().getUserinfo();
            Constants.saveToken(user.getToken());
            Constants.saveUserInfo(user.getUsername(), user.getMobile(), user.getAvatar(), user.getIs_vip());
            Constants.savePhone(user.getMobile());
        } else {
            startActivity(new Intent(this, ThirdWxActivity.class));
        }
        finish();
    }

    @Override
    public void showError(String msg) {
        finish();
    }

    @Override
    public void showTips(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate.
        persenter.detachView();
        super.onDestroy();
    }
}
