/*
 * Retrofit calls for ranking lists and ranking titles, both posting multipart forms to index.php
 * and selected by the parts in the map.
 */
package com.renroria.honghuating.repository;

import com.renroria.honghuating.mvp.model.bean.AssistInfoBean;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.RankingInfoBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface RankingService {
    @Multipart
    @POST("index.php")
    Observable<MessageBody<List<RankingInfoBean>>> getRankingList(
            @PartMap Map<String, RequestBody> params);

    /**
     * Title data comes back as a list of AssistInfoBean, not a ranking bean.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody<List<AssistInfoBean>>> getRankingTitle(
            @PartMap Map<String, RequestBody> params);
}
