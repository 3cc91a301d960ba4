package com.example.soucheng.module.apis;

import com.example.soucheng.module.beans.SendMessageBean;
import com.example.soucheng.module.beans.UserNameBean;
import com.example.soucheng.module.beans.UserThirdBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 描述：登录页面api
 */
public interface LoginApi {

    /**
     * 登录
     */
    @POST("api/user/mobilelogin")
    Flowable<UserNameBean> toLogin(@Query("mobile") String mobile, @Query("captcha") String captcha);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("api/user/third")
    Flowable<UserThirdBean> toThirdLogin(@FieldMap Map<String, String> params);

    /**
     * 发送短信验证码
     */
    @GET("api/sms/send")
    Flowable<SendMessageBean> sendMessage(@Query("mobile") String mobile);

}
