/*
 * Requests one-click matching results for a token, an integer type and an integer id, and hands
 * the OneClickMatchingBean to the view's getOnclickMatchingBean. The request is built on the
 * upload API, scheduled with RxUtils.rxScheduler and registered through addSubscribe.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.OneClickMatchingBean;
import com.example.soucheng.module.constants.OneClickMatchingConstant;
import com.example.soucheng.utils.RxUtils;

public class OneClickMatchingPersenter extends BasePersenter<OneClickMatchingConstant.onClickMatchingView> implements OneClickMatchingConstant.ONclickMatchingPersenter {

    @Override
    public void getOneclickMaching(String token ,int type, int id) {

        addSubscribe(HttpManager.getInstance().getUploadApi().getOneClickMatching(token,type,id).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<OneClickMatchingBean>(mView) {
                    @Override
                    public void onNext(OneClickMatchingBean bean) {
                        mView.getOnclickMatchingBean(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure only the base handling runs, and the view receives no
                        // matching bean.
                        super.onError(t);
                    }
                }));
    }
}
