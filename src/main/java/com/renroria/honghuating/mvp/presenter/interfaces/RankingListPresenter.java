package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface RankingListPresenter extends BasePresenter{
    /**
     * Loads a ranking list for one matchId and assistId pair.
     */
    void getRankingList(String matchId,String assistId);
}
