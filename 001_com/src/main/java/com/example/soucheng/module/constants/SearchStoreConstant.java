/*
 * Store search contract combining a city lookup, two-level industry lookups, a paged request with
 * pageSize before page, and a store query that takes a token plus a string map. Its methods and
 * callbacks repeat those of StoreConstant minus the hot list request. The interfaces are still
 * separate types, so a class that implements one does not satisfy the other.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.StoreBean;

import java.util.Map;

public interface SearchStoreConstant {

    interface SearchStorePresenter extends IBasePersenter<SearchStoreView>{
        void getcity(String type, String cityId);

        void getOneIndustryList(String token);

        void getSecondIndustryList(String parentId,String token);

        void getReleasematvhing(String token, int pageSize, int page);

        void getStore(String token, Map<String, String> headers);
    }

    interface SearchStoreView extends IBaseView<IBaseView>{

        void cityView(ProvinceBean pro);
        void oneIndustryView(OneIndustryBean bean);
        void secondIndustryView(SecondIndustryBean bean);
        void ReleasematchingBea(ReleaseMatchingBean bean);
        void showStore(StoreBean ml);
    }
}
