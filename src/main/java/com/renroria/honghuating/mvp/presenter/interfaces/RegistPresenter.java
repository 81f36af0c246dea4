package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface RegistPresenter extends BasePresenter{
    /**
     * Requests getVerCode4Net for a phone, then registers with phone, verCode, password and
     * channel.
     */
    void getVerCode4Net(String phone,int type);
    void registUser(String phone, String verCode, String pass, int channel);
}
