/*
 * Serves person news requests: a paged list selected by an int type, and one person's details by
 * id. Both post a ParamsHelper body through InformationService and unwrap MessageBody when the
 * error code and status match the success constants. They log exceptions and forward their message
 * to onError. On a rejected reply the list call passes null to success without any error. The
 * details call sends the server message to onError and drops the resulting null.
 */
package com.renroria.honghuating.mvp.model;

import com.renroria.honghuating.common.InterfaceCodeTag;
import com.renroria.honghuating.manager.ParamsHelper;
import com.renroria.honghuating.manager.RetrofitBodyType;
import com.renroria.honghuating.manager.RetrofitManager;
import com.renroria.honghuating.mvp.base.BaseApiImpl;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.InforPersonBean;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.PersonInforDetailsBean;
import com.renroria.honghuating.mvp.model.interfaces.InformationApi;
import com.renroria.honghuating.repository.InformationService;
import com.renroria.honghuating.utils.RxJavaCustomTransform;
import com.socks.library.KLog;

import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * InformationApiImpl.java
 *
 * @description: 人物资讯
 * ---------------------------------------<br>
 */

public class InformationApiImpl extends BaseApiImpl implements InformationApi {
    
    /**
     * type, page and pagesize are forwarded as given; no defaults or bounds are applied here.
     */
    @Override
    public void loadPersonInforList(final RequestCallBack<List<InforPersonBean>> requestCallBack, int type, int page, int pagesize) {
        // The body comes from ParamsHelper.mInforPersonList(type, page, pagesize), and the
        // response is unwrapped below.
        RetrofitManager.getInstance()
                .createService(InformationService.class)
                .loadPersonInforList(RetrofitBodyType.generateRequestBody(ParamsHelper.mInforPersonList(type,page,pagesize)))
                .compose(RxJavaCustomTransform.<MessageBody<List<InforPersonBean>>>defaultSchedulers())
                .map(new Func1<MessageBody<List<InforPersonBean>>, List<InforPersonBean>>() {
                    @Override
                    public List<InforPersonBean> call(MessageBody<List<InforPersonBean>> listMessageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == listMessageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(listMessageBody.getStatus())) {
                            return listMessageBody.getResult();
                        }
                        // A rejected list reply reaches the caller only as success(null); no
                        // message is passed on.
                        return null;
                    }
                })
                .subscribe(new Subscriber<List<InforPersonBean>>() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    // Transport errors are logged, then reported to requestCallBack.
                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        requestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(List<InforPersonBean> inforPersonBeen) {
                        // inforPersonBeen is the server's list as returned, or null after a
                        // rejection.
                        requestCallBack.success(inforPersonBeen);
                    }
                });

    }

    /**
     * Delivers one person's details by id; a server failure goes to onError.
     */
    @Override
    public void loadPersonDetails(final RequestCallBack<PersonInforDetailsBean> requestCallBack, String id) {
        // id goes into ParamsHelper.mInforPersonDetails unchecked; the layout of the body is
        // decided there.
        RetrofitManager.getInstance()
                .createService(InformationService.class)
                .loadPersonInforDetails(RetrofitBodyType.generateRequestBody(ParamsHelper.mInforPersonDetails(id)))
                .compose(RxJavaCustomTransform.<MessageBody<PersonInforDetailsBean>>defaultSchedulers())
                .map(new Func1<MessageBody<PersonInforDetailsBean>, PersonInforDetailsBean>() {
                    @Override
                    public PersonInforDetailsBean call(MessageBody<PersonInforDetailsBean> messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        }
                        // Called from inside map, so it fires before onNext receives the null that
                        // follows.
                        requestCallBack.onError(messageBody.getError_msg());
                        return null;
                    }
                })
                .subscribe(new Subscriber<PersonInforDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        // Exceptions thrown during mapping are sent here by RxJava as well, after
                        // being logged.
                        requestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(PersonInforDetailsBean personInforDetailsBean) {
                        // A rejected reply already went to onError in map; its null goes no further.
                        if (personInforDetailsBean != null) requestCallBack.success(personInforDetailsBean);
                    }
                });


    }
}
