/*
 * Declares the match calls used across sign-up: listing matches by column, loading details, the
 * age groups and projects for a match, an existing sign-up, and submitting or modifying entrant
 * data. Results come only through the typed callback given first.
 */
package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.BaseApi;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.MatchAgeBean;
import com.renroria.honghuating.mvp.model.bean.MatchBean;
import com.renroria.honghuating.mvp.model.bean.MatchProjectBean;
import com.renroria.honghuating.mvp.model.bean.MatchSignInfo;
import com.renroria.honghuating.mvp.model.bean.OrderInfoBean;

import java.util.List;

public interface MatchApi  extends BaseApi
{
    /**
     * 获取赛事列表
     */
    void loadMatchList(RequestCallBack<List<MatchBean>> callBack,String columnId,int page,int pageSize);

    /**
     * Details take both the user id and the match id.
     */
    void loadMatchDetails(RequestCallBack<MatchBean> callBack,String userId,String matchId);

    /**
     * 请求赛事年龄
     */
    void loadMatchAge(RequestCallBack<List<MatchAgeBean>> callBack,String matchId);
    /**
     * 请求赛事项目
     */
    void loadMatchProject(RequestCallBack<List<MatchProjectBean>> callBack, String matchId, String type,String projectId);

    /**
     * Looks up one sign-up by userMatchId and reports a MatchSignInfo.
     */
    void loadMatchSignUpInfo(RequestCallBack<MatchSignInfo> callBack,String userMatchId);

    /**
     * All person fields are positional Strings, so callers must keep this exact order. The
     * selected projects go as a MatchProjectBean list, and the result is an OrderInfoBean.
     */
    void submitInfomation(RequestCallBack<OrderInfoBean> callBack, String name, String sex, String birthday, String idCard, String idCardType, String clubName, String province, String city, String area, String idCardImg, List<MatchProjectBean> itemlist, String guardian, String guardianPhone,String coachName,String coachPhone,String ageId);

    /**
     * Takes the same arguments as submitInfomation, with signId before ageId. The result is a Boolean
     * rather than an OrderInfoBean.
     */
    void submitModifyMatchInfo(RequestCallBack<Boolean> callBack, String name, String sex, String birthday, String idCard, String idCardType, String clubName, String province, String city, String area, String idCardImg, List<MatchProjectBean> itemlist, String guardian, String guardianPhone,String coachName,String coachPhone,String signId, String ageId);
}
