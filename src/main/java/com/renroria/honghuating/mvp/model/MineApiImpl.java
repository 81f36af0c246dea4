/*
 * Handles the current user's profile requests: loading profile info, uploading an image, saving
 * edited profile fields and listing the user's match entries. Where needed, a method reads the
 * stored user id through mContext. Each one builds its body with ParamsHelper, sends it through
 * MIneService, unwraps the MessageBody in map and reports in a Subscriber. They differ in how they
 * report failure. loadMineInfo and uploadFile send a rejected reply to onError and skip its null,
 * and they also log stream errors with KLog. modifyInfo reduces every outcome to a Boolean on
 * success1, and loadMineMatchInfo passes null to success.
 */
package com.renroria.honghuating.mvp.model;

import android.content.Context;

import com.renroria.honghuating.common.InterfaceCodeTag;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.manager.ParamsHelper;
import com.renroria.honghuating.manager.RetrofitBodyType;
import com.renroria.honghuating.manager.RetrofitManager;
import com.renroria.honghuating.mvp.base.BaseApiImpl;
import com.renroria.honghuating.mvp.base.RequestCall1Back;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.ImageInfoBean;
import com.renroria.honghuating.mvp.model.bean.MIneInfoBean;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.MineMatchInfoBean;
import com.renroria.honghuating.mvp.model.interfaces.MineApi;
import com.renroria.honghuating.repository.MIneService;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.utils.RxJavaCustomTransform;
import com.socks.library.KLog;

import java.io.File;
import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;

public class MineApiImpl extends BaseApiImpl implements MineApi {

    /**
     * Source for the stored user id and phone; set only by the constructor.
     */
    private Context mContext;

    public MineApiImpl(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public void loadMineInfo(final RequestCallBack<MIneInfoBean> requestCallBack) {
        // Empty string when no user id is stored.
        String userId = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, "");
        RetrofitManager.getInstance()
                .createService(MIneService.class)
                .mine(RetrofitBodyType.generateRequestBody(ParamsHelper.mine(userId, userPhone)))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .map(new Func1<MessageBody<MIneInfoBean>, MIneInfoBean>() {
                    @Override
                    public MIneInfoBean call(MessageBody<MIneInfoBean> messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        }
                        // A rejected reply goes to onError.
                        requestCallBack.onError(messageBody.getError_msg());
                        return null;

                    }
                }).subscribe(new Subscriber<MIneInfoBean>() {
            @Override
            public void onError(Throwable e) {
                // Errors are logged and the callback is told.
                KLog.e(e);
                requestCallBack.onError(e.getMessage());
            }

            @Override
            public void onNext(MIneInfoBean mIneInfoBean) {
                // A rejected reply already went to onError in map; its null goes no further.
                if (mIneInfoBean != null) requestCallBack.success(mIneInfoBean);
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * Sends the file as a separate part next to the parameter body from ParamsHelper.uploadFile,
     * and gives the callback the URL the server returns for it.
     */
    @Override
    public void uploadFile(final RequestCallBack<String> requestCall1Back, final File file) {
        RetrofitManager.getInstance()
                .createService(MIneService.class)
                .uploadFile(RetrofitBodyType.generateRequestBody(ParamsHelper.uploadFile()), RetrofitBodyType.getFile(file))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .map(new Func1<MessageBody<List<ImageInfoBean>>, List<ImageInfoBean>>() {
                    @Override
                    public List<ImageInfoBean> call(MessageBody<List<ImageInfoBean>> messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        }
                        requestCall1Back.onError(messageBody.getError_msg());
                        return null;

                    }
                }).subscribe(new Subscriber<List<ImageInfoBean>>() {
            @Override
            public void onError(Throwable e) {
                KLog.e(e);
                requestCall1Back.onError(e.getMessage());

            }

            @Override
            public void onNext(List<ImageInfoBean> imageInfoBeen) {
                // Only the first entry's URL is passed on, so the reply must hold at least one
                // image. A rejected reply already went to onError in map; its null goes no further.
                if (imageInfoBeen != null) requestCall1Back.success(imageInfoBeen.get(0).getUrl());
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Saves edited profile fields for the stored user. The argument order to modifyUserInfo
     * differs from this method's parameters: address comes before gender, then the stored phone,
     * then name. The two orders must be kept in step if either changes.
     */
    @Override
    public void modifyInfo(final RequestCall1Back<String> requestCallBack, String photo, String name, String gender, String address) {
        String userId = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, "");
        // The phone is read from preferences, not taken as a parameter, and is an empty string
        // when none is stored.
        String userPhone = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_PHONE, "");
        RetrofitManager.getInstance()
                .createService(MIneService.class)
                .saveUserInfo(RetrofitBodyType.generateRequestBody(ParamsHelper.modifyUserInfo(userId, photo, address, gender, userPhone, name)))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .map(new Func1<MessageBody, Boolean>() {
                    @Override
                    public Boolean call(MessageBody messageBody) {
                        // Every reply maps to a Boolean: true only when both code and status
                        // match, false otherwise. The server message is not passed on.
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return true;
                        }
                        return false;
                    }
                }).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                requestCallBack.success1(aBoolean);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Stream errors also become false, so the caller gets no message and sees the same
                // value as for a rejected save.
                requestCallBack.success1(false);

            }
        });

    }

    /**
     * Loads the user's match entries for status.
     */
    @Override
    public void loadMineMatchInfo(final RequestCallBack<List<MineMatchInfoBean>> mineMatchInfoBeanRequestCallBack, String status) {
        // status is sent as given, together with the stored user id.
        String userId = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, "");
        RetrofitManager.getInstance()
                .createService(MIneService.class)
                .getMineMatchList(RetrofitBodyType.generateRequestBody(ParamsHelper.mineMatchLsit(userId, status)))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .map(new Func1<MessageBody<List<MineMatchInfoBean>>, List<MineMatchInfoBean>>() {
                    @Override
                    public List<MineMatchInfoBean> call(MessageBody<List<MineMatchInfoBean>> messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            // Reads the results field directly, where the other methods call
                            // getResult().
                            return messageBody.results;
                        }
                        // A rejected reply gives null, which onNext hands to success unchanged.
                        return null;
                    }
                }).subscribe(new Subscriber<List<MineMatchInfoBean>>() {
            @Override
            public void onNext(List<MineMatchInfoBean> mineMatchInfoBeen) {
                mineMatchInfoBeanRequestCallBack.success(mineMatchInfoBeen);
                // The size is logged after the callback has already run (a rejected reply's null has none).
                if (mineMatchInfoBeen != null) KLog.e(mineMatchInfoBeen.size());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mineMatchInfoBeanRequestCallBack.onError(e.getMessage());

            }
        });

    }
}
