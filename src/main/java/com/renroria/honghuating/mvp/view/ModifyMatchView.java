/*
 * Declares two callbacks: one for a Boolean modify result and one for a MatchSignInfo.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.MatchSignInfo;

public interface ModifyMatchView extends BaseView {

    void showModifyResult(Boolean data);

    void showMatchSignInfo(MatchSignInfo data);
}
