/*
 * Inquiry screen contract. The presenter and view reuse the names GetAreaPersenter and
 * ShowAreaView from AreaConstant, but as nested types they are distinct, so imports must name the
 * outer interface to pick the right one. It adds a wanted index request that takes its filter
 * options as a string map, and a paged request in which pageSize comes before page.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.WanTedIndexBean;

import java.util.Map;

public interface InquriysConstant {

    interface GetAreaPersenter extends IBasePersenter<ShowAreaView> {

        void getcity(String type, String cityId);

        void getOneIndustryList(String token);

        void getSecondIndustryList(String parentId,String token);

        void getWantedIndexList(String token, Map<String, String> options);
        void getReleasematvhing(String token, int pageSize, int page);

    }

    interface ShowAreaView extends IBaseView<IBaseView> {
        void cityView(ProvinceBean pro);
        void WantedIndexView(WanTedIndexBean bean);
        void oneIndustryView(OneIndustryBean bean);
        void secondIndustryView(SecondIndustryBean bean);
        void ReleasematchingBea(ReleaseMatchingBean bean);
    }

}
