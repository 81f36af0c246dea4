package com.renroria.honghuating.mvp.base;

/**
 * BasePresenter.java
 * Presenter层通用基类
 * ---------------------------------------<br>
 */
public interface BasePresenter {

    /**
     * 绑定
     */
    void onCreate();

    /**
     * 解绑
     */
    void onDestroy();
}
