/*
 * Contract for loading a QiNiu token. The method takes no arguments.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface GetQiNiuTokenPresenter extends BasePresenter{
   void laodQiNiuToken();
}
