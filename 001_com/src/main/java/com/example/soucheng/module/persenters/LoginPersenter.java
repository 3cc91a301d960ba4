/*
 * Sends the login screen's three requests through HttpManager: a code message for a mobile number,
 * a login with mobile and captcha, and a user-info fetch by token. Each method builds the call and
 * applies the shared RxUtils.rxScheduler transformer. It then subscribes a CommonSubscriber built
 * with the view and hands the returned disposable to addSubscribe. Answers go back only through
 * mView callbacks, which read mView when each result arrives.
 */
package com.example.soucheng.module.persenters;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.SendMessageBean;
import com.example.soucheng.module.beans.UserInfoBean;
import com.example.soucheng.module.beans.UserNameBean;
import com.example.soucheng.module.constants.LoginConstant;
import com.example.soucheng.utils.RxUtils;

public class LoginPersenter extends BasePersenter<LoginConstant.SendMessageView> implements LoginConstant.SenMessagePersenter {
    @Override
    public void sendMessageRequset(String mobile) {

        addSubscribe(HttpManager.getInstance().getLoginApi().sendMessage(mobile)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SendMessageBean>(mView) {
                    @Override
                    public void onNext(SendMessageBean sendMessageBean) {
                        // An empty answer from the send-message call is dropped here, so the view
                        // hears nothing for it. The login and user-info requests pass their bean
                        // on without this check.
                        if (ObjectUtils.isNotEmpty(sendMessageBean)) {
                            mView.sendMessageReturn(sendMessageBean);
                        }
                    }
                })
        );
    }

    @Override
    public void toLoginRequset(String mobile, String captcha) {
        addSubscribe(HttpManager.getInstance().getLoginApi().toLogin(mobile, captcha)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserNameBean>(mView) {
                    @Override
                    public void onNext(UserNameBean userNameBean) {
                        mView.toLoginReturn(userNameBean);
                    }
                })
        );
    }

    @Override
    public void getUser(String token) {

        addSubscribe(HttpManager.getInstance().getUploadApi().getUserInfo(token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        mView.showUser(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure only the base handling runs, and no showUser call is made.
                        super.onError(t);

                    }
                }));
    }
}
