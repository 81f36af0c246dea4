/*
 * Retrofit calls for online matches: the match listing, video details, a video list and submitting
 * a video URL. Each posts a multipart form to index.php, selected by the parts in the map.
 */
package com.renroria.honghuating.repository;

import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchBean;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchDetailsInfoBean;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchVideoInfoBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface OnlineMatchService {
    /**
     * Despite the name, the reply data is a single OnlineMatchBean, not a list.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody<OnlineMatchBean>> getOnlineMatchList(
            @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("index.php")
    Observable<MessageBody<OnlineMatchDetailsInfoBean>> getOnlineMatchVideoDetails(
            @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("index.php")
    Observable<MessageBody<List<OnlineMatchVideoInfoBean>>> getOnlineMatchVideoLsit(
            @PartMap Map<String, RequestBody> params);

    /**
     * Any URL must go in the map, the only parameter; the reply is a raw MessageBody.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody> submitOnlineVideoUrl(
            @PartMap Map<String, RequestBody> params);
}
