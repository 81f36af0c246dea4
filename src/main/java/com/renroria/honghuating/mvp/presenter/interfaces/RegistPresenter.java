package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface RegistPresenter extends BasePresenter{
    /**
     * Requests getVerCode4Net for a phone, then registers with phone, password, verCode and
     * type.
     */
    void getVerCode4Net(String phone,int type);
    void registUser(String phone, String password, String verCode, int type);
}
