/*
 * Store list contract: a city lookup, two industry levels, a paged request with pageSize before
 * page, a store query by token and string map, and a hot list request with no arguments. Every
 * request returns void, and each view callback takes one bean.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.Hotbean;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.StoreBean;

import java.util.Map;

public interface StoreConstant {


    interface StorePersenter extends IBasePersenter<StoreView>{
        void getcity(String type, String cityId);

        void getOneIndustryList(String token);

        void getSecondIndustryList(String parentId,String token);

        void getReleasematvhing(String token, int pageSize, int page);

        void getStore(String token, Map<String, String> headers);

        void getHotBean();
    }

    interface StoreView extends IBaseView<IBaseView>{

        void cityView(ProvinceBean pro);
        void oneIndustryView(OneIndustryBean bean);
        void secondIndustryView(SecondIndustryBean bean);
        void ReleasematchingBea(ReleaseMatchingBean bean);
        void showStore(StoreBean ml);
        /**
         * It shares its name with the presenter's getHotBean, but it is declared on the view, so
         * it receives the Hotbean result rather than requesting it.
         */
        void getHotBean(Hotbean ml);
    }
}
