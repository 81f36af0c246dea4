/*
 * Contract for loading the reward amount list with no arguments.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface RewardMoneyListPresenter extends BasePresenter{
    void loadRewardMoneyList();
}
