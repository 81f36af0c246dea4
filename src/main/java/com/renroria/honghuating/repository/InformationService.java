/*
 * Retrofit calls for a person-information list and its details, both posting multipart forms to
 * index.php, where the parts in the map alone tell the server which to return.
 */
package com.renroria.honghuating.repository;

import com.renroria.honghuating.mvp.model.bean.InforPersonBean;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.PersonInforDetailsBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface InformationService {
    /**
     * Reply data is a list, while the details call returns a single bean.
     */
    @Multipart
    @POST("index.php")
    Observable<MessageBody<List<InforPersonBean>>> loadPersonInforList(
            @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("index.php")
    Observable<MessageBody<PersonInforDetailsBean>> loadPersonInforDetails(
            @PartMap Map<String, RequestBody> params);
}
