/*
 * Loads two kinds of banner, an advertisement and release history for the
 * HomeBannerAdvertisingConstant view. Each method builds one request from HttpManager's shared
 * instance, composes it with RxUtils.rxScheduler(), subscribes with a CommonSubscriber bound to
 * the view and registers it with addSubscribe. No override here sends an error to the view;
 * failures stay with CommonSubscriber.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.AdvertisementBean;
import com.example.soucheng.module.beans.HomeBannerAdvertisingBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.module.constants.HomeBannerAdvertisingConstant;
import com.example.soucheng.utils.RxUtils;

import java.util.Map;

public class HomeBannerAdvertisingPersenter extends BasePersenter<HomeBannerAdvertisingConstant.HomeBannerAdvertisingView> implements HomeBannerAdvertisingConstant.HomeBannerAdvertisingPersenter {


    @Override
    public void getAdvertisingBanner(int site) {
        // getAdvertisingBanner and getVipBanner hit the same endpoint. Only the site value and the
        // view callback differ, so the caller's site decides which banner comes back.
        addSubscribe(HttpManager.getInstance().getHomeApi().getHomeAdvertisingBanner(site)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HomeBannerAdvertisingBean>(mView) {
                    @Override
                    public void onNext(HomeBannerAdvertisingBean homeBannerAdvertisingBean) {
                        mView.showAdvertisingBanner(homeBannerAdvertisingBean);
                    }
                }));
    }

    @Override
    public void getVipBanner(int site) {
        addSubscribe(HttpManager.getInstance().getHomeApi().getHomeAdvertisingBanner(site)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HomeBannerAdvertisingBean>(mView) {
                    @Override
                    public void onNext(HomeBannerAdvertisingBean homeBannerAdvertisingBean) {
                        mView.showVipBanner(homeBannerAdvertisingBean);
                    }
                }));
    }

    @Override
    public void getAdvertisement(String city, String id) {
        // The city and id go through as given, and the onError override below only calls super.
        addSubscribe(HttpManager.getInstance().getHomeApi().getAdvertisement(city,id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<AdvertisementBean>(mView) {
                    @Override
                    public void onNext(AdvertisementBean advertisementBean) {
                        mView.showAdvertisement(advertisementBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getReleaseHistory(Map<String, String> params) {
        // This matches GoShopServicePersenter.getReleaseHistory: the params map passes through
        // untouched and the result goes to showReleaseHistory.
        addSubscribe(HttpManager.getInstance().getUploadApi().getReleaseHistory(params)
                .compose(RxUtils.rxScheduler())
                .subscribeWith((new CommonSubscriber<ReleaseHistoryBean>(mView) {
                    @Override
                    public void onNext(ReleaseHistoryBean releaseHistoryBean) {
                        mView.showReleaseHistory(releaseHistoryBean);
                    }
                })));

    }


}
