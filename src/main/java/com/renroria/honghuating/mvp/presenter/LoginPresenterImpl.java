/*
 * Logs in with a name and an encoded password, and calls the view's finishActivity on success.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.LoginApiImpl;
import com.renroria.honghuating.mvp.presenter.interfaces.LoginPresenter;
import com.renroria.honghuating.mvp.view.LoginView;
import com.renroria.honghuating.utils.MD5Utils;

public class LoginPresenterImpl extends BasePresenterImpl<LoginView, LoginApiImpl, Boolean> implements LoginPresenter
{
    public LoginPresenterImpl(LoginView view, LoginApiImpl api)
    {
        super(view, api);
    }

    @Override
    public void login(String loginName, String password)
    {
        beforeRequest();
        // The API receives MD5Utils.encode(password), never the password argument itself.
        mApi.login(LoginPresenterImpl.this, loginName, MD5Utils.encode(password));
    }

    @Override
    public void success(Boolean aBoolean)
    {
        // finishActivity runs before super.success, the reverse of the order used by the other
        // presenters here.
        mView.finishActivity();
        super.success(aBoolean);
    }
}
