/*
 * Declares a view contract and a presenter contract that work as a pair, with the presenter bound
 * to ShowWantedDetailView through IBasePersenter. Most presenter requests carry a city, and each
 * result comes back to the view as a bean.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.AdvertisementBean;
import com.example.soucheng.module.beans.TimesShopWatchingBean;
import com.example.soucheng.module.beans.WanTedIndexBean;
import com.example.soucheng.module.beans.WantedDetailBean;

import java.util.Map;

public interface WantedDetailConstant {
    interface ShowWantedDetailView extends IBaseView<IBaseView> {
        void showWantedDetail(WantedDetailBean bean);
        void WantedIndexView(WanTedIndexBean bean);
        void showTimesShopWatchingView(TimesShopWatchingBean bean);
        void showAdvertisement(AdvertisementBean bean);
        /**
         * This callback receives a bare int status rather than a bean, unlike the other callbacks
         * in this view.
         */
        void showCreateCollection(int status);

    }
    interface GetWantedDetailPersenter extends IBasePersenter<ShowWantedDetailView> {
        void getWantedDteail(String city, String id);
        void getWantedIndexList(String city, Map<String, String> map);
        void getTimesShopWatchingPersenter(String city);
        void getAdvertisement(String city, String pid);
        void storeMobile(String city, int store_id, int site);
        void getCreateCollection(String uid,String city,String desc,String title);
    }

}
