package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.AssistInfoBean;
import com.renroria.honghuating.mvp.model.bean.RankingInfoBean;

import java.util.List;

/**
 * Receives the ranking titles and the ranking list, which may hold fewer than three entries.
 */
public interface RankingView extends BaseView {

    void showRankingTitle(List<AssistInfoBean> assistInfoBeanList);

    void showRankList(List<RankingInfoBean> rankingInfoBeanList);
}
