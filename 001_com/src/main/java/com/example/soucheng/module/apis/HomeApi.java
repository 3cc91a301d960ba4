/*
 * Declares Retrofit calls for home-screen data. Each returns an RxJava Flowable that emits the
 * response parsed into the named bean.
 */
package com.example.soucheng.module.apis;

import com.example.soucheng.module.beans.AdvertisementBean;
import com.example.soucheng.module.beans.CityListBean;
import com.example.soucheng.module.beans.HomeBannerAdvertisingBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 描述：首页api
 */
public interface HomeApi {

    /**
     * 获取城市列表
     *
     * @return
     */
    @POST("api/common/city_list")
    Flowable<CityListBean> getCityList();

    /**
     * city and position_id travel as form-encoded body fields. The banner call below is also a
     * POST but puts site in the URL query string instead.
     */
    @FormUrlEncoded
    @POST("api/advertisement/index")
    Flowable<AdvertisementBean> getAdvertisement(
            @Field("city") String city,
            @Field("position_id") String position_id
    );

    /**
     * 首页广告轮播
     *
     * @return
     */
    @POST("api/index/banner")
    Flowable<HomeBannerAdvertisingBean> getHomeAdvertisingBanner(
            @Query("site") int site
    );
}
