package com.example.soucheng.module;

import com.example.soucheng.module.apis.HomeApi;
import com.example.soucheng.module.apis.LoginApi;
import com.example.soucheng.module.apis.RecommendApi;
import com.example.soucheng.module.apis.UploadApi;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求管理: one Retrofit over OkHttp for the four api interfaces. The server address is the
 * setting soucheng.base_url (default this machine, http://127.0.0.1:8080/); it is read on each
 * request, so a changed setting takes effect for the next one.
 */
public class HttpManager {

    private static HttpManager instance;
    private final OkHttpClient client = new OkHttpClient.Builder().build();
    private Retrofit retrofit;

    private HttpManager() {
    }

    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /**
     * The server address, always ending in "/" (the api paths are relative, e.g. "api/store/store").
     */
    public static String getBaseUrl() {
        String url = System.getProperty("soucheng.base_url", "http://127.0.0.1:8080/");
        return url.endsWith("/") ? url : url + "/";
    }

    private synchronized Retrofit getRetrofit() {
        HttpUrl baseUrl = HttpUrl.get(getBaseUrl());
        if (retrofit == null || !retrofit.baseUrl().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public UploadApi getUploadApi() {
        return getRetrofit().create(UploadApi.class);
    }

    public HomeApi getHomeApi() {
        return getRetrofit().create(HomeApi.class);
    }

    public LoginApi getLoginApi() {
        return getRetrofit().create(LoginApi.class);
    }

    public RecommendApi getRecommendApi() {
        return getRetrofit().create(RecommendApi.class);
    }
}
