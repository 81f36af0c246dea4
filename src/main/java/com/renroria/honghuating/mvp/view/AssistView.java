/*
 * Declares one callback that delivers a Boolean assist result.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;

public interface AssistView extends BaseView {

    void touchAssistResult(Boolean aBoolean);
}
