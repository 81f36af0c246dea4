/*
 * Signs a user in with phone and password. login posts the credentials through LoginService and
 * unwraps the UserInfoBean when the error code and status both match the success constants. On a
 * rejected reply it reports the server message to onError and also shows it as a toast. On
 * acceptance saveUserInfo writes the token, user id, login flag and phone into preferences before
 * the caller hears success(true). BaseApiImpl.initUserInfo and AssistApiImpl later read those same
 * keys.
 */
package com.renroria.honghuating.mvp.model;

import android.content.Context;

import com.renroria.honghuating.common.InterfaceCodeTag;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.manager.ParamsHelper;
import com.renroria.honghuating.manager.RetrofitBodyType;
import com.renroria.honghuating.manager.RetrofitManager;
import com.renroria.honghuating.mvp.base.BaseApiImpl;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.UserInfoBean;
import com.renroria.honghuating.mvp.model.interfaces.LoginApi;
import com.renroria.honghuating.repository.LoginService;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.utils.RxJavaCustomTransform;
import com.renroria.honghuating.utils.ToastUtils;
import com.socks.library.KLog;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * LoginApiImpl
 *
 * @description: 用户登录
 * ---------------------------------------<br>
 */

public class LoginApiImpl extends BaseApiImpl implements LoginApi{

    /**
     * Used for the failure toast in login and for every preference write in saveUserInfo.
     */
    private Context mContext;

    public LoginApiImpl(Context context) {
        mContext = context;
    }

    /**
     * success is only ever called with true. Every failure arrives through onError, and a
     * rejection also shows a toast.
     */
    @Override
    public void login(final RequestCallBack<Boolean> requestCallBack, String userPhone, String password) {
        RetrofitManager.getInstance()
                .createService(LoginService.class)
                .login(RetrofitBodyType.generateRequestBody(ParamsHelper.login(userPhone,password)))
                .compose(RxJavaCustomTransform.<MessageBody<UserInfoBean>>defaultSchedulers())
                .map(new Func1<MessageBody<UserInfoBean>, UserInfoBean>() {
                    @Override
                    public UserInfoBean call(MessageBody<UserInfoBean> messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        }
                        requestCallBack.onError(messageBody.getError_msg());
                        // Shows the same message as a toast, in addition to the onError call just
                        // above.
                        ToastUtils.showToast(mContext,messageBody.getError_msg());
                        return null;
                    }
                })
                .subscribe(new Subscriber<UserInfoBean>() {
                    @Override
                    public void onCompleted() {
                        
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors log an empty entry and go to requestCallBack's onError.
                        KLog.e("","");
                        requestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // A rejected reply already went to onError in map; its null goes no further.
                        if (userInfoBean == null) return;
                        // Preferences are written before success, so any code run from the
                        // callback that reads these keys already sees the new values.
                        saveUserInfo(userInfoBean);
                        requestCallBack.success(true);
                    }
                });


    }

    /**
     * Stores each getter's value as returned. The login flag is set to true whatever the other
     * values are, and is written after the token and id but before the phone.
     */
    private void saveUserInfo(UserInfoBean bean) {
        PreferenceUtils.setPrefString(mContext, PreferenceConstants.USER_TOKEN,bean.getToken());
        PreferenceUtils.setPrefString(mContext, PreferenceConstants.USER_ID,bean.getUser_id());
        PreferenceUtils.setPrefBoolean(mContext, PreferenceConstants.PREFERENCE_LOGIN_STATE,true);
        PreferenceUtils.setPrefString(mContext, PreferenceConstants.USER_PHONE,bean.getUser_phone());

    }


}
