/*
 * Declares Retrofit endpoints for uploads, user profile and login state, favourites and viewing
 * history, store and wanted listings, orders, payments and update checks. Each method maps to a
 * relative path resolved against the Retrofit base URL and returns an RxJava Flowable that emits
 * the parsed response bean once subscribed. How the token travels differs per endpoint: some send
 * it as a token HTTP header, others as a form field or query parameter. A new call must copy
 * whichever form its path already uses. @FormUrlEncoded methods put their @Field and @FieldMap
 * values in the request body; @Multipart methods send the given part as a multipart body.
 */
package com.example.soucheng.module.apis;

import com.example.soucheng.module.beans.AdvertisementBean;
import com.example.soucheng.module.beans.CreateClooectionBean;
import com.example.soucheng.module.beans.CreateOrderBean;
import com.example.soucheng.module.beans.GoShopServiceBean;
import com.example.soucheng.module.beans.HelpBean;
import com.example.soucheng.module.beans.Hotbean;
import com.example.soucheng.module.beans.IsWxLoginBean;
import com.example.soucheng.module.beans.ModifyNameBean;
import com.example.soucheng.module.beans.MyIndentBean;
import com.example.soucheng.module.beans.NewStoreBean;
import com.example.soucheng.module.beans.OneClickMatchingBean;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.PayAliBean;
import com.example.soucheng.module.beans.PayWxBean;
import com.example.soucheng.module.beans.PrivilegeBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.RecommendBean;
import com.example.soucheng.module.beans.RefrReshTokenBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.SellerResult;
import com.example.soucheng.module.beans.StoreBean;
import com.example.soucheng.module.beans.StoreDetailBean;
import com.example.soucheng.module.beans.StoreTipResult;
import com.example.soucheng.module.beans.SucceedBean;
import com.example.soucheng.module.beans.TimesShopWatchingBean;
import com.example.soucheng.module.beans.TransferBean;
import com.example.soucheng.module.beans.UpDateBean;
import com.example.soucheng.module.beans.UpFileBean;
import com.example.soucheng.module.beans.UserInfoBean;
import com.example.soucheng.module.beans.UserInfoBeans;
import com.example.soucheng.module.beans.UserLogoutBean;
import com.example.soucheng.module.beans.UserWatchLogBean;
import com.example.soucheng.module.beans.WanTedIndexBean;
import com.example.soucheng.module.beans.WantedBean;
import com.example.soucheng.module.beans.WantedDetailBean;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 描述：上传文件
 */
public interface UploadApi {

    /**
     * 上传文件
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("api/common/upload")
    Flowable<UpFileBean> upFile(@Part MultipartBody.Part file);


    /**
     * 登出
     *
     * @param token
     * @return
     */
    @GET("api/user/logout")
    Flowable<UserLogoutBean> getUserLogout(@Query("token") String token);

    /**
     * 热搜
     *
     * @return
     */
    @GET("api/index/hot_search")
    Flowable<Hotbean> getHotBean();

    /**
     * 用户信息
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getuserinfo")
    Flowable<UserInfoBean> getUserInfo(@Field("token") String token);

    /**
     * 商铺浏览次数
     *
     * @param token
     * @return
     */
    @POST("api/vip/times_shop_watching")
    Flowable<TimesShopWatchingBean> getTimesShopWatching(@Header("token") String token);

    /**
     * 修改用户信息
     *
     * @param token
     * @param avatar
     * @param username
     */
    @GET("api/user/profile")
    Flowable<UserInfoBeans> upUserInfo(@Query("token") String token,
                                       @Query("avatar") String avatar,
                                       @Query("username") String username
    );

    /**
     * 查看用户收藏
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/vip/user_collection")
    Flowable<UserWatchLogBean> getUserCollection(@Header("token") String token,
                                                 @Field("type") String type);

    /**
     * This posts to the same path with the same header and field as getUserCollection, but has the
     * reply parsed into RecommendBean. The request is identical, and the choice between the two
     * methods decides only how the returned JSON is mapped.
     */
    @FormUrlEncoded
    @POST("api/vip/user_collection")
    Flowable<RecommendBean> getUserCollection1(@Header("token") String token,
                                               @Field("type") String type);

    /**
     * This sends the same GET to api/user/profile as upUserInfo, with token, avatar and username
     * in the query string. It differs only in parsing the reply into ModifyNameBean. Retrofit
     * leaves out a query parameter whose value is null, so passing null for avatar or username
     * omits that key from the URL instead of sending an empty value.
     */
    @GET("api/user/profile")
    Flowable<ModifyNameBean> getModifyNameList(@Query("token") String token,
                                               @Query("avatar") String avatar,
                                               @Query("username") String username);

