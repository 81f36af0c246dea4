package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface ArticlePresenter extends BasePresenter{
    /**
     * Loads article details for an articleId, sending userId and type.
     */
    void loadArticDetails(String userId,String articleId,String type);
    void onRefersh();
}
