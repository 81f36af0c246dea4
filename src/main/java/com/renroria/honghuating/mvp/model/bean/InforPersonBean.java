/*
 * Holds one person entry: id, name, description and image, all as strings with no checks.
 */
package com.renroria.honghuating.mvp.model.bean;

public class InforPersonBean {
    /**
     * Person_id : 101
     * Person_desc: gihjioyuy
     */
    private String Person_id;
    private String Person_name;
    /**
     * Free text, as the sample shows; it may be empty or null.
     */
    private String Person_desc;
    private String Person_img;

    public String getPerson_id() {
        return Person_id;
    }

    public void setPerson_id(String Person_id) {
        this.Person_id = Person_id;
    }

    public String getPerson_name() {
        return Person_name;
    }

    public void setPerson_name(String Person_name) {
        this.Person_name = Person_name;
    }

    public String getPerson_desc() {
        return Person_desc;
    }

    public void setPerson_desc(String Person_desc) {
        this.Person_desc = Person_desc;
    }

    public String getPerson_img() {
        return Person_img;
    }

    public void setPerson_img(String Person_img) {
        this.Person_img = Person_img;
    }
}