    /**
     * 查看用户足迹
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/vip/user_watch_log")
    Flowable<UserWatchLogBean> getUserWatchLog(@Header("token") String token,
                                               @Field("type") String type);

    /**
     * 获取求租管理
     *
     * @param token
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/wanted/index")
    Flowable<WanTedIndexBean> getWantedIndex(@Header("token") String token,
                                             @FieldMap Map<String, String> map);

    /**
     * 地址列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/common/city")
    Flowable<ProvinceBean> getCityList(@Header("token") String token,
                                       @Field("id") String id);


    /**
     * 用户成功留言
     *
     * @param token
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/store/succeed")
    Flowable<SucceedBean> getSucceed(@Header("token") String token,
                                     @FieldMap Map<String, String> map);

    /**
     * 新店推荐
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/vip/new_store")
    Flowable<NewStoreBean> getNewStore(@Header("token") String token,
                                       @Field("page") String page,
                                       @Field("limit") String limit,
                                       @Field("province") String province);

    /**
     * 用户特权值
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/vip/user_privilege")
    Flowable<PrivilegeBean> getPrivilege(@Field("token") String token);

    /**
     * 意见反馈
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/vip/feedback")
    Flowable<HelpBean> getHelp(@Field("token") String token,
                               @Field("city") String city,
                               @Field("content") String content,
                               @Field("name") String name,
                               @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/vip/server")
    Flowable<GoShopServiceBean> getGoShopService(@Header("token") String token,
                                                 @Field("cate") String cate,
                                                 @Field("type") String type,
                                                 @Field("city") String city);

    /**
     * Paged order query. page and limit are strings, so callers convert numbers themselves; for
     * example, page "1" and limit "10" are sent as page=1&limit=10 in the body. order_status and
     * city go in the body too, and the token goes in a header.
     */
    @FormUrlEncoded
    @POST("api/order/order_list")
    Flowable<MyIndentBean> getOrderList(@Header("token") String token,
                                        @Field("page") String page,
                                        @Field("limit") String limit,
                                        @Field("order_status") String order_status,
                                        @Field("city") String city);

    /**
     * 取消订单
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/cannel")
    Flowable<HelpBean> getCancelIndent(@Field("token") String token,
                                       @Field("order_number") String order_number,
                                       @Field("cannel_status") String cannel_status);

    /**
     * 上传图片
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("api/common/uploadImage")
    Flowable<UpFileBean> uploadImage(@Part MultipartBody.Part file);

    /**
     * 上传视频
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("api/common/uploadVideo")
    Flowable<UpFileBean> uploadVideo(@Part MultipartBody.Part file);

    /**
     * 检查更新
     *
     * @param appos
     * @return
     */
    @GET("api/collection/AutoUpdate")
    Flowable<UpDateBean> upDate(@Query("appos") String appos);

    /**
     * 发布求租
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/release/wanted")
    Flowable<WantedBean> getWanted(@FieldMap Map<String, String> map);

    /**
     * 一级行业列表
     */
    @POST("api/common/one_industry")
    Flowable<OneIndustryBean> getIndustryList(@Header("token") String token);

    /**
     * 二级行业列表
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/common/second_industry")
    Flowable<SecondIndustryBean> getSecondIndustryList(@Header("token") String token, @Field("id") String id);

    /**
     * 求租详情
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/wanted/detail")
    Flowable<WantedDetailBean> getWantedDetail(@Header("token") String token,
                                               @Field("id") String id);

    /**
     * 微信是否已注册
     *
     * @param openid
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/verifiy_register")
    Flowable<IsWxLoginBean> getIsWxLogin(@Field("open_id") String openid);

    /**
     * Here the token goes in the form body rather than a header. status is an int that Retrofit
     * writes as decimal text, so status 2 with page "1" becomes status=2&page=1 next to
     * store_province and limit.
     */
    @FormUrlEncoded
    @POST("api/release/store_history")
    Flowable<ReleaseMatchingBean> getStoreHistory(@Field("token") String token,
                                                  @Field("store_province") String store_province,
                                                  @Field("status") int status,
                                                  @Field("page") String page,
                                                  @Field("limit") String limit);

