/*
 * Settings contract with one logout request by token; the result is handed to the view as a
 * UserLogoutBean.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.UserLogoutBean;

public interface SetConstant {

    interface SetPersenter extends IBasePersenter<SetView> {

        void getUserLogout(String token);
    }

    interface SetView extends IBaseView<IBaseView> {
        void showUserLogout(UserLogoutBean bl);

    }
}
