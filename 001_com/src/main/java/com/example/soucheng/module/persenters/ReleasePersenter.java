/*
 * Drives the release screen: it loads release history, deletes an entry or changes its sale state
 * by id, and fetches privilege and user info by token. Only the history request is tracked, in the
 * history field; the others run side by side under addSubscribe. History and its failure both
 * reach the view, through showReleaseHistory and showError. The other four calls pass their
 * answers to their own view methods.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.ModifyNameBean;
import com.example.soucheng.module.beans.PrivilegeBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.module.beans.UserInfoBean;
import com.example.soucheng.module.constants.ReleaseConstant;
import com.example.soucheng.utils.RxUtils;

import java.util.Map;

import io.reactivex.disposables.Disposable;

public class ReleasePersenter extends BasePersenter<ReleaseConstant.ReleaseView> implements ReleaseConstant.ReleasePersenter {
    /**
     * Holds the disposable of the latest history request so the next call can cancel it. It is
     * only ever reassigned, never cleared, so it may refer to a finished request.
     */
    private Disposable history;

    /**
     * The map is forwarded as is, so the caller decides its keys and values. A history request
     * still running is dropped when a newer one is sent, so only the latest answer reaches the view.
     */
    @Override
    public void getReleaseHistory(Map<String,String> map) {
        // Null only before the first history call. Disposing a request that has already finished
        // has no effect, so this null check is the only guard needed.
        if (history != null) {
            history.dispose();
        }
        // The assignment inside the call both stores the new disposable and registers it, so the
        // field and the subscription set hold the same object.
        addSubscribe(history = HttpManager.getInstance().getUploadApi().getReleaseHistory(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ReleaseHistoryBean>(mView) {
                    @Override
                    public void onNext(ReleaseHistoryBean bean) {
                        mView.showReleaseHistory(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // getMessage may return null for an exception built without a message, and
                        // showError receives it as is.
                        mView.showError(t.getMessage());
                    }
                }));
    }

    @Override
    public void getdelete(String token, String id) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getDelete(token,id).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ModifyNameBean>(mView) {
                    @Override
                    public void onNext(ModifyNameBean bean) {
                        mView.showDelete(bean);
                    }
                }));
    }

    @Override
    public void getSale(String token, String id, String sale) {
        // sale is forwarded as given, with no check on its value.
        addSubscribe(HttpManager.getInstance().getUploadApi().getSale(token,id,sale).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ModifyNameBean>(mView) {
                    @Override
                    public void onNext(ModifyNameBean bean) {
                        mView.showSale(bean);
                    }
                }));
    }

    @Override
    public void getVip(String token) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getPrivilege(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PrivilegeBean>(mView) {
                    @Override
                    public void onNext(PrivilegeBean bean) {
                        mView.showVip(bean);
                    }
                }));
    }

    @Override
    public void getUser(String token) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getUserInfo(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        mView.showUser(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the base handling runs. Unlike history, a failed user fetch does
                        // not reach showError.
                        super.onError(t);

                    }
                }));
    }
}
