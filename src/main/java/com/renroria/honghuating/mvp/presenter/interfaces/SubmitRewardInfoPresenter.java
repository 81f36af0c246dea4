/*
 * Contract for submitting a reward price for one user match id.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface SubmitRewardInfoPresenter extends BasePresenter{
    void submitRewardinfo(String price, String userMatchId);
}
