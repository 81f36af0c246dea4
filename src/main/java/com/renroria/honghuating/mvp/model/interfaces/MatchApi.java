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
    void loadMatchList(RequestCallBack<List<MatchBean>> callBack,String userId,int page,int pageSize);

    /**
     * userId is sent along with matchId, so the details are requested per user.
     */
    void loadMatchDetails(RequestCallBack<MatchBean> callBack,String matchId,String userId);

    /**
     * 请求赛事年龄
     */
    void loadMatchAge(RequestCallBack<List<MatchAgeBean>> callBack,String matchId);
    /**
     * 请求赛事项目
     */
    void loadMatchProject(RequestCallBack<List<MatchProjectBean>> callBack, String id, String gender,String userId);

    void loadMatchSignUpInfo(RequestCallBack<MatchSignInfo> callBack,String userId);

    /**
     * Arguments are positional, and nearly all are Strings, so swapping two still compiles. Keep
     * the order exactly. itemlist carries the chosen MatchProjectBean entries.
     */
    void submitInfomation(RequestCallBack<OrderInfoBean> callBack, String order_userId, String finishDate, String eventId, String birthday, String gender, String name, String idTypeCode, String id_number, String address, String bank, List<MatchProjectBean> itemlist, String consigneeName, String cmobile,String applyUserId,String province_code,String city_code);

    /**
     * Takes the same arguments as submitInfomation, followed by orderId. The result is a Boolean
     * rather than an OrderInfoBean.
     */
    void submitModifyMatchInfo(RequestCallBack<Boolean> callBack, String order_userId, String finishDate, String eventId, String birthday, String gender, String name, String idTypeCode, String id_number, String address, String bank, List<MatchProjectBean> itemlist, String consigneeName, String cmobile,String applyUserId,String province_code,String city_code, String orderId);
}
