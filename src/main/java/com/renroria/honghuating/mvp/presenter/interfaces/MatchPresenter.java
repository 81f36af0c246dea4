package com.renroria.honghuating.mvp.presenter.interfaces;

/**
 * Match list contract keyed by type. It is not a BasePresenter.
 */
public interface MatchPresenter {
    void loadMatchList4Net(String type);
    void onRefresh();
}
