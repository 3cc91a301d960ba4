/*
 * Requests one page of store history, filtered by province and status, and passes the
 * ReleaseMatchingBean to showStoreHistornList on the view.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.constants.StoreHistornListConstant;
import com.example.soucheng.utils.RxUtils;

public class StoreHistornListPersetner extends BasePersenter<StoreHistornListConstant.ShowStoreHistornListView> implements StoreHistornListConstant.GetCityListPersenter {

    @Override
    public void getStoreHistornList(String token, String store_province, int status, String page, String limit) {
        // page and limit are forwarded as strings exactly as given, so any paging arithmetic is
        // left to the caller. There is no onError override, so a failed request reaches the view
        // only through CommonSubscriber's own handling.
        addSubscribe(HttpManager.getInstance().getUploadApi().getStoreHistory(token, store_province, status, page, limit)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ReleaseMatchingBean>(mView) {
                    @Override
                    public void onNext(ReleaseMatchingBean releaseMatchingBean) {
                        mView.showStoreHistornList(releaseMatchingBean);
                    }
                }));

    }
}
