/*
 * Contract for loading a company culture list keyed by a culture id.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface CultureCompanyTitlePresenter extends BasePresenter{
    void loadCompanyCultureList(String cultureId);
}
