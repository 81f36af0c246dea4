/*
 * Declares the current user's calls: matches by status, profile info, profile edits and file
 * upload. None of them takes a user id.
 */
package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.RequestCall1Back;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.MIneInfoBean;
import com.renroria.honghuating.mvp.model.bean.MineMatchInfoBean;

import java.io.File;
import java.util.List;

public interface MineApi
{
    void loadMineMatchInfo(RequestCallBack<List<MineMatchInfoBean>> callBack,String status);

    void loadMineInfo(RequestCallBack<MIneInfoBean> callBack);

    /**
     * In this interface, only modifyInfo uses RequestCall1Back instead of RequestCallBack.
     */
    void modifyInfo(RequestCall1Back<String> callBack, String photo, String name, String sex, String address);

    /**
     * The upload result is a String.
     */
    void uploadFile(RequestCallBack<String> callback, File file);
}
