/*
 * One Retrofit call that posts a multipart form to index.php and emits a MessageBody wrapping a
 * MatchVideoInfoBean once the Observable is subscribed.
 */
package com.renroria.honghuating.repository;

import com.renroria.honghuating.mvp.model.bean.MatchVideoInfoBean;
import com.renroria.honghuating.mvp.model.bean.MessageBody;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface VideoService {
    @Multipart
    @POST("index.php")
    Observable<MessageBody<MatchVideoInfoBean>> loadVideoDetails(
            @PartMap Map<String, RequestBody> params);
}
