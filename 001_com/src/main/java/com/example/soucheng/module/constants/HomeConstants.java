/*
 * Home screen contract covering token refresh, avatar upload, profile fetch and update, and a
 * version check. The requests return void, and the view receives each outcome through its own
 * callback.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.RefrReshTokenBean;
import com.example.soucheng.module.beans.UpDateBean;
import com.example.soucheng.module.beans.UpFileBean;
import com.example.soucheng.module.beans.UserInfoBean;

import okhttp3.MultipartBody;

public interface HomeConstants {

    interface HomePersenter extends IBasePersenter<HomeView> {
        /**
         * Takes only the refresh token, not the current access token.
         */
        void ReToken(String refreshToken);

        void upFile(MultipartBody.Part fileAvatar);

        void getUser(String token);

        void upUserInfo(String token,String nickName,String avatar);

        void upDate(String version);//检查更新
    }


    interface HomeView extends IBaseView<IBaseView> {
        void showToken(RefrReshTokenBean bl);

        void showUpFile(UpFileBean bl);

        /**
         * Unlike the other callbacks here, this one receives a plain string rather than a bean.
         */
        void showUserInfo(String bl);

        void showUser(UserInfoBean bl);

        void showUpDate(UpDateBean bl);
    }
}
