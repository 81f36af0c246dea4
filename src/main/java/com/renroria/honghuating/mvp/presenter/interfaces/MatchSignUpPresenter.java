package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface MatchSignUpPresenter extends BasePresenter{
    /**
     * Shows sign-up info for one userMatchId.
     */
    void showMatchSginUpInfo(String userMatchId);
}
