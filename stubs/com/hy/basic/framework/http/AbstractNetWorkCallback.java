/* Stands in for the framework com.hy.basic.framework (not served): the callback of RequestApi. */
package com.hy.basic.framework.http;

/**
 * 网络请求回调，全部在主线程执行：onBefore 在请求前，onSuccess（任何能解析的回复，不论 status）
 * 或 onError，之后 onAfter。回复按匿名子类的类型参数 T 解析；未写类型参数时得到 Object。
 */
public abstract class AbstractNetWorkCallback<T> {

    public void onBefore() {
    }

    public abstract void onSuccess(T t);

    public abstract void onError(String error);

    public void onAfter() {
    }
}
