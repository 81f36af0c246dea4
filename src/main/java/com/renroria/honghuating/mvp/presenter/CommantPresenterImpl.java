/*
 * Submits an article comment through ArticleApiImpl and reports the Boolean result to CommantView,
 * with this presenter as the callback.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.ArticleApiImpl;
import com.renroria.honghuating.mvp.presenter.interfaces.ArticleCommantPresenter;
import com.renroria.honghuating.mvp.view.CommantView;

public class CommantPresenterImpl extends BasePresenterImpl<CommantView, ArticleApiImpl, Boolean> implements ArticleCommantPresenter
{
    public CommantPresenterImpl(CommantView view, ArticleApiImpl api)
    {
        super(view, api);
    }

    @Override
    public void submitComment(String userId, String article_id, String type, String replyDesc, String replyTrue, String replyId)
    {
        beforeRequest();
        // The six Strings are positional and pass through unchanged, in the order submitComments
        // declares.
        mApi.submitComments(CommantPresenterImpl.this,userId,article_id,type,replyDesc,replyTrue,replyId);
    }

    @Override
    public void success(Boolean aBoolean)
    {
        super.success(aBoolean);
        // The Boolean reaches the view after super.success.
        mView.showArticCommentsResult(aBoolean);
    }
}
