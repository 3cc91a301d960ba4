/*
 * Fetches the watch log for a given type and passes the UserWatchLogBean to showUserWatchLog.
 * UserCollectionPersenter uses the same bean type for its collection list.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.UserWatchLogBean;
import com.example.soucheng.module.constants.UserWatchLogConstant;
import com.example.soucheng.utils.RxUtils;

public class UserWatchLogPersenter extends BasePersenter<UserWatchLogConstant.UserWatchLogView> implements UserWatchLogConstant.UserWatchLogPersenter {

    @Override
    public void getUserWatchLog(String token, String type) {
        // The error and completion overrides only call their super methods. Success is therefore
        // the only path that reaches the view, and a failure is handled entirely by
        // CommonSubscriber.
        addSubscribe(HttpManager.getInstance().getUploadApi().getUserWatchLog(token, type)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserWatchLogBean>(mView) {
                    @Override
                    public void onNext(UserWatchLogBean userWatchLogBean) {
                        mView.showUserWatchLog(userWatchLogBean);
                    }

                    @Override
                    public void onError(Throwable t) {

                        super.onError(t);
                        t.getMessage();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                }));
    }
}
