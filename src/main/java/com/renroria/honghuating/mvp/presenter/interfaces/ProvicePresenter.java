/*
 * Contract with one no-argument call, loadProvicePresenter.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface ProvicePresenter extends BasePresenter{
    void loadProvicePresenter();
}
