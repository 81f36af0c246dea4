package com.renroria.honghuating.mvp.model;

import com.renroria.honghuating.common.InterfaceCodeTag;
import com.renroria.honghuating.manager.ParamsHelper;
import com.renroria.honghuating.manager.RetrofitBodyType;
import com.renroria.honghuating.manager.RetrofitManager;
import com.renroria.honghuating.mvp.base.BaseApiImpl;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.HomeInfoBean;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.interfaces.HomeApi;
import com.renroria.honghuating.repository.HomeNewsService;
import com.renroria.honghuating.utils.RxJavaCustomTransform;
import com.socks.library.KLog;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * Home news requests. No Context is needed because nothing here reads preferences.
 */
public class NewsApiImpl extends BaseApiImpl implements HomeApi {

    /**
     * Loads home news for userId through the service's loadHomeNews method, with the body built by
     * newsParams.
     */
    @Override
    public void loadHomeNews(final RequestCallBack requestCallBack, String userId) {
        //生成网络请求
        RetrofitManager.getInstance().createService(HomeNewsService.class)
                .loadHomeNews(RetrofitBodyType.generateRequestBody(ParamsHelper.newsParams(userId)))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .map(new Func1<MessageBody<HomeInfoBean>,HomeInfoBean>() {
                    @Override
                    public HomeInfoBean call(MessageBody<HomeInfoBean> messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        }
                        // A rejected reply goes to onError. The raw RequestCallBack type gives no
                        // compile-time check on what it receives.
                        requestCallBack.onError(messageBody.getError_msg());
                        return null;

                    }
                }).subscribe(new Subscriber<HomeInfoBean>() {
            @Override
            public void onError(Throwable e) {
                // Errors are logged and go to the callback's onError.
                KLog.e(e);
                requestCallBack.onError(e.getMessage());

            }

            @Override
            public void onNext(HomeInfoBean homeInfoBean) {
                // A rejected reply already went to onError in map; its null goes no further.
                if (homeInfoBean != null) requestCallBack.success(homeInfoBean);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void loadNewDetils(RequestCallBack requestCallBack, String categoryId, String newsId, String newsType) {

    }


}
