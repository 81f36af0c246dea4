/*
 * Fetches online-match lists, video lists and video details, and submits match videos, all through
 * OnlineMatchService, reporting each outcome to a RequestCallBack. Each method reads the user id
 * from preferences, builds a ParamsHelper request body and runs it through the shared scheduler
 * transform. A map step then checks the reply's code and status. An accepted reply yields its
 * result; a rejected one sends error_msg to onError and emits null, or false for the upload. The
 * subscriber forwards what map emits to success and routes stream exceptions to onError with their
 * message.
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
import com.renroria.honghuating.mvp.model.bean.OnlineMatchBean;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchDetailsInfoBean;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchVideoInfoBean;
import com.renroria.honghuating.mvp.model.interfaces.OnLineMatchApi;
import com.renroria.honghuating.repository.OnlineMatchService;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.utils.RxJavaCustomTransform;

import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;

public class OnLineMatchApiImpl extends BaseApiImpl implements OnLineMatchApi {
    /**
     * Used only to read the stored user id from preferences. It must be non-null before any
     * request method runs.
     */
    private Context mContext;

    public OnLineMatchApiImpl(Context context) {
        this.mContext = context;
    }

    /**
     * Loads the listing for one match on behalf of the stored user. ParamsHelper receives matchId
     * first and the user id second.
     */
    @Override
    public void showOnlineMatchList(final RequestCallBack<OnlineMatchBean> requestCallBack,
                                    String matchId) {
        // When no user id is stored, the empty-string default is sent as is, so the request still
        // goes out without a user.
        String mUserId = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, "");
        RetrofitManager.getInstance().createService(OnlineMatchService.class).getOnlineMatchList(
                RetrofitBodyType.generateRequestBody(ParamsHelper.mOnLineMatchList(matchId, mUserId))
        ).compose(RxJavaCustomTransform.<MessageBody<OnlineMatchBean>>defaultSchedulers())
                .map(new Func1<MessageBody<OnlineMatchBean>, OnlineMatchBean>() {
                    @Override
                    public OnlineMatchBean call(MessageBody<OnlineMatchBean> messageBody) {
                        // Both checks must pass. A success code paired with any other status, or
                        // the reverse, counts as a rejection.
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        } else {
                            // Reporting here instead of throwing keeps the stream alive, so
                            // onCompleted still follows. The subscriber's onError therefore only
                            // ever sees real exceptions.
                            requestCallBack.onError(messageBody.getError_msg());
                            return null;
                        }
                    }
                })
                .subscribe(new Subscriber<OnlineMatchBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers network errors, parse failures and anything thrown inside map.
                        // getMessage can be null for some exceptions, and that null is passed on
                        // unchanged.
                        requestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(OnlineMatchBean result) {
                        // A rejected reply already went to onError in map; its null goes no further.
                        if (result != null) requestCallBack.success(result);
                    }
                });
    }

    /**
     * Sends videoPath under projectId for the stored user. The callback receives
     * true only for a 200/"Y" response.
     */
    @Override
    public void submitOnlineMatchVide(final RequestCallBack<Boolean> booleanRequestCallBack, String videoPath, String projectId) {
        String userId = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, "");
        // ParamsHelper takes userId, videoPath and projectId in that order. This differs from this
        // method's parameter order, so keep the two separate when editing.
        RetrofitManager.getInstance().createService(OnlineMatchService.class).submitOnlineVideoUrl(
                RetrofitBodyType.generateRequestBody(ParamsHelper.mOnlineSubmitVideo(userId, videoPath, projectId))
        ).compose(RxJavaCustomTransform.<MessageBody>defaultSchedulers())
                .map(new Func1<MessageBody, Boolean>() {
                    @Override
                    public Boolean call(MessageBody body) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == body.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(body.getStatus())) {
                            return true;
                        } else {
                            // This emits false instead of null. A rejected upload therefore
                            // reaches the callback twice: first onError here, then success(false)
                            // in onNext.
                            booleanRequestCallBack.onError(body.getError_msg());
                            return false;
                        }
                    }
                }).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                booleanRequestCallBack.onError(e.getMessage());

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // No null check is needed here, because map only ever emits true or false.
                booleanRequestCallBack.success(aBoolean);
            }
        });

    }

    /**
     * The filter values are passed to ParamsHelper as strings, unchanged. The stored
     * user id goes between projectData and matchId in that argument list.
     */
    @Override
    public void getMatchAreaVideoList(final RequestCallBack<List<OnlineMatchVideoInfoBean>> listRequestCallBack, String isAll, String screenMessage,
                                      String ageData, String sexData, String projectData, String matchId, String columnId) {
        String userId = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, "");
        // ParamsHelper takes eight positional strings, with the user id sixth. Swapping two filter
        // values still compiles but changes the request that is sent.
        RetrofitManager.getInstance().createService(OnlineMatchService.class).getOnlineMatchVideoLsit(
                RetrofitBodyType.generateRequestBody(ParamsHelper.mOnlineMatchVideoList(isAll, screenMessage, ageData, sexData, projectData, userId,
                        matchId, columnId))
        ).compose(RxJavaCustomTransform.<MessageBody<List<OnlineMatchVideoInfoBean>>>defaultSchedulers())
                .map(new Func1<MessageBody<List<OnlineMatchVideoInfoBean>>, List<OnlineMatchVideoInfoBean>>() {
                    @Override
                    public List<OnlineMatchVideoInfoBean> call(MessageBody<List<OnlineMatchVideoInfoBean>> body) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == body.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(body.getStatus())) {
                            // An accepted reply can still carry an empty or null list. An empty
                            // list is passed to success. A null list is dropped by onNext with no
                            // callback at all.
                            return body.getResult();
                        } else {
                            listRequestCallBack.onError(body.getError_msg());
                            return null;
                        }
                    }
                }).subscribe(new Subscriber<List<OnlineMatchVideoInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listRequestCallBack.onError(e.getMessage());

            }

            @Override
            public void onNext(List<OnlineMatchVideoInfoBean> onlineMatchVideoInfoBeen) {
                // A rejected reply already went to onError in map; its null goes no further.
                if (onlineMatchVideoInfoBeen != null) listRequestCallBack.success(onlineMatchVideoInfoBeen);
            }
        });
    }

    /**
     * Fetches the details of one video within a match for the stored user. The argument order is
     * userId, then userMatchId, then matchId.
     */
    @Override
    public void getOnLineDetails(final RequestCallBack<OnlineMatchDetailsInfoBean> requestCallBack,
                                 String userMatchId, String matchId) {
        String userId = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, "");
        // The caller supplies only the two match ids; the stored user id is added ahead of them.
        RetrofitManager.getInstance().createService(OnlineMatchService.class).getOnlineMatchVideoDetails(
                RetrofitBodyType.generateRequestBody(ParamsHelper.mOnLineDetails(userId, userMatchId, matchId))
        ).compose(RxJavaCustomTransform.<MessageBody<OnlineMatchDetailsInfoBean>>defaultSchedulers())
                .map(new Func1<MessageBody<OnlineMatchDetailsInfoBean>, OnlineMatchDetailsInfoBean>() {
                    @Override
                    public OnlineMatchDetailsInfoBean call(MessageBody<OnlineMatchDetailsInfoBean> messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            // If the server reports success but sends no result, this returns
                            // null. onNext then drops it, and neither success nor onError fires.
                            return messageBody.getResult();
                        } else {
                            requestCallBack.onError(messageBody.getError_msg());
                            return null;
                        }
                    }
                }).subscribe(new Subscriber<OnlineMatchDetailsInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The callback receives only the message string, not the exception, so no stack
                // trace survives this path.
                requestCallBack.onError(e.getMessage());

            }

            @Override
            public void onNext(OnlineMatchDetailsInfoBean onlineMatchDetailsInfoBean) {
                // A rejected reply already went to onError in map; its null goes no further.
                if (onlineMatchDetailsInfoBean != null) requestCallBack.success(onlineMatchDetailsInfoBean);
            }
        });
    }
}
