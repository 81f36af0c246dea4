/*
 * Retrofit calls for a token (QINiuTokenBean), version info (VersonInfoBean) and a province list,
 * each a multipart post to index.php where the parts in the map decide the server action.
 */
package com.renroria.honghuating.repository;

import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.ProvinceInfoBean;
import com.renroria.honghuating.mvp.model.bean.QINiuTokenBean;
import com.renroria.honghuating.mvp.model.bean.VersonInfoBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface OtherService {
    /**
     * Each entry's RequestBody supplies its own content type for that part.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody<QINiuTokenBean>> getQiNiuToken(
            @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("index.php")
    Observable<MessageBody<VersonInfoBean>> getVerson(
            @PartMap Map<String, RequestBody> params);


    /**
     * This is the only call here that returns a list.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody<List<ProvinceInfoBean>>> getProvince(
            @PartMap Map<String, RequestBody> params);
}
