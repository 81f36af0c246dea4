/*
 * Contract for API helpers that offer one onDestroy teardown hook.
 */
package com.renroria.honghuating.mvp.base;

public interface BaseApi {

    /**
     * 解绑
     */
    void onDestroy();
}
