/*
 * Single Retrofit call posting a multipart form to index.php and returning an untyped MessageBody;
 * the parts in the map select the action.
 */
package com.renroria.honghuating.repository;

import com.renroria.honghuating.mvp.model.bean.MessageBody;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface ThumbsService {
    @Multipart
    @POST("index.php")
    Observable<MessageBody> touchThumbs(
            @PartMap Map<String, RequestBody> params);

}
