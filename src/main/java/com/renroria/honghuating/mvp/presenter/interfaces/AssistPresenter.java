package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface AssistPresenter extends BasePresenter{
    /**
     * Sends an assist action for userMatchId with matchId and assistId.
     */
    void touchAssist(String userMatchId, String matchId,String assistId);
}
