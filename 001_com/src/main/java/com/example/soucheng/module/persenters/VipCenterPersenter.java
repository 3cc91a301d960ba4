/*
 * Gathers data for a membership center screen from the upload API: user info, a page of new
 * stores, privilege data and a filtered store list, each handed to its own view callback. The
 * methods share no state, so the screen can call them in any order, and each callback fires when
 * its own response arrives.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.NewStoreBean;
import com.example.soucheng.module.beans.PrivilegeBean;
import com.example.soucheng.module.beans.StoreBean;
import com.example.soucheng.module.beans.UserInfoBean;
import com.example.soucheng.module.constants.VipCenterConstant;
import com.example.soucheng.utils.RxUtils;

import java.util.Map;

public class VipCenterPersenter extends BasePersenter<VipCenterConstant.VipCenterView> implements VipCenterConstant.VipCenterPersenter {


    @Override
    public void getUser(String token) {
        // Sends only the token. There is no onError, so a failed lookup produces no showUser call.
        addSubscribe(HttpManager.getInstance().getUploadApi().getUserInfo(token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        mView.showUser(userInfoBean);
                    }
                }));
    }

    @Override
    public void getAdvertisement(String token, String page, String limit, String province) {
        // Calls getNewStore with page, limit and province. The resulting NewStoreBean is delivered
        // through showAdvertisement. The onError override adds nothing beyond super.
        addSubscribe(HttpManager.getInstance().getUploadApi().getNewStore(token, page, limit, province)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<NewStoreBean>(mView) {
                    @Override
                    public void onNext(NewStoreBean newStoreBean) {
                        mView.showAdvertisement(newStoreBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getPrivilege(String token) {
        // The privilege bean goes straight to showPrivilege. Failures have no view-specific
        // callback.
        addSubscribe(HttpManager.getInstance().getUploadApi().getPrivilege(token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PrivilegeBean>(mView) {
                    @Override
                    public void onNext(PrivilegeBean privilegeBean) {
                        mView.showPrivilege(privilegeBean);
                    }
                }));
    }

    @Override
    public void getStore(String token, Map<String, String> map) {
        // Sends the same request with the same handling as StorePersenter.getStore. The filter map
        // is forwarded as-is, and after the inherited handling the error message goes to
        // showError.
        addSubscribe(HttpManager.getInstance().getUploadApi().getStore(token, map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<StoreBean>(mView) {
                    @Override
                    public void onNext(StoreBean storeBean) {
                        mView.showStore(storeBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showError(t.getMessage());
                    }
                }));
    }
}
