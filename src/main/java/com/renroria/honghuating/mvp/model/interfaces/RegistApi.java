/*
 * Declares registration: sending a verification code to a phone number, and registering a user.
 */
package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.BaseApi;
import com.renroria.honghuating.mvp.base.RequestCall1Back;
import com.renroria.honghuating.mvp.base.RequestCallBack;

public interface RegistApi extends BaseApi
{
    /**
     * Both methods take raw callback types, so their results are unchecked.
     */
    void sendVerCode(RequestCallBack callBack, String phoneNumber, int codeType);

    void registUser(RequestCall1Back callback, String phone, String password, String verificationCode, int userType);
}
