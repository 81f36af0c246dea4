package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

/**
 * Loads an article list by type, then supports paging and refresh.
 */
public interface ArticleListPresenter extends BasePresenter{
    void loadArticleList4Net(String type);

    void loadMore();

    void onRefersh();
}
