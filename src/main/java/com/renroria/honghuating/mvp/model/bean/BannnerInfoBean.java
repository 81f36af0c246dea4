/*
 * Holds one banner entry: its title, two address strings and a type code, with no validation.
 */
package com.renroria.honghuating.mvp.model.bean;

public class BannnerInfoBean {
    /**
     * The fields are public as well as behind getters and setters. Code can change them either
     * way, and nothing checks the values.
     */
    public String Banner_title;
    public String Banner_address;
    public String Url_address;
    public String Banner_type;

    public String getBanner_title() {
        return Banner_title;
    }

    public void setBanner_title(String banner_title) {
        Banner_title = banner_title;
    }

    public String getBanner_address() {
        return Banner_address;
    }

    public void setBanner_address(String banner_address) {
        Banner_address = banner_address;
    }

    public String getUrl_address() {
        return Url_address;
    }

    public void setUrl_address(String url_address) {
        Url_address = url_address;
    }

    public String getBanner_type() {
        return Banner_type;
    }

    public void setBanner_type(String banner_type) {
        Banner_type = banner_type;
    }
}
