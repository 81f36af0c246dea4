/*
 * Retrofit calls for logging in and requesting a verification code, both multipart posts to
 * index.php told apart by the parts in the map.
 */
package com.renroria.honghuating.repository;

import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.UserInfoBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface LoginService {
    @Multipart
    @POST("index.php")
    Observable<MessageBody<UserInfoBean>> login(
            @PartMap Map<String, RequestBody> params);

    /**
     * Uses the raw MessageBody, so no data type is bound.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody> getVerCode(
            @PartMap Map<String, RequestBody> params);
}
