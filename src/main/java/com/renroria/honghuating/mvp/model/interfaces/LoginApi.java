/*
 * Declares login, which sends a login name and a password and reports a Boolean through the
 * callback.
 */
package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.BaseApi;
import com.renroria.honghuating.mvp.base.RequestCallBack;

public interface LoginApi  extends BaseApi
{
    void login(RequestCallBack<Boolean> callBack,String loginName,String password);
}
