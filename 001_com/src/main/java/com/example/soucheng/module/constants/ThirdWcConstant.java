/*
 * Third-party login contract. It shares the send-code request and the SendMessageBean callback
 * with LoginConstant, and adds a request whose fields are passed as a string map and answered with
 * a UserThirdBean.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.SendMessageBean;
import com.example.soucheng.module.beans.UserThirdBean;

import java.util.Map;

public interface ThirdWcConstant {

    interface ThirdWcPersenter extends IBasePersenter<ThirdWcView> {

        void sendMessageRequset(String phone);

        void thirdWxRequset(Map<String,String> map);
    }


    interface ThirdWcView extends IBaseView<IBaseView> {
        void sendMessageReturn(SendMessageBean mm);
        void thirdWxReturn(UserThirdBean mm);

    }
}
