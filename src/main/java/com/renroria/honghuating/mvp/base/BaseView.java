package com.renroria.honghuating.mvp.base;

/**
 * BaseView.java
 * View层通用基类
 * ---------------------------------------<br>
 */
public interface BaseView {

    /**
     * 显示等待框
     */
    void showProgress();

    /**
     * 取消等待框
     */
    void hideProgress();

    /**
     * 提示
     */
    void showMsg(String msg);


}
