package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface MatchProjectPresenter extends BasePresenter{
    /**
     * Loads match project info for matchId from the given URL with token.
     */
    void loadMatchProjectInfo(String matchId,String url,String token);
}
