/*
 * Declares one callback that receives the match list as MatchBean entries.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.MatchBean;

import java.util.List;

public interface MatchView extends BaseView {

    void showMatchList(List<MatchBean> matchBeanList);
}
