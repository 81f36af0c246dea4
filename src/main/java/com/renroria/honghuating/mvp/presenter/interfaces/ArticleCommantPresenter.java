package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface ArticleCommantPresenter extends BasePresenter{
    /**
     * Submits comment text replyDesc for article_id, with userId, type, replyTrue and replyId.
     */
    void submitComment(String userId, String article_id, String type,String replyDesc, String replyTrue, String replyId);
}
