package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface MineMatchPresenter extends BasePresenter{
    /**
     * Loads the current user's matches for one status.
     */
    void getMineMatch4Net(String status);
}
