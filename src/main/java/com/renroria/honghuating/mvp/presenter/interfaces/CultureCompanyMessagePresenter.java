package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface CultureCompanyMessagePresenter extends BasePresenter{
    /**
     * Loads company culture messages by company_id, site and count.
     */
    void loadCompanyCultureMessage4Net(int company_id,int site,int count);
}
