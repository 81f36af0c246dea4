/*
 * Request callback: typed success, error by message or by code, and a pre-request hook.
 */
package com.renroria.honghuating.mvp.base;

public interface RequestCallBack<T> {

    void success(T o);

    void onError(String error);

    void  onError(int code);

    void beforeRequest();
}
