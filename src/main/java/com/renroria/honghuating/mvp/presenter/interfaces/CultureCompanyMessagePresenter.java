package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface CultureCompanyMessagePresenter extends BasePresenter{
    /**
     * Loads company culture messages by company_id, page and pageSize.
     */
    void loadCompanyCultureMessage4Net(int company_id,int page,int pageSize);
}
