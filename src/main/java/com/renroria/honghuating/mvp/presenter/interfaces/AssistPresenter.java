package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface AssistPresenter extends BasePresenter{
    /**
     * Sends an assist action for objectId with userId and token.
     */
    void touchAssist(String objectId, String userId,String token);
}
