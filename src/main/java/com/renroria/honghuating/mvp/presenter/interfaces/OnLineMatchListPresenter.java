package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface OnLineMatchListPresenter extends BasePresenter{
    /**
     * Loads the online match list for a matchId.
     */
    void getOnLineMatchList4Net(String matchId);
}
