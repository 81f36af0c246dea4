package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface ArticleCommantPresenter extends BasePresenter{
    /**
     * Submits comment text for objectId, with parentId, user and base URL.
     */
    void submitComment(String objectId, String comments, String parentId,String userId, String userName, String baseUrl);
}
