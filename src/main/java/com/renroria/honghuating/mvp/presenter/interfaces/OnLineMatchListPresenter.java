package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface OnLineMatchListPresenter extends BasePresenter{
    /**
     * Loads the online match list for a type string.
     */
    void getOnLineMatchList4Net(String type);
}
