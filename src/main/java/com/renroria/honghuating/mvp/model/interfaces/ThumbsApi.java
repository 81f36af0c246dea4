/*
 * Declares touchThumbsApi, which sends a type and a helpId and reports a Boolean.
 */
package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.RequestCallBack;

public interface ThumbsApi
{
    void touchThumbsApi(RequestCallBack<Boolean> callBack,String type,String helpId);
}
