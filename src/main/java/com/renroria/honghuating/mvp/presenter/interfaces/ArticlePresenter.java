package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface ArticlePresenter extends BasePresenter{
    /**
     * Loads article details for an id, sending userId and token.
     */
    void loadArticDetails(String id,String userId,String token);
    void onRefersh();
}
