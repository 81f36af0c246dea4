/*
 * Declares touchAssist, which sends a user match id, a match id and an assist id and reports a
 * Boolean.
 */
package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.BaseApi;
import com.renroria.honghuating.mvp.base.RequestCallBack;

public interface AssistApi extends BaseApi
{
    void touchAssist(RequestCallBack<Boolean> callBack,String userMatchId,String matchId,String assistId);
}
