/*
 * Runs article requests against the server: fetching one article's details, posting a comment or
 * reply, and loading a paged article list. Each method builds a body with ParamsHelper and
 * RetrofitBodyType and calls AritcleService through the shared RetrofitManager. It then applies
 * the project's default schedulers and maps the MessageBody wrapper to a plain result by testing
 * its error code and status against the success constants. Subscriber onError logs and forwards
 * transport or mapping exceptions as a message, and onNext passes the mapped value to the caller's
 * RequestCallBack. The methods differ on a rejected reply: it becomes null, or onError followed by
 * false, or a toast followed by null.
 */
package com.renroria.honghuating.mvp.model;

import android.content.Context;

import com.renroria.honghuating.common.InterfaceCodeTag;
import com.renroria.honghuating.manager.ParamsHelper;
import com.renroria.honghuating.manager.RetrofitBodyType;
import com.renroria.honghuating.manager.RetrofitManager;
import com.renroria.honghuating.mvp.base.BaseApiImpl;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.ArticleInfoBean;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.NewsInfo;
import com.renroria.honghuating.mvp.model.interfaces.ArticleApi;
import com.renroria.honghuating.repository.AritcleService;
import com.renroria.honghuating.utils.RxJavaCustomTransform;
import com.renroria.honghuating.utils.ToastUtils;
import com.socks.library.KLog;

import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * ArticleApiImpl.java
 *
 * @description: 文章接口
 * ---------------------------------------<br>
 */

public class ArticleApiImpl extends BaseApiImpl implements ArticleApi {

    /**
     * Only loadArticelList reads this field, to show the server's error message as a toast.
     */
    private Context mContext;

    public ArticleApiImpl(Context context) {
        mContext = context;

    }

    /**
     * Delivers the article, or null when the server reports failure; transport errors go to
     * onError.
     */
    @Override
    public void loadNewDetils(final RequestCallBack requestCallBack, String userId, String articleId, String type) {
        // Each call builds and subscribes a fresh chain: body, service call, schedulers, unwrap,
        // subscribe. The returned Subscription is not kept, so the request cannot be cancelled
        // from this class.
        RetrofitManager.getInstance()
                .createService(AritcleService.class)
                .newDetails(RetrofitBodyType.generateRequestBody(ParamsHelper.articleDetails(userId,articleId,type)))
                .compose(RxJavaCustomTransform.<MessageBody<ArticleInfoBean>>defaultSchedulers())
                .map(new Func1<MessageBody<ArticleInfoBean>, ArticleInfoBean>() {
                    @Override
                    public ArticleInfoBean call(MessageBody<ArticleInfoBean> messageBody) {
                        // Both conditions are required: error_code 200 and status "Y". Calling
                        // equals on the constant keeps a null status from throwing.
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        }
                        // No onError is raised here, so the caller's success(null) is the only
                        // sign that the server rejected the request.
                        return null;
                    }                
                })
                .subscribe(new Subscriber<ArticleInfoBean>() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        // Throwable.getMessage() can return null, so the string handed to the
                        // caller may be null.
                        requestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(ArticleInfoBean articleInfoBean) {
                        // articleInfoBean is either the server's result or the null produced by a
                        // rejected reply.
                        requestCallBack.success(articleInfoBean);
                    }
                });

    }

    /**
     * Posts a comment or reply. All six arguments go unchecked to ParamsHelper.submitArticle in
     * the order userId, articleId, type, replyDesc, replyTrue, replyId. An accepted reply ends in
     * success(true). A rejected one first reaches onError with the server message and then
     * success(false), so both callbacks run for that one reply.
     */
    @Override
    public void submitComments(final RequestCallBack<Boolean> booleanRequestCallBack, String userId, String articleId, String type, String replyDesc, String replyTrue, String replyId) {
        RetrofitManager.getInstance()
                .createService(AritcleService.class)
                .submitCommant(RetrofitBodyType.generateRequestBody(ParamsHelper.submitArticle(userId,articleId,type,replyDesc,replyTrue,replyId)))
                .compose(RxJavaCustomTransform.<MessageBody>defaultSchedulers())
                .map(new Func1<MessageBody, Boolean>() {
                    @Override
                    public Boolean call(MessageBody messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return true;
                        }
                        // This onError runs inside map, so it reaches the caller before the false
                        // below arrives at onNext.
                        booleanRequestCallBack.onError(messageBody.getError_msg());
                        return false;
                    }
                })
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        // Exceptions thrown inside map, including any from the callback call
                        // above, also end up here.
                        booleanRequestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // aBoolean is true on acceptance, and false only after a rejection that
                        // has already been reported through onError.
                        booleanRequestCallBack.success(aBoolean);
                    }
                });

    }

    /**
     * A server failure shows its message as a toast and then passes null to success; transport
     * errors go to onError.
     */
    @Override
    public void loadArticelList(final RequestCallBack<List<NewsInfo>> requestCallBack, String type, int page, int pageSize) {
        // type, page and pageSize go straight to ParamsHelper.loadArticleList, with no paging
        // bounds or defaults applied here.
        RetrofitManager.getInstance()
                .createService(AritcleService.class)
                .loadArtcleLists(RetrofitBodyType.generateRequestBody(ParamsHelper.loadArticleList(type,page,pageSize)))
                .compose(RxJavaCustomTransform.<MessageBody<List<NewsInfo>>>defaultSchedulers())
                .map(new Func1<MessageBody<List<NewsInfo>>, List<NewsInfo>>() {
                    @Override
                    public List<NewsInfo> call(MessageBody<List<NewsInfo>> messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        }
                        // The toast uses the Context given to the constructor and shows error_msg
                        // exactly as the server sent it.
                        ToastUtils.showToast(mContext,messageBody.getError_msg());
                        return null;
                    }
                })
                .subscribe(new Subscriber<List<NewsInfo>>() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        requestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(List<NewsInfo> newsInfos) {
                        // newsInfos is null after a rejected reply; otherwise it is the server's
                        // list, passed on unchanged, which may be empty.
                        requestCallBack.success(newsInfos);
                    }
                });

    }
}
