/*
 * Home screen contract: banner requests take an int selector, release history takes a map of
 * string pairs, and advertisements are requested by token and city id. Each request returns void,
 * so results reach the view as beans, and the two banner callbacks share the same bean type.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.AdvertisementBean;
import com.example.soucheng.module.beans.HomeBannerAdvertisingBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;

import java.util.Map;

public interface HomeBannerAdvertisingConstant {

    interface HomeBannerAdvertisingPersenter extends IBasePersenter<HomeBannerAdvertisingView> {
        void getAdvertisingBanner(int i);

        void getVipBanner(int i);

        void getReleaseHistory(Map<String, String> headers);

        void getAdvertisement(String token,String cityId);
    }

    interface HomeBannerAdvertisingView extends IBaseView<IBaseView> {
        void showAdvertisingBanner(HomeBannerAdvertisingBean bl);
        void showVipBanner(HomeBannerAdvertisingBean bl);
        void showReleaseHistory(ReleaseHistoryBean bl);
        void showAdvertisement(AdvertisementBean bl);
    }
}
