/*
 * Sends a thumbs request for the stored user to the server and reports the outcome through a
 * RequestCallBack. touchThumbsApi reads the user id from preferences with the Context given at
 * construction. It builds a request body from that id, the type and helpId, and runs the
 * ThumbsService call on the schedulers from RxJavaCustomTransform. The map step turns the reply
 * into true or false, and onNext passes either value to success.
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
import com.renroria.honghuating.mvp.model.interfaces.ThumbsApi;
import com.renroria.honghuating.repository.ThumbsService;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.utils.RxJavaCustomTransform;

import rx.Subscriber;
import rx.functions.Func1;

public class ThumbsApiImpl extends BaseApiImpl implements ThumbsApi {
    /**
     * Used only to read the user id from preferences at call time, so it must stay valid for as
     * long as requests are made.
     */
    private Context mContext;

    public ThumbsApiImpl(Context mContext){
        this.mContext=mContext;
    }

    //1：视频,2:资讯
    public static final String TYPE_MATCH_VIEDO = "1";


    @Override
    public void touchThumbsApi(final RequestCallBack<Boolean> booleanRequestCallBack, final String type, String helpId) {
        // If no user id is stored, the empty string default is sent as the user id.
        String userId = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, "");
        RetrofitManager.getInstance().createService(ThumbsService.class)
                .touchThumbs(RetrofitBodyType.generateRequestBody(ParamsHelper.mThumbsTouch(userId, type, helpId)))
                .compose(RxJavaCustomTransform.<MessageBody>defaultSchedulers())
                .map(new Func1<MessageBody, Boolean>() {
                    @Override
                    public Boolean call(MessageBody messageBody) {
                        // Both the error code and the status must match the success tags;
                        // otherwise the server's message goes to onError and false is still
                        // emitted, so the callback then also receives success(false).
                        if(InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code()&&InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())){
                            return true; } else {
                            booleanRequestCallBack.onError(messageBody.getError_msg());
                            return false; }
                    }
                })
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached for transport failures and for any exception thrown inside map;
                        // getMessage() can be null, and the callback then gets null.
                        booleanRequestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        booleanRequestCallBack.success(isSuccess);
                    }
                });
    }

}
