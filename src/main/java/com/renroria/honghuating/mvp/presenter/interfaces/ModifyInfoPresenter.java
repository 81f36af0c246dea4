package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface ModifyInfoPresenter extends BasePresenter{
    /**
     * Saves photo, name, sex and address, all passed as strings.
     */
    void saveUserInfo(String photo, String name, String sex, String address);
}
