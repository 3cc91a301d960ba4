package com.example.soucheng.module.apis;

import com.example.soucheng.module.beans.RecommendBean;
import com.example.soucheng.module.beans.RecommentDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 描述：推荐页面api
 */
public interface RecommendApi {

    /**
     * 获取推荐列表数据
     * <p>
     * 参数说明：
     * page：页码
     * limit：每页数量
     * class_id:栏目id 5:经营方法、6:转店技巧、7:开店指南、8:行业资讯
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/news/lists")
    Flowable<RecommendBean> getRecommendList(
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("class_id") int class_id
    );

    /**
     * 获取资讯详情
     * <p>
     * 参数说明
     * id:资讯id
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/news/detail")
    Flowable<RecommentDetailBean> getRecommendDetail(
            @Header("token") String token,
            @Field("id") String id
    );
}
