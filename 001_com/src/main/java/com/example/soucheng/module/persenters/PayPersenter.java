/*
 * Starts a payment by asking the upload API for either WeChat or Alipay payment data, given a
 * token, an order number and a pay type. The two methods use the same chain and differ only in
 * endpoint and bean type. Each passes its answer unchanged to its own view method.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.PayAliBean;
import com.example.soucheng.module.beans.PayWxBean;
import com.example.soucheng.module.constants.PayWxConstant;
import com.example.soucheng.utils.RxUtils;

public class PayPersenter extends BasePersenter<PayWxConstant.PayView> implements PayWxConstant.PayWxPersenter {
    @Override
    public void getPayWx(String token ,String order_numbler,String pay_type) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getPayWx(token,order_numbler,pay_type).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PayWxBean>(mView) {
                    @Override
                    public void onNext(PayWxBean payWxBean) {
                        mView.showPayWx(payWxBean);
                    }
                }));
    }

    @Override
    public void getPayAli(String token, String order_numbler, String pay_type) {
        // The callback parameter is named for the WeChat bean, but it holds the PayAliBean from
        // the Alipay call.
        addSubscribe(HttpManager.getInstance().getUploadApi().getPayAli(token,order_numbler,pay_type).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PayAliBean>(mView) {
                    @Override
                    public void onNext(PayAliBean payWxBean) {
                        mView.showPayAli(payWxBean);
                    }
                }));
    }
}
