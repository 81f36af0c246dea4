/*
 * Loads one article's details and comments. The ids are stored so that onRefersh can repeat the
 * same request, and success shows the details, then the comments.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.ArticleApiImpl;
import com.renroria.honghuating.mvp.model.bean.ArticleInfoBean;
import com.renroria.honghuating.mvp.presenter.interfaces.ArticlePresenter;
import com.renroria.honghuating.mvp.view.ArticleView;

/**
 * The API type is ArticleApiImpl, not the ArticleApi interface.
 */
public class ArticlePresenterImpl extends BasePresenterImpl<ArticleView,ArticleApiImpl,ArticleInfoBean> implements ArticlePresenter
{
    /**
     * These ids are set by loadArticDetails; if onRefersh runs before that call, it sends nulls.
     */
    private String mArticleID;
    private String mType;
    private String mUserID;
    public ArticlePresenterImpl(ArticleView view, ArticleApiImpl api)
    {
        super(view,api);
    }

    @Override
    public void loadArticDetails(String userId, String articleId, String type)
    {
        this.mUserID = userId;
        this.mArticleID = articleId;
        this.mType = type;
        loadArticData();
    }
private void loadArticData()
{
    // beforeRequest runs on every fetch, including a refresh.
    beforeRequest();
    mApi.loadNewDetils(ArticlePresenterImpl.this, mUserID, mArticleID, mType);
}
    @Override
    public void onRefersh()
    {
        loadArticData();
    }

    @Override
    public void success(ArticleInfoBean articleInfoBean)
    {
        super.success(articleInfoBean);
        // A null bean shows nothing. Details are shown before comments, and comments appear only
        // when getComment_data is non-null.
        if (articleInfoBean != null)
        {
            mView.showArticleDetails(articleInfoBean);
        }
        if (articleInfoBean != null && articleInfoBean.getComment_data() != null)
        {
            mView.showArticComments(articleInfoBean.getComment_data());
        }
    }
}
