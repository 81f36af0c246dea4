/*
 * Holds one column entry: its name, image, id and sort key, all as strings.
 */
package com.renroria.honghuating.mvp.model.bean;

public class ColumnBean {
    public String Column_name;
    public String Column_img;
    public String Column_id;
    /**
     * Stored as text, so sorting on it compares strings: "10" sorts before "9" unless it is parsed
     * to a number first.
     */
    public String Column_sort;

    public String getColumn_name() {
        return Column_name;
    }

    public void setColumn_name(String column_name) {
        Column_name = column_name;
    }

    public String getColumn_img() {
        return Column_img;
    }

    public void setColumn_img(String column_img) {
        Column_img = column_img;
    }

    public String getColumn_id() {
        return Column_id;
    }

    public void setColumn_id(String column_id) {
        Column_id = column_id;
    }

    public String getColumn_sort() {
        return Column_sort;
    }

    public void setColumn_sort(String column_sort) {
        Column_sort = column_sort;
    }
}
