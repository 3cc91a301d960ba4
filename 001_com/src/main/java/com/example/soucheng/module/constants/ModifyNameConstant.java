/*
 * Contract for a single name change request that carries a token and two name strings; the outcome
 * comes back to the view as a ModifyNameBean.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.ModifyNameBean;

public interface ModifyNameConstant {

    interface ModifyNamePersenter extends IBasePersenter<ModifyNameView>{

        void getgetModifyName(String token,String username,String nikename);
    }

    interface ModifyNameView extends IBaseView<IBaseView> {
        void getModifyNameList(ModifyNameBean mm);
    }
}
