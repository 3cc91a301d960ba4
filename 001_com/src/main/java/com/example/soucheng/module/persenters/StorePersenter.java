/*
 * Loads data for a store listing screen: a filtered store list, a hot list, two levels of industry
 * categories, a city list and matching release records. All six come from the upload API, and each
 * goes to its own callback on mView. Every method uses the same chain: endpoint call,
 * RxUtils.rxScheduler() transformer, a CommonSubscriber around mView, and the result passed to
 * addSubscribe. No state is kept between calls, so the ids for getSecondIndustryList and getcity
 * come from the caller and are never taken from an earlier response here.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.Hotbean;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.StoreBean;
import com.example.soucheng.module.constants.StoreConstant;
import com.example.soucheng.utils.RxUtils;

import java.util.Map;

public class StorePersenter extends BasePersenter<StoreConstant.StoreView> implements StoreConstant.StorePersenter {


    @Override
    public void getStore(String token, Map<String, String> map) {
        // The filter map passes through untouched, so its keys and values must already match what
        // the endpoint expects. Of the six requests, only this one forwards an error message to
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

    @Override
    public void getHotBean() {
        // Sends no token. The onError override only calls super, so it behaves exactly as if it
        // were absent.
        addSubscribe(HttpManager.getInstance().getUploadApi().getHotBean()
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Hotbean>(mView) {
                    @Override
                    public void onNext(Hotbean hotbean) {
                        mView.getHotBean(hotbean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getOneIndustryList(String token) {
        // Fetches the first industry level using the token alone. The bean goes to oneIndustryView
        // as received.
        addSubscribe(HttpManager.getInstance().getUploadApi().getIndustryList(token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<OneIndustryBean>(mView) {
                    @Override
                    public void onNext(OneIndustryBean oneIndustryBean) {
                        mView.oneIndustryView(oneIndustryBean);
                    }

                }));
    }

    @Override
    public void getSecondIndustryList(String token, String id) {
        // The id chooses which first-level entry to expand. The reply goes to secondIndustryView
        // unchanged.
        addSubscribe(HttpManager.getInstance().getUploadApi().getSecondIndustryList(token, id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SecondIndustryBean>(mView) {
                    @Override
                    public void onNext(SecondIndustryBean secondIndustryBean) {
                        mView.secondIndustryView(secondIndustryBean);
                    }

                }));
    }

    @Override
    public void getcity(String token, String id) {
        // Calls getCityList with the caller's id and delivers the ProvinceBean result through
        // cityView.
        addSubscribe(HttpManager.getInstance().getUploadApi().getCityList(token, id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ProvinceBean>(mView) {
                    @Override
                    public void onNext(ProvinceBean provinceBean) {
                        mView.cityView(provinceBean);
                    }

                }));
    }

    @Override
    public void getReleasematvhing(String token, int type, int id) {
        // type and id are ints passed as-is to getReleaseMaching. This request and the three
        // before it define no onError, so a failure produces no view-specific callback.
        addSubscribe(HttpManager.getInstance().getUploadApi().getReleaseMaching(token, type, id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ReleaseMatchingBean>(mView) {
                    @Override
                    public void onNext(ReleaseMatchingBean releaseMatchingBean) {
                        mView.ReleasematchingBea(releaseMatchingBean);
                    }

                }));
    }
}
