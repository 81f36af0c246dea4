/*
 * Saves edited profile fields (photo, name, sex, address) and reports whether saving worked.
 * Results come through the RequestCall1Back overloads rather than the base success(Boolean). The
 * boolean overload picks the view message, and the String one has no effect.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.base.RequestCall1Back;
import com.renroria.honghuating.mvp.model.MineApiImpl;
import com.renroria.honghuating.mvp.presenter.interfaces.ModifyInfoPresenter;
import com.renroria.honghuating.mvp.view.ModifyInfoView;

public class ModifyInfoPresenterImpl extends BasePresenterImpl<ModifyInfoView,MineApiImpl,Boolean> implements ModifyInfoPresenter, RequestCall1Back<String> {
    public ModifyInfoPresenterImpl(ModifyInfoView mView, MineApiImpl api) {
        super(mView, api);
    }

    @Override
    public void saveUserInfo(String photo, String name, String sex, String address) {
        // beforeRequest runs first, then this presenter is passed as the callback for the save
        // outcome.
        beforeRequest();
        mApi.modifyInfo(this,photo,name,sex,address);
    }

    @Override
    public void success1(String data) {

    }

    @Override
    public void success1(boolean data) {
        // true and false each go to their own view method, after the base success hides the progress.
        super.success(data);
        if(data){
            mView.showSavaOK();
        }else {
            mView.showSavaDefult();
        }

    }
}
