/*
 * Sends the logout request for a token through the upload API and passes the UserLogoutBean to the
 * view's showUserLogout. Nothing local, such as a stored token, is changed here; only the server
 * answer is passed on.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.UserLogoutBean;
import com.example.soucheng.module.constants.SetConstant;
import com.example.soucheng.utils.RxUtils;

public class SetPersenter extends BasePersenter<SetConstant.SetView> implements SetConstant.SetPersenter {
    @Override
    public void getUserLogout(String token) {

        addSubscribe(HttpManager.getInstance().getUploadApi().getUserLogout(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserLogoutBean>(mView) {
                    @Override
                    public void onNext(UserLogoutBean bean) {
                        mView.showUserLogout(bean);
                    }
                }));

    }
}
