/*
 * VIP center contract: privileges and the user are fetched by token, stores by token plus a string
 * map, and advertisements by four strings that include page and pageSize but no token. Each
 * request returns void, and the advertisement result is a NewStoreBean rather than the
 * AdvertisementBean used in other contracts.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.NewStoreBean;
import com.example.soucheng.module.beans.PrivilegeBean;
import com.example.soucheng.module.beans.StoreBean;
import com.example.soucheng.module.beans.UserInfoBean;

import java.util.Map;

public interface VipCenterConstant {

    interface VipCenterPersenter extends IBasePersenter<VipCenterView> {
        void getPrivilege(String token);

        void getStore(String token, Map<String, String> headers);

        void getAdvertisement(String type,String cityId,String page,String pageSize);

        void getUser(String token);
    }

    interface VipCenterView extends IBaseView<IBaseView> {
        void showPrivilege(PrivilegeBean ml);

        void showStore(StoreBean ml);
        void showAdvertisement(NewStoreBean ml);
        void showUser(UserInfoBean ml);
    }
}
