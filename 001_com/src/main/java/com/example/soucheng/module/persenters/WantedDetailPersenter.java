/*
 * Serves a wanted-listing detail screen. It loads the listing by id, a filtered index list, an
 * advertisement and a watch-count record, reports a collection change as code 1 or 2, and sends a
 * storeMobile report whose reply is ignored. Four of the six methods closely follow the same-named
 * methods in ShopDetailsPersenter. The detail bean and the index list are the parts specific to
 * this screen. Each call is independent, uses the same endpoint, transformer and CommonSubscriber
 * chain, and registers its subscriber through addSubscribe. mView must be non-null whenever a
 * response or error arrives.
 */
package com.example.soucheng.module.persenters;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.AdvertisementBean;
import com.example.soucheng.module.beans.CreateClooectionBean;
import com.example.soucheng.module.beans.TimesShopWatchingBean;
import com.example.soucheng.module.beans.WanTedIndexBean;
import com.example.soucheng.module.beans.WantedDetailBean;
import com.example.soucheng.module.constants.WantedDetailConstant;
import com.example.soucheng.utils.RxUtils;

import java.util.Map;

public class WantedDetailPersenter  extends BasePersenter<WantedDetailConstant.ShowWantedDetailView> implements WantedDetailConstant.GetWantedDetailPersenter{


    @Override
    public void getWantedDteail(String token, String id) {
        // On failure the error text is logged through LogUtils after the inherited handling.
        // Unlike getShopDetails in ShopDetailsPersenter, the view gets no showError call.
        addSubscribe(HttpManager.getInstance().getUploadApi().getWantedDetail(token,id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<WantedDetailBean>(mView) {
                    @Override
                    public void onNext(WantedDetailBean wantedDetailBean) {
                        mView.showWantedDetail(wantedDetailBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.e(t.toString());

                    }

                }));

    }

    @Override
    public void getWantedIndexList(String token, Map<String, String> map) {
        // The map carries the caller's query parameters and is forwarded unchanged. The
        // WanTedIndexBean goes to WantedIndexView, and the onError override only delegates to
        // super.
        addSubscribe(HttpManager.getInstance().getUploadApi().getWantedIndex(token,map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<WanTedIndexBean>(mView) {
                    @Override
                    public void onNext(WanTedIndexBean wanTedIndexBean) {
                        mView.WantedIndexView(wanTedIndexBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void storeMobile(String token, int id, int type) {
        // The reply body is discarded: onNext writes a debug log line, and neither success nor
        // failure produces a view callback.
        addSubscribe(HttpManager.getInstance().getUploadApi().storeMobile(token, id, type)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object s) {
                        Log.d("成功","");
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
    public void getCreateCollection(String token, String store_id, String type, String flag) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getCreateCollection(token, store_id, type, flag)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CreateClooectionBean>(mView) {
                    @Override
                    public void onNext(CreateClooectionBean createClooectionBean) {
                        // A message exactly equal to "成功" gives 1; any other message gives 2.
                        // There is no onError override here, so a failed request produces no
                        // showCreateCollection call, whereas ShopDetailsPersenter reports 2 in
                        // that case.
                        if (createClooectionBean.getMsg().equals("成功")) {
                            mView.showCreateCollection(1);
                        } else {
                            mView.showCreateCollection(2);
                        }
                    }

                }));
    }

    @Override
    public void getAdvertisement(String city, String position_id) {
        // Uses the home API and sends no token. It matches the ShopDetailsPersenter version,
        // including the absence of any error callback to the view.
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
        // Fetches the watch count. Only success reaches the view, through
        // showTimesShopWatchingView; the error and completion overrides only call their super
        // methods.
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
}
