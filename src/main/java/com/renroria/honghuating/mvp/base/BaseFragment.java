/*
 * Gives fragments a fixed setup order and refresh on return to view. onCreateView inflates and
 * binds the layout, then runs initViews and initData once. onRefersh runs each later time the
 * fragment becomes visible, either through show/hide transactions or through a resume after the
 * first. Progress calls go to the host activity, and messages show as toasts.
 */
package com.renroria.honghuating.mvp.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renroria.honghuating.utils.ToastUtils;

import butterknife.ButterKnife;

/**
 * Fragment 基类：加载布局、绑定控件 → initViews → initData；再次显示时 onRefersh
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    protected Context mContext;
    protected Resources resources;
    private boolean mResumedOnce;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        resources = getResources();
        // mContext and resources are set before initViews and initData, so both can use them.
        initViews(view);
        initData();
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    protected abstract void initData();

    /**
     * 再次显示时刷新
     */
    protected abstract void onRefersh();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not pass through onResume, so becoming visible this way is
        // caught here.
        if (!hidden) {
            onRefersh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 第一次显示时 initData 已加载过
        if (mResumedOnce && !isHidden()) {
            onRefersh();
        }
        mResumedOnce = true;
    }

    public void initSwipeRefersh(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
    }

    @Override
    public void showProgress() {
        // Progress is shown by the host activity only when it implements BaseView, and otherwise
        // the call does nothing.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideProgress();
        }
    }

    @Override
    public void showMsg(String msg) {
        // A detached fragment has no activity, so the message is dropped instead of building a
        // toast without a Context.
        if (getActivity() != null) {
            ToastUtils.showToast(getActivity(), msg);
        }
    }
}
