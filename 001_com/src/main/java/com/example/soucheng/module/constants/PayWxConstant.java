/*
 * Payment contract with two parallel requests that take the same token, id and copies arguments.
 * One result is delivered as a PayWxBean and the other as a PayAliBean, each through its own view
 * callback.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.PayAliBean;
import com.example.soucheng.module.beans.PayWxBean;

public interface PayWxConstant {

    interface PayWxPersenter extends IBasePersenter<PayView>{

         void getPayWx(String token,String id,String copies);
         void getPayAli(String token,String id,String copies);
    }

    interface PayView extends IBaseView<IBaseView>{

         void showPayWx(PayWxBean bl);
         void showPayAli(PayAliBean bl);
    }
}
