/*
 * Contract for posting a wanted item. It repeats the city lookup and two-level industry lookups
 * from AreaConstant, with the same argument lists and result beans, and adds one submit request
 * that takes its fields as a string map. The submit outcome arrives as a WantedBean.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.WantedBean;

import java.util.Map;

public interface ReleaseWantedConstant {

    interface  ReleaseWantedPersenter extends IBasePersenter<ReleaseWantedView>{
        void getcity(String type, String cityId);

        void getOneIndustryList(String token);

        void getSecondIndustryList(String parentId,String token);
        void getWanted(Map<String,String> headers);
    }


    interface ReleaseWantedView extends IBaseView<IBaseView>{

        void cityView(ProvinceBean pro);
        void oneIndustryView(OneIndustryBean bean);
        void secondIndustryView(SecondIndustryBean bean);
        void showWanted(WantedBean bl);
    }

}
