package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface OnlineMatchVideoDetailsPresenter extends BasePresenter{
    /**
     * Loads online match details for one matchId and playerId pair.
     */
    void loadOnlineMatchDetails(String matchId,String playerId);
}
