/*
 * Holds one Retrofit instance built on the shared OkHttp client, with Gson conversion and RxJava
 * call adapters. createService turns an API interface into a working implementation. getInstance
 * reads the server.url system property each time and rebuilds the instance when the address
 * differs from the one in use.
 */
package com.renroria.honghuating.manager;

import com.renroria.honghuating.common.UrlConstans;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例；服务器地址可由设置 server.url 指定，默认为正式版地址
 */
public class RetrofitManager {

    private static RetrofitManager instance;
    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitManager(String baseUrl) {
        this.baseUrl = baseUrl;
        // Retrofit.Builder.baseUrl throws if the address is not a valid HTTP URL or its path does
        // not end with a slash, so a bad server.url fails here.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpUtil.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitManager getInstance() {
        // With no server.url property, the default address constant is used.
        String baseUrl = System.getProperty("server.url", UrlConstans.HHT_NORMAL_URL);
        // 地址设置变了就重新创建
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            // Services already created from the old instance keep the old address, and only later
            // createService calls use the new one.
            instance = new RetrofitManager(baseUrl);
        }
        return instance;
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
