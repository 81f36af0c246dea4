/*
 * Retrofit calls for article lists, article details and comment posting, each sending a multipart
 * form to index.php; the server action is chosen only by the parts in the map.
 */
package com.renroria.honghuating.repository;

import com.renroria.honghuating.mvp.model.bean.ArticleInfoBean;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.NewsInfo;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface AritcleService {
    /**
     * Each map key names one form part, and the reply's data is a list.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody<List<NewsInfo>>> loadArtcleLists(
            @PartMap Map<String, RequestBody> params);

    /**
     * Retrofit rejects a null map, key or value with IllegalArgumentException.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody<ArticleInfoBean>> newDetails(
            @PartMap Map<String, RequestBody> params);

    /**
     * The MessageBody is raw, so no data type is bound.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody> submitCommant(
            @PartMap Map<String, RequestBody> params);


}
