package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface ModifyInfoPresenter extends BasePresenter{
    /**
     * Saves nikeName, sex, birthday and address, all passed as strings.
     */
    void saveUserInfo(String nikeName, String sex, String birthday, String address);
}
