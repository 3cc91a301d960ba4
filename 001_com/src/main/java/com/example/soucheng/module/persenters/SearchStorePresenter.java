/*
 * Backs store search: it sends a token and a filter map to get stores and loads first- and
 * second-level industries and city lists for the filters. It also asks for release matching by
 * type and id. Each method is its own request under addSubscribe, with RxUtils.rxScheduler and a
 * CommonSubscriber tied to mView. Only the store search reports failure to the view through
 * showError. The other calls pass their answers on and leave failures to the base handling.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.StoreBean;
import com.example.soucheng.module.constants.SearchStoreConstant;
import com.example.soucheng.utils.RxUtils;

import java.util.Map;

public class SearchStorePresenter extends BasePersenter<SearchStoreConstant.SearchStoreView> implements SearchStoreConstant.SearchStorePresenter {
    @Override
    public void getStore(String token,Map<String, String> map) {

        // The token is a separate argument here, while the filters come in the map, which is
        // forwarded as the caller built it. Earlier searches are not cancelled.
        addSubscribe(HttpManager.getInstance().getUploadApi().getStore(token,map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<StoreBean>(mView) {
                    @Override
                    public void onNext(StoreBean bean) {
                        mView.showStore(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // The message can be null when the exception carries none, and showError
                        // receives it unchanged.
                        String message = t.getMessage();

                        mView.showError(message);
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
        // The second-level lookup takes the id from the caller; no first-level answer is kept in
        // this presenter.
        addSubscribe(HttpManager.getInstance().getUploadApi().getSecondIndustryList(token,id).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SecondIndustryBean>(mView) {
                    @Override
                    public void onNext(SecondIndustryBean bean) {
                        mView.secondIndustryView(bean);
                    }
                }));
    }

    @Override
    public void getcity(String token, String id) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getCityList(token,id).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ProvinceBean>(mView) {
                    @Override
                    public void onNext(ProvinceBean bean) {
                        mView.cityView(bean);
                    }
                }));
    }

    @Override
    public void getReleasematvhing(String token, int type, int id) {

        // type and id are ints here, the same pair of types the one-click matching call takes, and
        // both go to getReleaseMaching unchanged.
        addSubscribe(HttpManager.getInstance().getUploadApi().getReleaseMaching(token,type,id).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ReleaseMatchingBean>(mView) {
                    @Override
                    public void onNext(ReleaseMatchingBean bean) {
                        mView.ReleasematchingBea(bean);
                    }
                }));
    }
}
