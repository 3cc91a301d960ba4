/*
 * Declares a one-call contract: the presenter, bound to WxLoginView, takes a city in getIsWxLogin,
 * and the view receives the outcome as an IsWxLoginBean.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.IsWxLoginBean;

public interface WxLoginConstant {
    interface WxLoginView extends IBaseView<IBaseView> {
        void showIsWxLogin(IsWxLoginBean isWxLoginBean);
    }
    interface WxLoginPersenter extends IBasePersenter<WxLoginView> {
        void getIsWxLogin(String city);

    }

}
