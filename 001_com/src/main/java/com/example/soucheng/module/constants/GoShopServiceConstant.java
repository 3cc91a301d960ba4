/*
 * Binds a shop service presenter to its view through the type parameter. The requests return void,
 * and the view receives each result as a bean. The requests cover a filtered service list, order
 * creation, banners, release history, and a store history list bounded by begin and end times.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.CreateOrderBean;
import com.example.soucheng.module.beans.GoShopServiceBean;
import com.example.soucheng.module.beans.HomeBannerAdvertisingBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.module.beans.ReleaseMatchingBean;

import java.util.Map;

public interface GoShopServiceConstant {

    interface GoSHopServicePersneter extends IBasePersenter<GoShopServiceView> {
        void getGoShopService(String token,String keyword,String status,String category);
        void getCreateOrder(String token,String id,String count);
        void getBanner(int type);
        void getReleaseHistory(Map<String, String> headers);
        /**
         * The page is an int while the time bounds are strings, so the caller formats the times
         * before passing them.
         */
        void getStoreHistornList(String token,String storeId,int pgae,String beginTime,String endTime);
    }

    interface GoShopServiceView extends IBaseView<IBaseView> {
        /**
         * Unlike the other callbacks, this one gets the token back alongside the list, which gives
         * the view a token to pass into later presenter calls such as getCreateOrder.
         */
        void goShopServiceList(GoShopServiceBean bean,String token);
        void showCreateOrder(CreateOrderBean bean);
        void showBanner(HomeBannerAdvertisingBean bean);
        void showReleaseHistory(ReleaseHistoryBean bean);
        void showStoreHistornList(ReleaseMatchingBean bean);
    }
}
