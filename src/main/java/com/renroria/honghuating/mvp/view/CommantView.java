/*
 * Declares one callback that delivers a Boolean comment result.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;

public interface CommantView extends BaseView {

    void showArticCommentsResult(Boolean aBoolean);
}
