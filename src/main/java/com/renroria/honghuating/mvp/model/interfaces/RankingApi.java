/*
 * Declares the ranking calls for a match: rankingTitle lists AssistInfoBean entries, and
 * rankingdList lists RankingInfoBean entries for a match_id and assist_id pair.
 */
package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.BaseApi;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.AssistInfoBean;
import com.renroria.honghuating.mvp.model.bean.RankingInfoBean;

import java.util.List;

public interface RankingApi  extends  BaseApi
{
    void rankingdList(RequestCallBack<List<RankingInfoBean>> callBack,String match_id,String assist_id);

    void rankingTitle(RequestCallBack<List<AssistInfoBean>> callBack,String match_id);
}
