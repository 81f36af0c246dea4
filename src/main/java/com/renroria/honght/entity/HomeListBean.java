package com.renroria.honght.entity;

/**
 * 说明： 列表占位条目（标题、图片、说明）
 */
public class HomeListBean {

    private String title;
    private String img;
    private String des;

    public HomeListBean(String title, String img, String des) {
        this.title = title;
        this.img = img;
        this.des = des;
    }
}
