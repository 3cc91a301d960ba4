/*
 * Sends the token and a parameter map built by the caller to the getSucceed endpoint, and hands
 * the SucceedBean to showSucceed on the view.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.SucceedBean;
import com.example.soucheng.module.constants.SucceedConstant;
import com.example.soucheng.utils.RxUtils;

import java.util.Map;

public class SucceedPersenter extends BasePersenter<SucceedConstant.SucceedView> implements SucceedConstant.SucceedPersenter {


    @Override
    public void getSucceed(String token, Map<String, String> map) {
        // The map is forwarded unchanged. The onError override only delegates to super, so errors
        // are treated as if there were no override, and showSucceed is not called for a failed
        // request.
        addSubscribe(HttpManager.getInstance().getUploadApi().getSucceed(token, map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SucceedBean>(mView) {
                    @Override
                    public void onNext(SucceedBean succeedBean) {
                        mView.showSucceed(succeedBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));

    }
}
