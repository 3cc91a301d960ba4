/*
 * Serves the order screen with two upload-API calls: a paged order list filtered by status and
 * city, and a cancel request for one order number. Both use the same chain of RxUtils.rxScheduler,
 * a CommonSubscriber tied to mView, and addSubscribe. Each passes its bean straight to the view
 * method of the same name.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.HelpBean;
import com.example.soucheng.module.beans.MyIndentBean;
import com.example.soucheng.module.constants.MyIndentConstant;
import com.example.soucheng.utils.RxUtils;

public class MyIndentPersenter extends BasePersenter<MyIndentConstant.MyIndentView> implements MyIndentConstant.MyIndenPersenter {
    @Override
    public void getOrderList(String token, String page, String limit, String order_status, String city) {
        // All paging and filter values travel as strings and are forwarded without checks, so the
        // caller formats page and limit.
        addSubscribe(HttpManager.getInstance().getUploadApi().getOrderList(token,page, limit,order_status,city).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<MyIndentBean>(mView) {
                    @Override
                    public void onNext(MyIndentBean bean) {
                        mView.getOrderList(bean);
                    }
                }));
    }

    @Override
    public void getCancelIndent(String token, String order_number, String cannel_status) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getCancelIndent(token, order_number,cannel_status).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HelpBean>(mView) {
                    @Override
                    public void onNext(HelpBean bean) {
                        mView.getCancelIndent(bean);
                    }
                }));
    }
}