    /**
     * 提交订单
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/create")
    Flowable<CreateOrderBean> getCreateOrder(@Header("token") String token,
                                             @Field("server_id") String server_id,
                                             @Field("store_id") String store_id);

    /**
     * Posts store_id, type and flag as form fields with a token header to
     * api/vip/create_collection and reads the reply as CreateClooectionBean.
     * getVipCreateCollection below sends an identical request and differs only in the bean the
     * reply is mapped to.
     */
    @FormUrlEncoded
    @POST("api/vip/create_collection")
    Flowable<CreateClooectionBean> getCreateCollection(@Header("token") String token,
                                                       @Field("store_id") String store_id,
                                                       @Field("type") String type,
                                                       @Field("flag") String flag);

    /**
     * The same request as getCreateCollection, mapped into WantedDetailBean instead. The returned
     * Flowable sends nothing until a subscriber attaches, and each subscription issues its own
     * request, so subscribing twice posts twice.
     */
    @FormUrlEncoded
    @POST("api/vip/create_collection")
    Flowable<WantedDetailBean> getVipCreateCollection(@Header("token") String token,
                                                      @Field("store_id") String store_id,
                                                      @Field("type") String type,
                                                      @Field("flag") String flag);

    /**
     * 支付宝支付
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/pay")
    Flowable<PayAliBean> getPayAli(@Header("token") String token,
                                   @Field("order_number") String order_number,
                                   @Field("pay_type") String pay_type);

    /**
     * 支付
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/pay")
    Flowable<PayWxBean> getPayWx(@Header("token") String token,
                                 @Field("order_number") String order_number,
                                 @Field("pay_type") String pay_type);

    /**
     * 获取弹窗广告
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/advertisement/index")
    Flowable<AdvertisementBean> getAdvertisement(@Field("city") String city, @Field("position_id") String position_id);

    /**
     * 转店记录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/release/transfer")
    Flowable<TransferBean> getTransfer(@FieldMap Map<String, String> map);

    /**
     * 用户商铺记录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/store/store")
    Flowable<StoreBean> getStore(@Header("token") String token,
                                 @FieldMap Map<String, String> map);

    /**
     * 商铺状态
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/release/label")
    Flowable<StoreTipResult> getTipList(@Field("token") String token);

    /**
     * 卖家中心(商铺列表)
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/release/history")
    Flowable<ReleaseHistoryBean> getReleaseHistory(@FieldMap Map<String, String> map);

    /**
     * type and store_id are ints and are written into the form as decimal text, while token stays a
     * String.
     */
    @FormUrlEncoded
    @POST("api/release/matching")
    Flowable<OneClickMatchingBean> getOneClickMatching(@Field("token") String token, @Field("type") int type, @Field("store_id") int store_id);

    /**
     * 卖家中心(求租列表)
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/wanted/index")
    Flowable<ReleaseMatchingBean> getReleaseMaching(@Header("token") String token,
                                                    @Field("type") int type,
                                                    @Field("store_id") int store_id);

    /**
     * A form POST with token and area_id as string fields and no header, so the token reaches the
     * server only through the body. The reply is parsed into SellerResult.
     */
    @FormUrlEncoded
    @POST("api/release/getSale")
    Flowable<SellerResult> getSeller(@Field("token") String token,
                                     @Field("area_id") String area_id);

    /**
     * 修改出售状态
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/release/sale")
    Flowable<ModifyNameBean> getSale(@Field("token") String token,
                                     @Field("store_id") String store_id,
                                     @Field("sale") String sale);

    /**
     * 删除/取消
     */
    @FormUrlEncoded
    @POST("api/release/delete")
    Flowable<ModifyNameBean> getDelete(@Field("token") String token,
                                       @Field("id") String id);

    /**
     * 发布商铺详情
     */
    @FormUrlEncoded
    @POST("api/release/store_detail")
    Flowable<StoreDetailBean> getShopHistoryDetails(@Header("token") String token,
                                                    @Field("id") String id);

    /**
     * 商户详情
     */
    @FormUrlEncoded
    @POST("api/store/store_detail")
    Flowable<StoreDetailBean> getStoreDetail(@Header("token") String token,
                                             @Field("id") String id);

    /**
     * "店铺电话"埋点统计
     */
    @FormUrlEncoded
    @POST("api/store/store_mobile")
    Flowable<Object> storeMobile(@Field("token") String token,
                                 @Field("id") int id,
                                 @Field("type") int type);

    /**
     * refresh_token  刷新当前用户的token
     */
    @FormUrlEncoded
    @POST("api/token/refresh")
    Flowable<RefrReshTokenBean> refrReshToken(@Field("token") String token);

}
