/*
 * One row of the culture or ranking lists, with a title, an image and a description.
 */
package com.renroria.honght.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 说明： 文化、排行榜列表的一条（标题、图片、说明）
 */
public class HomeListBean {

    /**
     * Gson fills title from "News_title" or else "User_name", so one class parses both news rows
     * and user ranking rows; img and des follow the same pattern.
     */
    @SerializedName(value = "News_title", alternate = "User_name")
    private String title;
    @SerializedName(value = "News_img", alternate = "User_photo")
    private String img;
    @SerializedName(value = "News_desc", alternate = "Project_name")
    private String des;

    public HomeListBean(String title, String img, String des) {
        this.title = title;
        this.img = img;
        this.des = des;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getDes() {
        return des;
    }
}
