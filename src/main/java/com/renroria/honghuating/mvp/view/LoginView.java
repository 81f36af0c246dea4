/*
 * Declares one callback that asks the view to finish its activity.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;

public interface LoginView extends BaseView {

    void finishActivity();
}
