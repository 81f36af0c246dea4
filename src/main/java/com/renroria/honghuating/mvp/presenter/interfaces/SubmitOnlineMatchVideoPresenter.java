package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface SubmitOnlineMatchVideoPresenter extends BasePresenter{
    /**
     * Takes only matchId and projectId. No URL parameter is passed.
     */
    void submitVideoUrl(String matchId,String projectId);
}
