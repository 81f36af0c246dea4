/*
 * Login by name and password. It does not extend BasePresenter.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

public interface LoginPresenter {
    void login(String name, String password);
}
