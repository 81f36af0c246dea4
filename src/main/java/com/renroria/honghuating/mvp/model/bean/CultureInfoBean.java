/*
 * Groups one company's details, its message list and a second list of companies under
 * Groom_company, all in public fields with no accessors.
 */
package com.renroria.honghuating.mvp.model.bean;

import java.util.List;

public class CultureInfoBean {
    public CompanyInfoBean Company_message;
    public List<CultureMessage> List_message;
    public List<CompanyInfoBean> Groom_company;
}
