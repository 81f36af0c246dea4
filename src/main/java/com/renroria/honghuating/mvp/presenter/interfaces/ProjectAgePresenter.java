package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface ProjectAgePresenter extends BasePresenter{
    /**
     * Loads the age list for one matchId.
     */
    void getAgeList(String matchId);
}
