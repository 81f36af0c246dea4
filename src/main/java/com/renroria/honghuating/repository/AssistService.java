/*
 * Single Retrofit call that posts a multipart form to index.php and returns an untyped
 * MessageBody, with the action chosen by the parts in the map.
 */
package com.renroria.honghuating.repository;

import com.renroria.honghuating.mvp.model.bean.MessageBody;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface AssistService {
    @Multipart
    @POST("index.php")
    Observable<MessageBody> touchAssist(
            @PartMap Map<String, RequestBody> params);

}
