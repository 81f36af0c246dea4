/*
 * Base for the API helper classes. initUserInfo copies the stored user id, token and phone from
 * preferences into the public fields, and those fields stay null until it has been called.
 */
package com.renroria.honghuating.mvp.base;

import android.content.Context;

import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.utils.PreferenceUtils;

public abstract class BaseApiImpl implements BaseApi {

    public String userToken;
    public String userID;
    public String userPhone;

    public void initUserInfo(Context context){
        userID = PreferenceUtils.getPrefString(context,PreferenceConstants.USER_ID,"");
        userToken = PreferenceUtils.getPrefString(context,PreferenceConstants.USER_TOKEN,"");
        userPhone = PreferenceUtils.getPrefString(context,PreferenceConstants.USER_PHONE,"");

    }

    /**
     * The default teardown does nothing; subclasses may override it.
     */
    @Override
    public void onDestroy() {
    }
}
