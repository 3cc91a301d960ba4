/*
 * Repeats AreaPersenter's city and industry lookups for the InquriysConstant view and adds a
 * wanted-index query and a release-matching query. Each method makes one upload-API call from
 * HttpManager's shared instance and composes it with RxUtils.rxScheduler(). It then subscribes
 * with a CommonSubscriber bound to the view, registers it with addSubscribe and passes the reply
 * unchanged to a single view callback. No override here reports errors to the view itself.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.WanTedIndexBean;
import com.example.soucheng.module.constants.InquriysConstant;
import com.example.soucheng.utils.RxUtils;

import java.util.Map;

public class InquriysPersenter extends BasePersenter<InquriysConstant.ShowAreaView> implements InquriysConstant.GetAreaPersenter {

    @Override
    public void getcity(String city, String id) {
        // This is the same request and callback name as AreaPersenter.getcity, but bound to the
        // InquriysConstant view.
        addSubscribe(HttpManager.getInstance().getUploadApi().getCityList(city, id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ProvinceBean>(mView) {
                    @Override
                    public void onNext(ProvinceBean provinceBean) {
                        mView.cityView(provinceBean);
                    }
                }));

    }

    @Override
    public void getOneIndustryList(String token) {
        // Only the token is sent; second-level industries need getSecondIndustryList with an
        // industry_id.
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
    public void getSecondIndustryList(String city, String industry_id) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getSecondIndustryList(city, industry_id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SecondIndustryBean>(mView) {
                    @Override
                    public void onNext(SecondIndustryBean secondIndustryBean) {

                        mView.secondIndustryView(secondIndustryBean);
                    }
                }));
    }

    @Override
    public void getWantedIndexList(String city, Map<String, String> map) {
        // The city goes as its own argument beside the filter map, whose entries pass through
        // unchanged. The onError override only calls super, so a failed query never reaches
        // WantedIndexView.
        addSubscribe(HttpManager.getInstance().getUploadApi().getWantedIndex(city, map)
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
    public void getReleasematvhing(String city, int type, int id) {
        // The type and id are ints here and are sent as given; the ReleaseMatchingBean goes to
        // ReleasematchingBea.
        addSubscribe(HttpManager.getInstance().getUploadApi().getReleaseMaching(city, type, id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ReleaseMatchingBean>(mView) {
                    @Override
                    public void onNext(ReleaseMatchingBean releaseMatchingBean) {
                        mView.ReleasematchingBea(releaseMatchingBean);
                    }
                }));
    }
}
