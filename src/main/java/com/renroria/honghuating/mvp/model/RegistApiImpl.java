/*
 * Sends SMS verification codes and registers users through LoginService, showing the user-facing
 * messages as toasts here instead of leaving them to the caller. In both methods, map turns an
 * accepted reply into true and toasts the server's error_msg otherwise. onNext then notifies the
 * callback and toasts success on true. A transport failure only shows a fixed retry toast and does
 * not call the callback. The Context from the constructor is used only for these toasts.
 */
package com.renroria.honghuating.mvp.model;

import android.content.Context;

import com.renroria.honghuating.common.InterfaceCodeTag;
import com.renroria.honghuating.manager.ParamsHelper;
import com.renroria.honghuating.manager.RetrofitBodyType;
import com.renroria.honghuating.manager.RetrofitManager;
import com.renroria.honghuating.mvp.base.BaseApiImpl;
import com.renroria.honghuating.mvp.base.RequestCall1Back;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.interfaces.RegistApi;
import com.renroria.honghuating.repository.LoginService;
import com.renroria.honghuating.utils.RxJavaCustomTransform;
import com.renroria.honghuating.utils.ToastUtils;

import rx.Subscriber;
import rx.functions.Func1;

public class RegistApiImpl extends BaseApiImpl implements RegistApi {
    /**
     * Must be able to show toasts, because every outcome, including server errors, is displayed
     * through it.
     */
    private Context mContext;

    public RegistApiImpl(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Asks the server to send a code to phoneNum. ParamsHelper receives phoneNum, then verType.
     * verType is passed through with no range check.
     */
    @Override
    public void sendVerCode(final RequestCallBack requestCallBack, String phoneNum, int verType) {
        RetrofitManager.getInstance().createService(LoginService.class).getVerCode(
                RetrofitBodyType.generateRequestBody(ParamsHelper.getVerCode(phoneNum, verType))
        ).compose(RxJavaCustomTransform.<MessageBody>defaultSchedulers())
                .map(new Func1<MessageBody, Boolean>() {
                    @Override
                    public Boolean call(MessageBody body) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == body.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(body.getStatus())) {
                            return true;
                        } else {
                            // The server's own message is shown as is. The callback learns of the
                            // rejection only through onError(0) in onNext.
                            ToastUtils.showToast(mContext, body.getError_msg());
                            return false;
                        }
                    }
                })
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On this path only the fixed retry toast appears; the callback is never
                        // called, so the caller gets no signal.
                        ToastUtils.showToast(mContext, "发送失败，请重新发送");
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Only true reaches success. After a rejected request, the toast shown in map
                        // is the only message, and onError(int) just hides the progress.
                        if (isSuccess) {
                            requestCallBack.success(isSuccess);
                            ToastUtils.showToast(mContext, "发送成功，请注意查收您的短信");
                        } else requestCallBack.onError(0);
                    }
                });
    }

    /**
     * Registration goes through LoginService.login with the password, the code and verType. The
     * callback is the RequestCall1Back variant and is notified through success1.
     */
    @Override
    public void registUser(final RequestCall1Back requestCallBack, String phoneNum, String password, String verCode, int verType) {
        // ParamsHelper.login receives phoneNum, password, verCode and verType in that order, and
        // the reply is judged like the code request.
        RetrofitManager.getInstance().createService(LoginService.class).login(
                RetrofitBodyType.generateRequestBody(ParamsHelper.login(phoneNum, password, verCode, verType))
        ).compose(RxJavaCustomTransform.<MessageBody>defaultSchedulers())
                .map(new Func1<MessageBody, Boolean>() {
                    @Override
                    public Boolean call(MessageBody body) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == body.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(body.getStatus())) {
                            return true;
                        } else {
                            // The server's message is the only explanation the user sees; the
                            // callback then gets success1(false) with no message.
                            ToastUtils.showToast(mContext, body.getError_msg());
                            return false;
                        }
                    }
                })
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with sendVerCode, a transport failure leaves the callback untouched
                        // and only shows the fixed toast.
                        ToastUtils.showToast(mContext, "注册失败，请重新注册");
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // The callback runs before the success toast. A false result goes to
                        // success1(boolean), which only hides the progress.
                        if (isSuccess) {
                            requestCallBack.success1(isSuccess);
                            ToastUtils.showToast(mContext, "恭喜您，注册成功");
                        } else requestCallBack.success1(false);
                    }
                });
    }
}
