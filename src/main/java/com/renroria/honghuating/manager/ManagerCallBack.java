/*
 * Delivers either a typed value on success or a message on failure.
 */
package com.renroria.honghuating.manager;

public interface ManagerCallBack<T>
{
    void mangerSucessful(T t);

    void mangerOnFail(String msg);
}
