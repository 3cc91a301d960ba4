/*
 * Shop detail contract: it loads store details, advertisements by city, and a
 * TimesShopWatchingBean by token, and it sends mobile and collection requests. The view declares
 * four callbacks, each taking one result value.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.AdvertisementBean;
import com.example.soucheng.module.beans.StoreDetailBean;
import com.example.soucheng.module.beans.TimesShopWatchingBean;

public interface ShopDetailsConstant {

    interface ShopDetailsPersenter extends IBasePersenter<ShopDetailsView> {

         void getShopDetails(String token,String storeId);
         void getAdvertisement(String token,String cityId);
         /**
          * This is the one request here keyed without a token; it takes the store id plus two
          * ints.
          */
         void storeMobile(String storeId,int id , int validTime);
         void getCreateCollection(String token,String storeId, String type,String paddind);
         void getTimesShopWatchingPersenter(String token);

         /**
          * Takes the same token and store id arguments as getShopDetails.
          */
         void getShopHistoryDetails(String token,String storeId);

    }

    interface ShopDetailsView extends IBaseView<IBaseView> {

        void showShopDetails(StoreDetailBean bl);
         void showAdvertisement(AdvertisementBean bl);
         void showCreateCollection(int bl);
         void showTimesShopWatchingView(TimesShopWatchingBean bl);

    }
}
