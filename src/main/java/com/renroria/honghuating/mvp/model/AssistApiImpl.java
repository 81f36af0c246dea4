/*
 * Sends one assist action for a match to the server. touchAssist reads the signed-in user id from
 * preferences, adds it to the caller's match and assist ids, posts the body through AssistService
 * and maps the reply to a Boolean. An accepted reply gives success(true). A rejected one calls
 * onError with the server message and then success(false).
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
import com.renroria.honghuating.mvp.model.interfaces.AssistApi;
import com.renroria.honghuating.repository.AssistService;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.utils.RxJavaCustomTransform;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * AssistApiImpl.java
 *
 * @description: 协助访问
 * ---------------------------------------<br>
 */

public class AssistApiImpl extends BaseApiImpl implements AssistApi {

    /**
     * Held only so touchAssist can read the stored user id from preferences.
     */
    private Context mContext;

    public AssistApiImpl(Context context) {
        mContext = context;
    }

    @Override
    public void touchAssist(final RequestCallBack<Boolean> booleanRequestCallBack, String userMatchId, String matchId, String assistId) {
        // The id is read on every call, so it reflects whatever LoginApiImpl last saved under
        // USER_ID. An absent id is sent as an empty string.
        String userId = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID,"");
        // mAssistTouch takes userMatchId, matchId, userId, assistId in that order, with the stored
        // user id placed third. This differs from touchAssist's own parameter list.
        RetrofitManager.getInstance()
                .createService(AssistService.class)
                .touchAssist(RetrofitBodyType.generateRequestBody(ParamsHelper.mAssistTouch(userMatchId,matchId,userId,assistId)))
                .compose(RxJavaCustomTransform.<MessageBody>defaultSchedulers())
                .map(new Func1<MessageBody, Boolean>() {
                    @Override
                    public Boolean call(MessageBody messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return true;
                        }
                        // This runs from inside map, before the false returned next reaches
                        // onNext.
                        booleanRequestCallBack.onError(messageBody.getError_msg());
                        return false;
                    }
                })
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport errors go to the callback's onError.
                    @Override
                    public void onError(Throwable e) {
                        booleanRequestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                                // Receives true on acceptance, or false after a rejection that has
                                // already reached onError.
                                booleanRequestCallBack.success(aBoolean);
                    }
                });

    }
}
