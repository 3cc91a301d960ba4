/*
 * Contract for one watch log request by token and a paddding string, answered with a
 * UserWatchLogBean, the same type UserCollectionConstant uses.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.UserWatchLogBean;

public interface UserWatchLogConstant {

    interface UserWatchLogPersenter extends IBasePersenter<UserWatchLogView>{
        void getUserWatchLog(String token,String paddding);
    }

    interface UserWatchLogView extends IBaseView<IBaseView>{
        void showUserWatchLog(UserWatchLogBean bl);
    }
}
