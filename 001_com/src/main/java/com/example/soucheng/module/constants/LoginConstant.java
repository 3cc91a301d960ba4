/*
 * Phone login contract: one request sends a code to a phone number, one logs in with the phone and
 * code, and one fetches the user by token. The view gets one callback for each of these steps.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.SendMessageBean;
import com.example.soucheng.module.beans.UserInfoBean;
import com.example.soucheng.module.beans.UserNameBean;

public interface LoginConstant {
    interface SenMessagePersenter extends IBasePersenter<SendMessageView> {

        void sendMessageRequset(String phone);

        void toLoginRequset(String phone,String code);
        void getUser(String token);
    }


    interface SendMessageView extends IBaseView<IBaseView> {
        void sendMessageReturn(SendMessageBean mm);
        void toLoginReturn(UserNameBean mm);
        void showUser(UserInfoBean mm);
    }
}
