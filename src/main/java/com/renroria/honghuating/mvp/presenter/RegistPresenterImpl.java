/*
 * Handles phone registration: sending a verification code and creating the account, each after
 * beforeRequest. This presenter is both the base callback and a RequestCall1Back<Boolean>, and its
 * three result methods differ. success reports whether the code was sent, success1(Boolean)
 * finishes the screen, and success1(boolean) only hides progress.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.base.RequestCall1Back;
import com.renroria.honghuating.mvp.model.RegistApiImpl;
import com.renroria.honghuating.mvp.presenter.interfaces.RegistPresenter;
import com.renroria.honghuating.mvp.view.RegistView;

public class RegistPresenterImpl extends BasePresenterImpl<RegistView,RegistApiImpl,Boolean> implements RegistPresenter,RequestCall1Back<Boolean>{
    public RegistPresenterImpl(RegistView mView, RegistApiImpl api) {
        super(mView, api);
    }

    @Override
    public void getVerCode4Net(String phone, int phoneType) {
        beforeRequest();
        mApi.sendVerCode(this,phone,phoneType);
    }

    @Override
    public void registUser(String phone, String password, String verCode, int phoneType) {
        beforeRequest();
        mApi.registUser(this,phone,password,verCode,phoneType);
    }
    @Override
    public void success(Boolean data) {
        // The view is told before the base success runs, and success1(Boolean) keeps the same
        // order.
        mView.isSendSucessful(data);
        super.success(data);
    }

    @Override
    public void success1(Boolean data) {

        mView.finshAcitivity();
        super.success(data);
    }

    /**
     * Java picks this overload for a primitive boolean argument and success1(Boolean) for a boxed
     * Boolean, so which one runs depends on how the API calls back.
     */
    @Override
    public void success1(boolean data) {
        mView.hideProgress();
    }


}
