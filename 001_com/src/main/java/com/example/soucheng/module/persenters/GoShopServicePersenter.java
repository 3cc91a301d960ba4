/*
 * Backs the GoShopServiceConstant view with five requests: service lists, order creation, release
 * history, a banner and store history. Each call builds an observable from HttpManager's shared
 * instance, using the home API for the banner and the upload API for the rest. It composes the
 * observable with RxUtils.rxScheduler(), subscribes with a CommonSubscriber bound to the view and
 * registers it through addSubscribe. Each result goes to one view callback, and only order
 * creation also reports errors to the view.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.CreateOrderBean;
import com.example.soucheng.module.beans.GoShopServiceBean;
import com.example.soucheng.module.beans.HomeBannerAdvertisingBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.constants.GoShopServiceConstant;
import com.example.soucheng.utils.RxUtils;

import java.util.Map;

public class GoShopServicePersenter extends BasePersenter<GoShopServiceConstant.GoShopServiceView> implements GoShopServiceConstant.GoSHopServicePersneter {


    @Override
    public void getGoShopService(String cate, String type, String city, String token) {
        // The API takes token first, then cate, type and city, which differs from this method's
        // parameter order. Keep the positions as written when changing either signature.
        addSubscribe(HttpManager.getInstance().getUploadApi().getGoShopService(token,cate,type,city)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GoShopServiceBean>(mView) {


                    @Override
                    public void onNext(GoShopServiceBean goShopServiceBean) {
                        // cate is captured from the enclosing call and returned with the result,
                        // so the view learns which category each reply answers.
                        mView.goShopServiceList(goShopServiceBean,cate);

                    }
                }));
    }

    @Override
    public void getCreateOrder(String token, String uid, String storeId) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getCreateOrder(token,uid,storeId)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CreateOrderBean>(mView) {
                    @Override
                    public void onNext(CreateOrderBean createOrderBean) {
                        mView.showCreateOrder(createOrderBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError runs first; the view then gets the throwable's message,
                        // which can be null.
                        mView.showError(t.getMessage());

                    }
                }));
    }

    @Override
    public void getReleaseHistory(Map<String, String> params) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getReleaseHistory(params)
                .compose(RxUtils.rxScheduler())
                .subscribeWith((new CommonSubscriber<ReleaseHistoryBean>(mView) {
                    @Override
                    public void onNext(ReleaseHistoryBean releaseHistoryBean) {
                        mView.showReleaseHistory(releaseHistoryBean);
                    }
                })));
    }

    @Override
    public void getBanner(int site) {
        // This is the same home-API banner call that HomeBannerAdvertisingPersenter makes, keyed
        // only by site.
        addSubscribe(HttpManager.getInstance().getHomeApi().getHomeAdvertisingBanner(site)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HomeBannerAdvertisingBean>(mView) {
                    @Override
                    public void onNext(HomeBannerAdvertisingBean homeBannerAdvertisingBean) {
                        mView.showBanner(homeBannerAdvertisingBean);
                    }
                }));

    }

    @Override
    public void getStoreHistornList(String city, String date, int limit, String type, String store_id) {
        // The arguments go through in their declared order. On failure only the base onError runs,
        // so showStoreHistornList is not called.
        addSubscribe(HttpManager.getInstance().getUploadApi().getStoreHistory(city,date,limit,type,store_id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ReleaseMatchingBean>(mView) {

                    @Override
                    public void onNext(ReleaseMatchingBean releaseMatchingBean) {
                        mView.showStoreHistornList(releaseMatchingBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }
}
