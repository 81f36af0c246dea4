/*
 * Loads the details of one video by id and hands the unwrapped result to a RequestCallBack.
 * loadVideoInfo builds a request body from the id and calls VideoService on
 * RxJavaCustomTransform's default schedulers. It unwraps the reply in map: an accepted reply
 * yields its result object, and a rejected one sends the server message to onError. Stream
 * failures reach the same onError with the exception message, so the callback gets one path for
 * every kind of failure.
 */
package com.renroria.honghuating.mvp.model;

import com.renroria.honghuating.common.InterfaceCodeTag;
import com.renroria.honghuating.manager.ParamsHelper;
import com.renroria.honghuating.manager.RetrofitBodyType;
import com.renroria.honghuating.manager.RetrofitManager;
import com.renroria.honghuating.mvp.base.BaseApiImpl;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.MatchVideoInfoBean;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.interfaces.VideoApi;
import com.renroria.honghuating.repository.VideoService;
import com.renroria.honghuating.utils.RxJavaCustomTransform;

import rx.Subscriber;
import rx.functions.Func1;

public class VideoApiImpl extends BaseApiImpl implements VideoApi {
    @Override
    public void loadVideoInfo(final RequestCallBack<MatchVideoInfoBean> requestCallBack,String id) {
        // createService is called again on every load; no service reference is kept in a field.
        RetrofitManager.getInstance().createService(VideoService.class)
                .loadVideoDetails(RetrofitBodyType.generateRequestBody(ParamsHelper.laodVideoInfo(id)))
                .compose(RxJavaCustomTransform.<MessageBody<MatchVideoInfoBean>>defaultSchedulers())
                .map(new Func1<MessageBody<MatchVideoInfoBean>, MatchVideoInfoBean>() {
                    @Override
                    public MatchVideoInfoBean call(MessageBody<MatchVideoInfoBean> messageBody) {
                        // A reply counts as accepted only when the code and the status both match;
                        // a success code with any other status is treated as rejected.
                        if(InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code()&&InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())){
                            // If an accepted reply carries no result, this returns null, and
                            // onNext skips success, so the callback hears nothing at all.
                            return messageBody.getResult();
                        }else{
                            requestCallBack.onError(messageBody.getError_msg());
                        }
                        // On a rejected response, null is emitted after onError; onNext does not
                        // pass it to success.
                        return null;
                    }
                })
                .subscribe(new Subscriber<MatchVideoInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown in map, such as a null messageBody, also land here,
                        // and getMessage() may be null.
                        requestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(MatchVideoInfoBean matchVideoInfoBean) {
                        // A rejected reply already went to onError in map; its null goes no further.
                        if (matchVideoInfoBean != null) requestCallBack.success(matchVideoInfoBean);
                    }
                });
    }
}
