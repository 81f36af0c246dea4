/*
 * Shared presenter base for a view and API pair. beforeRequest shows the view's progress, and
 * every success or error callback hides it. Only the string form of onError also shows the
 * message; the numeric form only hides progress. onDestroy passes teardown on to the API when one
 * was given.
 */
package com.renroria.honghuating.mvp.base;

/**
 * Presenter层通用实现：请求前显示等待框，返回后取消，出错时提示
 */
public class BasePresenterImpl<V extends BaseView, A extends BaseApi, T> implements BasePresenter, RequestCallBack<T> {

    protected V mView;
    protected A mApi;

    public BasePresenterImpl(V view, A api) {
        this.mView = view;
        this.mApi = api;
    }

    @Override
    public void beforeRequest() {
        mView.showProgress();
    }

    @Override
    public void success(T data) {
        mView.hideProgress();
    }

    @Override
    public void onError(String error) {
        mView.hideProgress();
        mView.showMsg(error);
    }

    @Override
    public void onError(int code) {
        mView.hideProgress();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        if (mApi != null) {
            mApi.onDestroy();
        }
    }
}
