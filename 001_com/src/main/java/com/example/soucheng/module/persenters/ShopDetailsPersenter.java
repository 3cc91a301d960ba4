/*
 * Fetches shop data over the network for a shop-detail screen and hands each result to the view in
 * mView. The results are the shop record from either the current or the history endpoint, an
 * advertisement, a watch-count record, and the outcome of a collection request; storeMobile sends
 * a report whose reply is ignored. Every method builds the same chain: it calls an HttpManager
 * endpoint, applies the RxUtils.rxScheduler() transformer, subscribes a CommonSubscriber built
 * around mView, and passes that subscriber to addSubscribe. The presenter keeps no fields of its
 * own, so calls are independent and results arrive in whatever order the requests finish. mView
 * must be non-null when any response arrives, since every callback uses it directly.
 */
package com.example.soucheng.module.persenters;

import android.util.Log;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.AdvertisementBean;
import com.example.soucheng.module.beans.CreateClooectionBean;
import com.example.soucheng.module.beans.StoreDetailBean;
import com.example.soucheng.module.beans.TimesShopWatchingBean;
import com.example.soucheng.module.constants.ShopDetailsConstant;
import com.example.soucheng.utils.RxUtils;

/**
 * @describe: 商铺详情
 */

public class ShopDetailsPersenter extends BasePersenter<ShopDetailsConstant.ShopDetailsView> implements ShopDetailsConstant.ShopDetailsPersenter {


    @Override
    public void getShopDetails(String token, String id) {
        // Sends the token and shop id to the upload API. The StoreDetailBean reaches
        // showShopDetails as received, with no filtering or empty-state branch here.
        addSubscribe(HttpManager.getInstance().getUploadApi().getStoreDetail(token, id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<StoreDetailBean>(mView) {
                    @Override
                    public void onNext(StoreDetailBean storeDetailBean) {
                        mView.showShopDetails(storeDetailBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The inherited CommonSubscriber handling runs first. The log line adds the
                        // exception text, under an empty tag, and the view ends its loading.
                        super.onError(t);
                        Log.e("", t.toString());
                        mView.showError(t.getMessage());
                    }
                }));
    }

    /**
     * Same bean type and view callbacks as getShopDetails, but read from the history endpoint.
     */
    @Override
    public void getShopHistoryDetails(String token, String id) {
        // Differs from getShopDetails only in the endpoint called and in leaving out the log line
        // on error.
        addSubscribe(HttpManager.getInstance().getUploadApi().getShopHistoryDetails(token, id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<StoreDetailBean>(mView) {
                    @Override
                    public void onNext(StoreDetailBean storeDetailBean) {
                        mView.showShopDetails(storeDetailBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showError(t.getMessage());
                    }
                }));
    }

    @Override
    public void getCreateCollection(String token, String store_id, String type, String flag) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getCreateCollection(token, store_id, type, flag)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CreateClooectionBean>(mView) {
                    @Override
                    public void onNext(CreateClooectionBean createClooectionBean) {
                        // Reduces the reply to a code for showCreateCollection. A message exactly
                        // equal to "成功" gives 1. Any other message gives 2, including one that
                        // differs only by surrounding whitespace, because String.equals compares
                        // exactly.
                        if (createClooectionBean.getMsg().equals("成功")) {
                            mView.showCreateCollection(1);
                        } else {
                            mView.showCreateCollection(2);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed request reports the same code 2 as a refused one, so the view
                        // cannot tell a network failure from a negative server answer.
                        mView.showCreateCollection(2);
                    }
                }));
    }

    @Override
    public void getAdvertisement(String city, String position_id) {
        // Goes through the home API instead of the upload API and sends no token, so only city and
        // position_id select the advertisement. There is no onError override, so on failure
        // showAdvertisement is not called and only CommonSubscriber's own handling runs.
        addSubscribe(HttpManager.getInstance().getHomeApi().getAdvertisement(city, position_id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<AdvertisementBean>(mView) {
                    @Override
                    public void onNext(AdvertisementBean advertisementBean) {
                        mView.showAdvertisement(advertisementBean);
                    }
                }));
    }

    @Override
    public void getTimesShopWatchingPersenter(String token) {
        // The watch-count bean goes straight to the view. On failure only the inherited handling
        // runs, and the view gets no callback of its own.
        addSubscribe(HttpManager.getInstance().getUploadApi().getTimesShopWatching(token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<TimesShopWatchingBean>(mView) {
                    @Override
                    public void onNext(TimesShopWatchingBean timesShopWatchingBean) {
                        mView.showTimesShopWatchingView(timesShopWatchingBean);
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

    @Override
    public void storeMobile(String token, int id, int type) {
        // Sends the id and type with the token and ignores the reply body. onNext only writes a
        // debug log line, and neither success nor failure produces a view callback from this
        // class.
        addSubscribe(HttpManager.getInstance().getUploadApi().storeMobile(token, id, type)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object s) {
                        Log.d("成功", "");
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
