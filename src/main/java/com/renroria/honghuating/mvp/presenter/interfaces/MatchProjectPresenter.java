package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface MatchProjectPresenter extends BasePresenter{
    /**
     * Loads match project info for matchId, type and projectId.
     */
    void loadMatchProjectInfo(String matchId,String type,String projectId);
}
