package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface RankingTitlePresenter extends BasePresenter{
    /**
     * Loads ranking titles for one projectId.
     */
    void getRankingTitle(String projectId);
}
