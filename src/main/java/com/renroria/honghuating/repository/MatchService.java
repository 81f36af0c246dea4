/*
 * Retrofit calls for the match flow: listing matches, details, sign-up info, project ages and
 * project lists, submitting registration, fetching the order and a modification result. All of
 * them post multipart forms to index.php, so the parts in the map alone pick the server action,
 * and each Observable sends its request when subscribed.
 */
package com.renroria.honghuating.repository;

import com.renroria.honghuating.mvp.model.bean.MatchAgeBean;
import com.renroria.honghuating.mvp.model.bean.MatchBean;
import com.renroria.honghuating.mvp.model.bean.MatchProjectBean;
import com.renroria.honghuating.mvp.model.bean.MatchSignInfo;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.OrderInfoBean;
import com.renroria.honghuating.mvp.model.bean.PayInfoBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface MatchService {
    /**
     * List reply; getMatchDetails below returns a single MatchBean of the same type.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody<List<MatchBean>>> getMatchList(
            @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("index.php")
    Observable<MessageBody<MatchBean>> getMatchDetails(
            @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("index.php")
    Observable<MessageBody<MatchSignInfo>> getMatchSignUP(
            @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("index.php")
    Observable<MessageBody<List<MatchAgeBean>>> getProjectAge(
            @PartMap Map<String, RequestBody> params);


    /**
     * The registration reply carries an OrderInfoBean, while getOrderInfo returns a PayInfoBean.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody<OrderInfoBean>> submitMatchRegisterInfo(
            @PartMap Map<String, RequestBody> params);


    @Multipart
    @POST("index.php")
    Observable<MessageBody<PayInfoBean>> getOrderInfo(
            @PartMap Map<String, RequestBody> params);


    @Multipart
    @POST("index.php")
    Observable<MessageBody<List<MatchProjectBean>>> getMatcProjcetList(
            @PartMap Map<String, RequestBody> params);


    /**
     * Raw MessageBody, with no data type bound.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody> getModifyResult(
            @PartMap Map<String, RequestBody> params);
}
