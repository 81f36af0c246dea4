package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface MatchInfoPresenter extends BasePresenter{
    /**
     * Loads match information for one columnId.
     */
    void loadMatchInfo(String columnId);
}
