package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

/**
 * Reward people contract. The first load is by userMatchId, followed by paging and refresh.
 */
public interface RewardPeopleListPresenter extends BasePresenter{
    void getRewardPeopleList(String userMatchId);
    void loadMore();
    void onRefersh();
}
