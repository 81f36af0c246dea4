/*
 * Callback with two success forms: a typed result or a plain boolean flag.
 */
package com.renroria.honghuating.mvp.base;

public interface RequestCall1Back<T> {

    void success1(T o);

    void success1(boolean isSuccess);
}
