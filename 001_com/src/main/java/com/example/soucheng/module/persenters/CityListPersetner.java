/*
 * Loads the city list with no arguments through the home API of HttpManager's shared instance. It
 * passes the CityListBean straight to showCityList and leaves errors to the CommonSubscriber,
 * which is built with the view.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.CityListBean;
import com.example.soucheng.module.constants.CityListConstant;
import com.example.soucheng.utils.RxUtils;

public class CityListPersetner extends BasePersenter<CityListConstant.ShowCityListView> implements CityListConstant.GetCityListPersenter {


    @Override
    public void getCityList() {
        addSubscribe(HttpManager.getInstance().getHomeApi().getCityList()
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CityListBean>(mView) {
                    @Override
                    public void onNext(CityListBean cityListBean) {
                        mView.showCityList(cityListBean);
                    }
                }));
    }
}
