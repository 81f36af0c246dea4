package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface RankingTitlePresenter extends BasePresenter{
    /**
     * Loads ranking titles for one matchId.
     */
    void getRankingTitle(String matchId);
}
