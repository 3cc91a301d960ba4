/*
 * Sends an open id to the server through the shared HTTP manager, runs the call on the schedulers
 * from RxUtils, and hands any non-empty IsWxLoginBean result to the attached view's showIsWxLogin.
 */
package com.example.soucheng.module.persenters;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.IsWxLoginBean;
import com.example.soucheng.module.constants.WxLoginConstant;
import com.example.soucheng.utils.RxUtils;

public class WxLoginPersenter extends BasePersenter<WxLoginConstant.WxLoginView> implements WxLoginConstant.WxLoginPersenter {
    @Override
    public void getIsWxLogin(String open_id) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getIsWxLogin(open_id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<IsWxLoginBean>(mView) {
                    @Override
                    public void onNext(IsWxLoginBean sendMessageBean) {
                        // An empty or null response is dropped silently; the view is only called
                        // with a non-empty bean.
                        if (ObjectUtils.isNotEmpty(sendMessageBean)) {
                            WxLoginPersenter.this.mView.showIsWxLogin(sendMessageBean);
                        }
                    }
                })
        );
    }
}
