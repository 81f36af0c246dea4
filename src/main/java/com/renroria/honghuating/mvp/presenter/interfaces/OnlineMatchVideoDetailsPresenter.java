package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface OnlineMatchVideoDetailsPresenter extends BasePresenter{
    /**
     * Loads online match details for one userMatchId and matchId pair.
     */
    void loadOnlineMatchDetails(String userMatchId,String matchId);
}
