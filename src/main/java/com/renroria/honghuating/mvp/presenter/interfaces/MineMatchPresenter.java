package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface MineMatchPresenter extends BasePresenter{
    /**
     * Loads the matches that belong to userId.
     */
    void getMineMatch4Net(String userId);
}
