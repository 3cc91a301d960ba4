/*
 * Drives a login screen through the login API. One call sends a message to a mobile number; the
 * other submits a parameter map to toThirdLogin. Each result is passed to its own view callback.
 * Neither method keeps state or overrides onError, so failures are left entirely to
 * CommonSubscriber.
 */
package com.example.soucheng.module.persenters;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.SendMessageBean;
import com.example.soucheng.module.beans.UserThirdBean;
import com.example.soucheng.module.constants.ThirdWcConstant;
import com.example.soucheng.utils.RxUtils;

import java.util.Map;

public class ThirdWxPersenter extends BasePersenter<ThirdWcConstant.ThirdWcView> implements ThirdWcConstant.ThirdWcPersenter {


    @Override
    public void sendMessageRequset(String mobile) {
        addSubscribe(HttpManager.getInstance().getLoginApi().sendMessage(mobile)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SendMessageBean>(mView) {
                    @Override
                    public void onNext(SendMessageBean sendMessageBean) {
                      // sendMessageReturn is called only when the bean passes
                      // ObjectUtils.isNotEmpty. Otherwise the reply is dropped and the view
                      // receives no callback.
                      if (ObjectUtils.isNotEmpty(sendMessageBean)){
                          mView.sendMessageReturn(sendMessageBean);
                      }
                    }

                }));
    }

    @Override
    public void thirdWxRequset(Map<String, String> map) {
        addSubscribe(HttpManager.getInstance().getLoginApi().toThirdLogin(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserThirdBean>(mView) {

                    @Override
                    public void onNext(UserThirdBean userNameBean) {
                        // Unlike sendMessageRequset, there is no emptiness check: the bean goes to
                        // thirdWxReturn exactly as received.
                        mView.thirdWxReturn(userNameBean);
                    }

                }));

    }

}
