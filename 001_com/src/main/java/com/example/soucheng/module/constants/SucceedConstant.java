/*
 * Contract for one request that takes a type string and a map of string pairs; the outcome comes
 * back to the view as a SucceedBean.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.SucceedBean;

import java.util.Map;

public interface SucceedConstant {

    interface SucceedPersenter extends IBasePersenter<SucceedView> {

      void getSucceed(String type, Map<String, String> mm);
    }

    interface SucceedView extends IBaseView<IBaseView> {
        void showSucceed(SucceedBean mm);
    }
}
