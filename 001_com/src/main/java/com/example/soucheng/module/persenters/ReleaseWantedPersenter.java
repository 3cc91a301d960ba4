/*
 * Supports the wanted-post form: it loads a city list for an id, first-level industries, and
 * second-level industries under an id, and it submits the post as a string map. The lookups and
 * the submit are independent requests, and nothing here orders them, so the view decides when each
 * runs. Each lookup answer goes straight to its view callback, and failures there are left to the
 * base handling. Only the submit also reports failure to showError.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.WantedBean;
import com.example.soucheng.module.constants.ReleaseWantedConstant;
import com.example.soucheng.utils.RxUtils;

import java.util.Map;

public class ReleaseWantedPersenter extends BasePersenter<ReleaseWantedConstant.ReleaseWantedView> implements ReleaseWantedConstant.ReleaseWantedPersenter {

    @Override
    public void getcity(String token, String id) {
        // The id is passed to getCityList untouched, and the ProvinceBean answer goes to cityView.
        addSubscribe(HttpManager.getInstance().getUploadApi().getCityList(token,id).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ProvinceBean>(mView) {
                    @Override
                    public void onNext(ProvinceBean bean) {
                        mView.cityView(bean);
                    }
                }));
    }

    @Override
    public void getOneIndustryList(String token) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getIndustryList(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<OneIndustryBean>(mView) {
                    @Override
                    public void onNext(OneIndustryBean bean) {
                        mView.oneIndustryView(bean);
                    }
                }));
    }

    @Override
    public void getSecondIndustryList(String token, String id) {
        // The presenter keeps no record of the first-level list, so the caller supplies the id
        // sent here.
        addSubscribe(HttpManager.getInstance().getUploadApi().getSecondIndustryList(token,id).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SecondIndustryBean>(mView) {
                    @Override
                    public void onNext(SecondIndustryBean bean) {
                        mView.secondIndustryView(bean);
                    }
                }));
    }

    @Override
    public void getWanted(Map<String,String> map) {
        // The map is sent as the caller built it, so the form field names and values are set
        // there. The presenter adds nothing to it, not even a token.
        addSubscribe(HttpManager.getInstance().getUploadApi().getWanted(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<WantedBean>(mView) {
                    @Override
                    public void onNext(WantedBean bean) {
                        mView.showWanted(bean);
                    }

                    // After the base error handling, the failure reaches the view's showError.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showError(t.getMessage());
                    }
                }));
    }
}
