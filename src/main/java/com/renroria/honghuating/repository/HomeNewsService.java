/*
 * One Retrofit call that posts a multipart form to index.php; the Observable emits the parsed
 * MessageBody wrapping a HomeInfoBean, and the request is sent when it is subscribed.
 */
package com.renroria.honghuating.repository;

import com.renroria.honghuating.mvp.model.bean.HomeInfoBean;
import com.renroria.honghuating.mvp.model.bean.MessageBody;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface HomeNewsService {
    @Multipart
    @POST("index.php")
    Observable<MessageBody<HomeInfoBean>> loadHomeNews(
            @PartMap Map<String, RequestBody> params);
}
