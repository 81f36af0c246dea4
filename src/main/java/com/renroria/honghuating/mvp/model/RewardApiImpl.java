/*
 * Handles rewards for a match entry through RewardService. It lists the preset reward amounts,
 * submits a reward from the stored user to get an order, and pages through the people who have
 * rewarded an entry. Each method builds a ParamsHelper body and applies the shared scheduler
 * transform. It maps the reply to its result only when code and status both mark success;
 * otherwise error_msg goes to onError and null is emitted. Subscribers forward non-null results to
 * success and send stream exceptions to onError with their message. Only submitRewardInfo reads
 * the user id through the stored Context.
 */
package com.renroria.honghuating.mvp.model;

import android.content.Context;

import com.renroria.honghuating.common.InterfaceCodeTag;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.manager.ParamsHelper;
import com.renroria.honghuating.manager.RetrofitBodyType;
import com.renroria.honghuating.manager.RetrofitManager;
import com.renroria.honghuating.mvp.base.BaseApiImpl;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.RewardMoenyInfo;
import com.renroria.honghuating.mvp.model.bean.RewardOrderInfo;
import com.renroria.honghuating.mvp.model.bean.RewardPeopleInfo;
import com.renroria.honghuating.mvp.model.interfaces.RewardApi;
import com.renroria.honghuating.repository.RewardService;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.utils.RxJavaCustomTransform;
import com.socks.library.KLog;

import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;

public class RewardApiImpl extends BaseApiImpl implements RewardApi {

    /**
     * Read only by submitRewardInfo, to fetch the stored user id from preferences.
     */
    private Context mContext;

    public RewardApiImpl(Context context) {
        this.mContext = context;
    }

    /**
     * Loads the selectable reward amounts. The request carries no caller arguments, only what
     * getRewardMoneyList builds.
     */
    @Override
    public void getRewardMoenyList(final RequestCallBack<List<RewardMoenyInfo>> rewardInfoRequestCallBack) {
        RetrofitManager.getInstance().createService(RewardService.class).getRewardMoenyList(
                RetrofitBodyType.generateRequestBody(ParamsHelper.getRewardMoneyList())
        ).compose(RxJavaCustomTransform.<MessageBody<List<RewardMoenyInfo>>>defaultSchedulers())
                .map(new Func1<MessageBody<List<RewardMoenyInfo>>, List<RewardMoenyInfo>>() {
                    @Override
                    public List<RewardMoenyInfo> call(MessageBody<List<RewardMoenyInfo>> body) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == body.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(body.getStatus())) {
                            return body.getResult();
                        } else {
                            // The rejection is reported here, and the null that follows is
                            // filtered out in onNext, so the callback gets a single onError.
                            rewardInfoRequestCallBack.onError(body.getError_msg());
                            return null;
                        }
                    }
                })
                .subscribe(new Subscriber<List<RewardMoenyInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        rewardInfoRequestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(List<RewardMoenyInfo> rewardMoenyInfos) {
                        // A rejected reply already went to onError in map; its null goes no further.
                        if (rewardMoenyInfos != null) rewardInfoRequestCallBack.success(rewardMoenyInfos);
                    }
                });
    }

    /**
     * Submits a reward of money for userMatchId. ParamsHelper receives money, then the stored user
     * id, then userMatchId. An empty user id is sent if none is stored.
     */
    @Override
    public void submitRewardInfo(final RequestCallBack<RewardOrderInfo> rewardOrderInfoRequestCallBack, String money, String userMatchId) {
        String userId = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, "");
        RetrofitManager.getInstance().createService(RewardService.class).submitRewardInfo(
                RetrofitBodyType.generateRequestBody(ParamsHelper.submitRewardInfo(money, userId, userMatchId))
        ).compose(RxJavaCustomTransform.<MessageBody<RewardOrderInfo>>defaultSchedulers())
                .map(new Func1<MessageBody<RewardOrderInfo>, RewardOrderInfo>() {
                    @Override
                    public RewardOrderInfo call(MessageBody<RewardOrderInfo> body
                    ) {
                        // The amount is sent as the caller's string. Any format or minimum check
                        // is left to the server's reply, which is judged here.
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == body.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(body.getStatus())) {
                            return body.getResult();
                        } else {
                            rewardOrderInfoRequestCallBack.onError(body.getError_msg());
                            return null;
                        }
                    }
                })
                .subscribe(new Subscriber<RewardOrderInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        rewardOrderInfoRequestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(RewardOrderInfo rewardOrderInfo) {
                        // A rejected reply already went to onError in map; its null goes no further.
                        if (rewardOrderInfo != null) rewardOrderInfoRequestCallBack.success(rewardOrderInfo);
                    }
                });
    }

    /**
     * Fetches one page of rewarders. pageNumber and pageSize go to ParamsHelper unchanged, with no
     * range or sign check here.
     */
    @Override
    public void getRewardPeopleList(final RequestCallBack<List<RewardPeopleInfo>> rewardPeopleInfoRequestCallBack,
                                    String userMatchId, int pageNumber, int pageSize) {
        RetrofitManager.getInstance().createService(RewardService.class).getRewardPeopleList(
                RetrofitBodyType.generateRequestBody(ParamsHelper.mRewardPeopleList(userMatchId, pageNumber, pageSize))
        ).compose(RxJavaCustomTransform.<MessageBody<List<RewardPeopleInfo>>>defaultSchedulers())
                .map(new Func1<MessageBody<List<RewardPeopleInfo>>, List<RewardPeopleInfo>>() {
                    @Override
                    public List<RewardPeopleInfo> call(MessageBody<List<RewardPeopleInfo>> body) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == body.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(body.getStatus())) {
                            // Logs the page size. If the server reports success with a null
                            // result, size() throws here, and RxJava delivers that exception to
                            // onError below instead of emitting anything.
                            KLog.e(body.getResult().size());
                            return body.getResult();
                        } else {
                            rewardPeopleInfoRequestCallBack.onError(body.getError_msg());
                            return null;
                        }
                    }
                }).subscribe(new Subscriber<List<RewardPeopleInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // This also catches the exception thrown by size() in map, so the callback sees
                // its message, which may be null.
                rewardPeopleInfoRequestCallBack.onError(e.getMessage());

            }

            @Override
            public void onNext(List<RewardPeopleInfo> rewardPeopleInfos) {
                // A rejected reply already went to onError in map; its null goes no further.
                if (rewardPeopleInfos == null) return;
                // An empty page still reaches success after logging a size of 0. The caller
                // decides what an empty page means for further paging.
                KLog.e(rewardPeopleInfos.size());
                rewardPeopleInfoRequestCallBack.success(rewardPeopleInfos);
            }
        });
    }


}
