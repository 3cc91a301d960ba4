/*
 * Order list contract: the list request passes type, status, search and paging values all as
 * strings, and cancellation sends an order id with a reason. The cancel result arrives as a
 * HelpBean, the same type HelpConstant uses.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.HelpBean;
import com.example.soucheng.module.beans.MyIndentBean;

public interface MyIndentConstant {

    interface MyIndenPersenter extends IBasePersenter<MyIndentView>{

        void getOrderList(String token,String type,String status,String search,String pageinatins);
        void getCancelIndent(String token,String orderId,String cancelReason);
    }

    interface MyIndentView extends IBaseView<IBaseView>{
        void getOrderList(MyIndentBean bl);
        void getCancelIndent(HelpBean bl);

    }
}
