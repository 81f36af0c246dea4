/*
 * Holds one company's details: cover, name, id, image, description and a list of CultureMessage
 * entries. Plain getters and setters give access to them. toString prints most fields for logging.
 */
package com.renroria.honghuating.mvp.model.bean;

import java.util.List;

public class CompanyInfoBean {
    private String Company_cover;
    private String Company_name;
    private String Company_id;

    /**
     * Company_cover is left out of the printed form, so two companies that differ only in cover
     * print the same.
     */
    @Override
    public String toString() {
        // List_message is printed through the list's own toString. CultureMessage does not
        // override toString, so each entry shows as its class name and hash.
        return "CompanyInfoBean{" +
                "Company_name='" + Company_name + '\'' +
                ", Company_id='" + Company_id + '\'' +
                ", Company_img='" + Company_img + '\'' +
                ", Company_desc='" + Company_desc + '\'' +
                ", List_message=" + List_message +
                '}';
    }

    public String getCompany_cover() {
        return Company_cover;
    }

    public void setCompany_cover(String company_cover) {
        Company_cover = company_cover;
    }

    /**
     * Shares its name and element type with the nested list inside CultureMessage itself.
     */
    private List<CultureMessage> List_message;
    private String Company_img;
    private String Company_desc;

    public List<CultureMessage> getList_message() {
        return List_message;
    }

    public void setList_message(List<CultureMessage> list_message) {
        List_message = list_message;
    }

    public String getCompany_desc() {
        return Company_desc;
    }

    public void setCompany_desc(String company_desc) {
        Company_desc = company_desc;
    }

    public String getCompany_img() {
        return Company_img;
    }

    public void setCompany_img(String company_img) {
        Company_img = company_img;
    }

    public String getCompany_name() {
        return Company_name;
    }

    public void setCompany_name(String company_name) {
        Company_name = company_name;
    }

    public String getCompany_id() {
        return Company_id;
    }

    public void setCompany_id(String company_id) {
        Company_id = company_id;
    }
}
