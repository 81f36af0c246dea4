/*
 * Serves lookups shared across the app: the province and area list, the app's version info and a
 * Qiniu upload token. Each method posts a body built by ParamsHelper to OtherService through
 * RetrofitManager. When the error code and status both match the success constants, it unwraps the
 * MessageBody. Otherwise it reports the server's error message through onError and maps to null,
 * and each subscriber then drops that null. A rejected reply therefore produces only an onError
 * and never a success call. No Context is held, and user fields from BaseApiImpl are not read
 * here.
 */
package com.renroria.honghuating.mvp.model;

import com.renroria.honghuating.common.InterfaceCodeTag;
import com.renroria.honghuating.common.InterfaceNameConstants;
import com.renroria.honghuating.manager.ParamsHelper;
import com.renroria.honghuating.manager.RetrofitBodyType;
import com.renroria.honghuating.manager.RetrofitManager;
import com.renroria.honghuating.mvp.base.BaseApiImpl;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.ProvinceInfoBean;
import com.renroria.honghuating.mvp.model.bean.QINiuTokenBean;
import com.renroria.honghuating.mvp.model.bean.VersonInfoBean;
import com.renroria.honghuating.mvp.model.interfaces.CommanApi;
import com.renroria.honghuating.repository.OtherService;
import com.renroria.honghuating.utils.RxJavaCustomTransform;
import com.socks.library.KLog;

import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * CommanApiImpl.java
 *
 * @description: 地区、版本与七牛token等公共接口
 * ---------------------------------------<br>
 */

public class CommanApiImpl extends BaseApiImpl implements CommanApi {


    /**
     * The body holds only the public parameters for the area interface name, so no caller input
     * shapes this request.
     */
    @Override
    public void loadProviceInfo4Net(final RequestCallBack<List<ProvinceInfoBean>> provinceInfo) {
        RetrofitManager.getInstance()
                .createService(OtherService.class)
                .getProvince(RetrofitBodyType.generateRequestBody(ParamsHelper.mPublicParams(InterfaceNameConstants.CONSTANTS_OTHER_AREA)))
                .compose(RxJavaCustomTransform.<MessageBody<List<ProvinceInfoBean>>>defaultSchedulers())
                .map(new Func1<MessageBody<List<ProvinceInfoBean>>, List<ProvinceInfoBean>>() {
                    @Override
                    public List<ProvinceInfoBean> call(MessageBody<List<ProvinceInfoBean>> listMessageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == listMessageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(listMessageBody.getStatus())) {
                            // Logs the list size. If a successful reply carries a null result,
                            // size() throws here, and RxJava passes that exception to the
                            // subscriber's onError below.
                            KLog.e(listMessageBody.getResult().size());
                            return listMessageBody.getResult();
                        }
                        // A rejected reply goes to onError once; onNext hands no null on.
                        provinceInfo.onError(listMessageBody.getError_msg());
                        return null;
                    }
                })
                .subscribe(new Subscriber<List<ProvinceInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    // A transport error goes to the callback's onError.
                    @Override
                    public void onError(Throwable e) {
                        provinceInfo.onError(e.getMessage());
                        
                    }

                    @Override
                    public void onNext(List<ProvinceInfoBean> provinceInfoBeen) {
                        if (provinceInfoBeen == null) return;
                        // Logs the size a second time, then hands the same list to success
                        // unchanged.
                        KLog.e(provinceInfoBeen.size());
                        provinceInfo.success(provinceInfoBeen);

                    }
                });
    }

    /**
     * Delivers version info; when error_code is not 200 or status is not "Y", and on transport
     * errors, onError is told instead.
     */
    @Override
    public void loadAppVerInfo(final RequestCallBack<VersonInfoBean> appVerInfo) {
        // The version request body comes entirely from ParamsHelper.getVersion(); no argument from
        // the caller goes into it.
        RetrofitManager.getInstance()
                .createService(OtherService.class)
                .getVerson(RetrofitBodyType.generateRequestBody(ParamsHelper.getVersion()))
                .compose(RxJavaCustomTransform.<MessageBody<VersonInfoBean>>defaultSchedulers())
                .map(new Func1<MessageBody<VersonInfoBean>, VersonInfoBean>() {
                    @Override
                    public VersonInfoBean call(MessageBody<VersonInfoBean> messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        }
                        // Called inside map, so the caller hears onError before the null returned
                        // next is dropped in onNext.
                        appVerInfo.onError(messageBody.getError_msg());
                        return null;
                    }
                })
                .subscribe(new Subscriber<VersonInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures and exceptions thrown during mapping both land here;
                        // the message can be null if the exception carries none.
                        appVerInfo.onError(e.getMessage());
                        
                    }

                    @Override
                    public void onNext(VersonInfoBean versonInfoBean) {
                        // A rejected reply already went to onError in map; its null goes no further.
                        if (versonInfoBean != null) appVerInfo.success(versonInfoBean);
                    }
                });

    }

    /**
     * Same pattern for the Qiniu upload token: onError on a server failure or a transport
     * error.
     */
    @Override
    public void loadQiNiuToken(final RequestCallBack<QINiuTokenBean> qiNiuTokenBeanRequestCallBack) {
        // The token request also takes no caller arguments: ParamsHelper.getQiNiuToken() supplies
        // the whole body.
        RetrofitManager.getInstance()
                .createService(OtherService.class)
                .getQiNiuToken(RetrofitBodyType.generateRequestBody(ParamsHelper.getQiNiuToken()))
                .compose(RxJavaCustomTransform.<MessageBody<QINiuTokenBean>>defaultSchedulers())
                .map(new Func1<MessageBody<QINiuTokenBean>, QINiuTokenBean>() {
                    @Override
                    public QINiuTokenBean call(MessageBody<QINiuTokenBean> messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        }
                        // The server's message goes to the callback here, and the null returned
                        // next never reaches success.
                        qiNiuTokenBeanRequestCallBack.onError(messageBody.getError_msg());
                        return null;
                    }
                })
                .subscribe(new Subscriber<QINiuTokenBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the article and culture classes, this subscriber forwards the
                        // error without logging it first.
                        qiNiuTokenBeanRequestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(QINiuTokenBean qiNiuTokenBean) {
                        // A rejected reply already went to onError in map; its null goes no further.
                        if (qiNiuTokenBean != null) qiNiuTokenBeanRequestCallBack.success(qiNiuTokenBean);
                    }
                });



    }



    @Override
    public void toPayInfo(RequestCallBack<VersonInfoBean> back) {
    }
}
