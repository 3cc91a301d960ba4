/*
 * Contract for a store history list over a time range given as begin and end strings. The
 * presenter reuses the name GetCityListPersenter from CityListConstant, so imports must name this
 * outer interface.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.ReleaseMatchingBean;

public interface StoreHistornListConstant {

    interface GetCityListPersenter extends IBasePersenter<ShowStoreHistornListView> {
        void getStoreHistornList(String token,String id,int pageSize,String beginTime,String endTime);
    }

    interface ShowStoreHistornListView extends IBaseView<IBaseView> {
        void showStoreHistornList(ReleaseMatchingBean bean);
    }
}
