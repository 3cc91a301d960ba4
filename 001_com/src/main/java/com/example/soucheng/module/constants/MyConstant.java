/*
 * Profile screen contract: it fetches a TimesShopWatchingBean by token, uploads an avatar as an
 * OkHttp multipart part, and submits nickname and avatar strings. Results return through three
 * view callbacks, and the last of them receives a plain string instead of a bean.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.TimesShopWatchingBean;
import com.example.soucheng.module.beans.UpFileBean;

import okhttp3.MultipartBody;

public interface MyConstant {

    interface MyPersenter extends IBasePersenter<MyView>{

        public void getTimesShopWatchingPersenter(String token);

        void upFile(MultipartBody.Part fileAvatar);

        void upUserInfo(String token,String nickName,String avatar);

    }

    interface MyView extends IBaseView<IBaseView>{
        void showTimesShopWatchingView(TimesShopWatchingBean bl);

        void showUpFile(UpFileBean ml);

        void showUserInfo(String ml);
    }

}
