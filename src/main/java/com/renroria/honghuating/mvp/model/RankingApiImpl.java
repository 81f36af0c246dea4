/*
 * Fetches ranking data for a match from RankingService: the ranking titles for a matchId, and the
 * ranked entries for a matchId and assistId pair. Both methods follow the same path. A
 * ParamsHelper body goes through the shared scheduler transform. A map step keeps the result only
 * when code and status both mark success, and otherwise reports error_msg and emits null. The
 * subscriber drops null and forwards the rest to success. Exceptions raised anywhere in the stream
 * are logged with KLog before the callback's onError gets their message. The class keeps no
 * fields.
 */
package com.renroria.honghuating.mvp.model;

import com.renroria.honghuating.common.InterfaceCodeTag;
import com.renroria.honghuating.manager.ParamsHelper;
import com.renroria.honghuating.manager.RetrofitBodyType;
import com.renroria.honghuating.manager.RetrofitManager;
import com.renroria.honghuating.mvp.base.BaseApiImpl;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.AssistInfoBean;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.RankingInfoBean;
import com.renroria.honghuating.mvp.model.interfaces.RankingApi;
import com.renroria.honghuating.repository.RankingService;
import com.renroria.honghuating.utils.RxJavaCustomTransform;
import com.socks.library.KLog;

import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;

public class RankingApiImpl extends BaseApiImpl implements RankingApi {
    /**
     * Fetches the ranking titles for matchId. Success requires a 200 code and status "Y"; otherwise the
     * server's error_msg goes to the callback's onError.
     */
    @Override
    public void rankingTitle(final RequestCallBack<List<AssistInfoBean>> assistInfoBeanRequestCallBack, String matchId) {
        RetrofitManager.getInstance().createService(RankingService.class).getRankingTitle(
                RetrofitBodyType.generateRequestBody(ParamsHelper.mRankingTitle(matchId))
        ).compose(RxJavaCustomTransform.<MessageBody<List<AssistInfoBean>>>defaultSchedulers())
                .map(new Func1<MessageBody<List<AssistInfoBean>>, List<AssistInfoBean>>() {
                    @Override
                    public List<AssistInfoBean> call(MessageBody<List<AssistInfoBean>> body) {
                        // An accepted reply whose result list is null also emits null. onNext
                        // drops it, so the callback hears nothing in that case.
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == body.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(body.getStatus())) {
                            return body.getResult();
                        } else {
                            // Reporting a rejection here does not end the stream. onCompleted
                            // still runs, and the subscriber's onError is left for real
                            // exceptions.
                            assistInfoBeanRequestCallBack.onError(body.getError_msg());
                            return null;
                        }
                    }
                })
                .subscribe(new Subscriber<List<AssistInfoBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Transport or parsing failures are logged here, and the callback is
                    // told.
                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        assistInfoBeanRequestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<AssistInfoBean> assistInfoBeen) {
                        // A rejected reply already went to onError in map; its null goes no further.
                        if (assistInfoBeen != null) assistInfoBeanRequestCallBack.success(assistInfoBeen);
                    }
                });
    }


    /**
     * Same flow as rankingTitle. The list request is keyed by both matchId and assistId, which
     * ParamsHelper receives in that order.
     */
    @Override
    public void rankingdList(final RequestCallBack<List<RankingInfoBean>> listRequestCallBack, String matchId, String assistId) {
        RetrofitManager.getInstance().createService(RankingService.class).getRankingList(
                RetrofitBodyType.generateRequestBody(ParamsHelper.mRankingkList(matchId, assistId))
        ).compose(RxJavaCustomTransform.<MessageBody<List<RankingInfoBean>>>defaultSchedulers())
                .map(new Func1<MessageBody<List<RankingInfoBean>>, List<RankingInfoBean>>() {
                    @Override
                    public List<RankingInfoBean> call(MessageBody<List<RankingInfoBean>> body) {
                        // Uses the same code-and-status pair as the title request, so both lists
                        // agree on what counts as an accepted reply.
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == body.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(body.getStatus())) {
                            return body.getResult();
                        } else {
                            listRequestCallBack.onError(body.getError_msg());
                            return null;
                        }
                    }
                })
                .subscribe(new Subscriber<List<RankingInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logging first keeps the stack trace, because the callback only gets the
                        // message string, and that string can be null.
                        KLog.e(e);
                        listRequestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<RankingInfoBean> rankingInfoBeen) {
                        // A rejected reply already went to onError in map; its null goes no further.
                        if (rankingInfoBeen != null) listRequestCallBack.success(rankingInfoBeen);
                    }
                });
    }
}
