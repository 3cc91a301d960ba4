/*
 * Contract for a paged matching request. Its arguments put page first and pageSize second, the
 * reverse of the paged requests in InquriysConstant and StoreConstant.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.OneClickMatchingBean;

public interface OneClickMatchingConstant {

    interface ONclickMatchingPersenter extends IBasePersenter<onClickMatchingView>{

        void getOneclickMaching(String token,int page,int pageSize);
    }

    interface onClickMatchingView extends IBaseView<IBaseView>{

        void getOnclickMatchingBean(OneClickMatchingBean omb);
    }
}
