/*
 * Serves company culture requests: the title list for a company name, a paged culture list for a
 * company id, and one article's details. Each call posts a ParamsHelper body through
 * CultureService and unwraps MessageBody when the error code and status match the success
 * constants. Transport or mapping exceptions are logged and then forwarded to onError. The two
 * list calls turn a rejected reply into success(null) with no error message. The details call
 * instead reports the server message to onError and withholds the null, so callers of the list
 * methods must test for null themselves.
 */
package com.renroria.honghuating.mvp.model;

import com.renroria.honghuating.common.InterfaceCodeTag;
import com.renroria.honghuating.manager.ParamsHelper;
import com.renroria.honghuating.manager.RetrofitBodyType;
import com.renroria.honghuating.manager.RetrofitManager;
import com.renroria.honghuating.mvp.base.BaseApiImpl;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.CompanyInfoBean;
import com.renroria.honghuating.mvp.model.bean.CultureInfoBean;
import com.renroria.honghuating.mvp.model.bean.CultureMessage;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.interfaces.CultureApi;
import com.renroria.honghuating.repository.CultureService;
import com.renroria.honghuating.utils.RxJavaCustomTransform;
import com.socks.library.KLog;

import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * CultureApiImpl.java
 *
 * @description: 企业文化
 * ---------------------------------------<br>
 */

public class CultureApiImpl extends BaseApiImpl implements CultureApi {

    /**
     * Delivers the title list for companyName, or null on server failure; transport errors go to
     * onError.
     */
    @Override
    public void loadCompanyCultureTitle(final RequestCallBack<List<CompanyInfoBean>> companyInfos, String companyName) {
        // companyName goes through ParamsHelper.mCultureTitle as given, with no check for null or
        // empty here.
        RetrofitManager.getInstance()
                .createService(CultureService.class)
                .loadCompanyTitle(RetrofitBodyType.generateRequestBody(ParamsHelper.mCultureTitle(companyName)))
                .compose(RxJavaCustomTransform.<MessageBody<List<CompanyInfoBean>>>defaultSchedulers())
                .map(new Func1<MessageBody<List<CompanyInfoBean>>, List<CompanyInfoBean>>() {
                    @Override
                    public List<CompanyInfoBean> call(MessageBody<List<CompanyInfoBean>> messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        }
                        // For a rejected reply the caller gets no error message, only this null
                        // through success.
                        return null;
                    }
                })
                .subscribe(new Subscriber<List<CompanyInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    // Logs, then tells the callback about transport failures.
                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        companyInfos.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<CompanyInfoBean> companyInfoBeen) {
                        // companyInfoBeen is either the server's list, passed on as is, or the
                        // null from a rejected reply.
                        companyInfos.success(companyInfoBeen);
                    }
                });

    }

    /**
     * companyId, page and pagesize are passed through unchanged; the result is null on server failure.
     */
    @Override
    public void loadCompanyCultureList(final RequestCallBack<CultureInfoBean> cultureInfoBeanRequestCallBack, int companyId, int page, int pagesize) {
        // The body is built by ParamsHelper.mCultureList from companyId, page and pagesize in that
        // order.
        RetrofitManager.getInstance()
                .createService(CultureService.class)
                .loadCompanyList(RetrofitBodyType.generateRequestBody(ParamsHelper.mCultureList(companyId,page,pagesize)))
                .compose(RxJavaCustomTransform.<MessageBody<CultureInfoBean>>defaultSchedulers())
                .map(new Func1<MessageBody<CultureInfoBean>, CultureInfoBean>() {
                    @Override
                    public CultureInfoBean call(MessageBody<CultureInfoBean> messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        }
                        // Here a rejection becomes success(null); loadNewsDetails below handles
                        // the same case through onError instead.
                        return null;
                    }
                })
                .subscribe(new Subscriber<CultureInfoBean>() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        cultureInfoBeanRequestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(CultureInfoBean cultureInfoBeen) {
                        // cultureInfoBeen may be null, so whoever reads it must check first.
                        cultureInfoBeanRequestCallBack.success(cultureInfoBeen);

                    }
                });
    }

    /**
     * Delivers one culture article by type and newsId; a server failure or a transport error goes to
     * onError.
     */
    @Override
    public void loadNewsDetails(final RequestCallBack<CultureMessage> newsDetailsRequestCallBack, String type, String newsId) {
        // type and newsId go to ParamsHelper.mCultureDetails in that order, unchecked.
        RetrofitManager.getInstance()
                .createService(CultureService.class)
                .loadNewDetails(RetrofitBodyType.generateRequestBody(ParamsHelper.mCultureDetails(type,newsId)))
                .compose(RxJavaCustomTransform.<MessageBody<CultureMessage>>defaultSchedulers())
                .map(new Func1<MessageBody<CultureMessage>, CultureMessage>() {
                    @Override
                    public CultureMessage call(MessageBody<CultureMessage> messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        }
                        // Reported from inside map, so onError reaches the caller before onNext
                        // receives and drops the null.
                        newsDetailsRequestCallBack.onError(messageBody.getError_msg());
                        return null;
                    }
                })
                .subscribe(new Subscriber<CultureMessage>() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        // Also receives any exception thrown inside map, for example one raised by
                        // the callback invoked there.
                        newsDetailsRequestCallBack.onError(e.getMessage());
                        
                    }

                    @Override
                    public void onNext(CultureMessage cultureMessage) {
                        // A rejected reply already went to onError in map; its null goes no further.
                        if (cultureMessage != null) newsDetailsRequestCallBack.success(cultureMessage);
                    }
                });


    }
}
