/*
 * Feeds the recommend list screen. One method pages through recommended items for a class id, and
 * the other loads advertising banners for a site number from the home API. Both apply
 * RxUtils.rxScheduler, register with addSubscribe and pass the bean unchanged to the view.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.HomeBannerAdvertisingBean;
import com.example.soucheng.module.beans.RecommendBean;
import com.example.soucheng.module.constants.RecommentConstant;
import com.example.soucheng.utils.RxUtils;

public class RecommentPersenter extends BasePersenter<RecommentConstant.ShowRecommentListView> implements RecommentConstant.GetRecmnnentListPersenter {
    @Override
    public void getRecommentList(String page, String limit, int class_id) {
        // page and limit are strings while class_id is an int; all three go to the API as given.
        addSubscribe(HttpManager.getInstance().getRecommendApi().getRecommendList(page,limit,class_id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<RecommendBean>(mView) {
                    @Override
                    public void onNext(RecommendBean bean) {
                        mView.showRecommentList(bean);
                    }
                })
        );
    }

    @Override
    public void getBanner(int site) {
        // site is forwarded to the home API unchecked, and the banner bean goes to showBanner.
        addSubscribe(HttpManager.getInstance().getHomeApi().getHomeAdvertisingBanner(site)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HomeBannerAdvertisingBean>(mView) {
                    @Override
                    public void onNext(HomeBannerAdvertisingBean bean) {
                        mView.showBanner(bean);
                    }
                })
        );
    }
}
