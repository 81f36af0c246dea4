/*
 * Loads the match info for one column and hands it to a RequestCallBack. The stored user id and
 * token are read through mContext and sent with columnId via MatchInfoService. The reply is
 * unwrapped in map and delivered in the Subscriber, and a rejected reply reaches only onError
 * because onNext drops its null.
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
import com.renroria.honghuating.mvp.model.bean.MatchInfo;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.interfaces.MatchInfoApi;
import com.renroria.honghuating.repository.MatchInfoService;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.utils.RxJavaCustomTransform;

import rx.Subscriber;
import rx.functions.Func1;

public class MatchInfoApiImpl extends BaseApiImpl implements MatchInfoApi {

    /**
     * Needed to read the stored user id and token; the only constructor takes it.
     */
    private Context mContext;

    public MatchInfoApiImpl(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void getMatchInfo(final RequestCallBack<MatchInfo> requestCallBack, String columnId) {
        // The fallback here is a single space rather than an empty string, so a missing id or
        // token is sent as one space.
        String userId = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, " ");
        String userToken = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_TOKEN, " ");
        // The token comes before the user id in the argument list of ParamsHelper.getMatchInfo.
        RetrofitManager.getInstance()
                .createService(MatchInfoService.class)
                .getMatchInfo(RetrofitBodyType.generateRequestBody(ParamsHelper.getMatchInfo(userToken,userId, columnId)))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .map(new Func1<MessageBody<MatchInfo>, MatchInfo>() {
                    @Override
                    public MatchInfo call(MessageBody<MatchInfo> messageBody) {
                        // With the success constant on the left of equals, a null status counts as
                        // a rejection rather than throwing.
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        }
                        // A rejected reply goes to onError, as do errors that end in onError below.
                        requestCallBack.onError(messageBody.getError_msg());
                        return null;
                    }
                }).subscribe(new Subscriber<MatchInfo>() {
            @Override
            public void onNext(MatchInfo matchInfo) {
                // A rejected reply already went to onError in map; its null goes no further.
                if (matchInfo != null) requestCallBack.success(matchInfo);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestCallBack.onError(e.getMessage());

            }
        });
    }
}
