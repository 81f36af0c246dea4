/*
 * Retrofit calls for the user's own profile, saving it, uploading a file and listing their
 * matches; every call posts a multipart form to index.php, selected by the parts in the map.
 */
package com.renroria.honghuating.repository;

import com.renroria.honghuating.mvp.model.bean.ImageInfoBean;
import com.renroria.honghuating.mvp.model.bean.MIneInfoBean;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.MineMatchInfoBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface MIneService {
    @Multipart
    @POST("index.php")
    Observable<MessageBody<MIneInfoBean>> mine(
            @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("index.php")
    Observable<MessageBody> saveUserInfo(
            @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("index.php")
    Observable<MessageBody<List<ImageInfoBean>>> uploadFile(
            @PartMap Map<String, RequestBody> params,
@Part MultipartBody.Part file
    );

    @Multipart
    @POST("index.php")
    Observable <MessageBody<List<MineMatchInfoBean>>> getMineMatchList(
            @PartMap Map<String, RequestBody> params
    );
}
