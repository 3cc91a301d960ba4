/*
 * Contract for a city list screen: the single request takes no arguments, and the view receives
 * the resulting CityListBean through one callback.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.CityListBean;

public interface CityListConstant {

    interface GetCityListPersenter extends IBasePersenter<ShowCityListView> {
        void getCityList();
    }

    interface ShowCityListView extends IBaseView<IBaseView> {
        void showCityList(CityListBean bean);
    }
}
