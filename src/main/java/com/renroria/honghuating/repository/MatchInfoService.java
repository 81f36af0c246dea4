/*
 * One Retrofit call that posts a multipart form to index.php and emits the reply as a MessageBody
 * holding a MatchInfo; the parts in the map select the server action.
 */
package com.renroria.honghuating.repository;

import com.renroria.honghuating.mvp.model.bean.MatchInfo;
import com.renroria.honghuating.mvp.model.bean.MessageBody;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface MatchInfoService {
    @Multipart
    @POST("index.php")
    Observable<MessageBody<MatchInfo>> getMatchInfo(
            @PartMap Map<String, RequestBody> params);
}
