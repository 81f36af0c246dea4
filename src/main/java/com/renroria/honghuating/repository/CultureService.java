/*
 * Retrofit calls for company and culture data; all three post multipart forms to the same
 * index.php path, so callers must put whatever parts select the server action into the map.
 */
package com.renroria.honghuating.repository;

import com.renroria.honghuating.mvp.model.bean.CompanyInfoBean;
import com.renroria.honghuating.mvp.model.bean.CultureInfoBean;
import com.renroria.honghuating.mvp.model.bean.CultureMessage;
import com.renroria.honghuating.mvp.model.bean.MessageBody;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface CultureService {
    /**
     * Despite the list-like name, the reply's data is one CultureInfoBean.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody<CultureInfoBean>> loadCompanyList(
            @PartMap Map<String, RequestBody> params);

    /**
     * Reply data here is a list of CompanyInfoBean.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody<List<CompanyInfoBean>>> loadCompanyTitle(
            @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("index.php")
    Observable<MessageBody<CultureMessage>> loadNewDetails(
            @PartMap Map<String, RequestBody> params);
}
