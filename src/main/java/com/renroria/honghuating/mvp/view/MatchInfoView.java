/*
 * Declares one callback, matchInfoView, that receives a single MatchInfo.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.MatchInfo;

public interface MatchInfoView extends BaseView {

    void matchInfoView(MatchInfo matchInfo);
}
