/*
 * Retrofit calls for lists of reward people and amounts and for submitting a reward; each posts a
 * multipart form to index.php, chosen by the parts in the map.
 */
package com.renroria.honghuating.repository;

import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.RewardMoenyInfo;
import com.renroria.honghuating.mvp.model.bean.RewardOrderInfo;
import com.renroria.honghuating.mvp.model.bean.RewardPeopleInfo;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface RewardService {
    @Multipart
    @POST("index.php")
    Observable<MessageBody<List<RewardPeopleInfo>>> getRewardPeopleList(
            @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("index.php")
    Observable<MessageBody<List<RewardMoenyInfo>>> getRewardMoenyList(
            @PartMap Map<String, RequestBody> params);
    /**
     * Submitting returns a RewardOrderInfo rather than a bare status, so callers get order data
     * back.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody<RewardOrderInfo>> submitRewardInfo(
            @PartMap Map<String, RequestBody> params);
}
