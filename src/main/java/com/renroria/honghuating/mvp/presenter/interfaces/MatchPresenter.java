package com.renroria.honghuating.mvp.presenter.interfaces;

/**
 * Match list contract keyed by columnId. It is not a BasePresenter.
 */
public interface MatchPresenter {
    void loadMatchList4Net(String columnId);
    void onRefresh();
}
