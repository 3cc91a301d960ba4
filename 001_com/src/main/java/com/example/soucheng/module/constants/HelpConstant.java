/*
 * Contract for one request that sends an order id, an amount, a reason and a type, all as strings;
 * the outcome is delivered to the view as a HelpBean.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.HelpBean;

public interface HelpConstant {

    interface HelpPersenter extends IBasePersenter<HelpView>{

        void getHelp(String token,String orderId,String amount, String revenueReason,String type);
    }

    interface HelpView extends IBaseView<IBaseView>{
        void getHelpBean(HelpBean bl);
    }
}
