// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.0.x, not served): wraps its
// child; a pull down at the child's top refreshes, a pull up at its end loads more; each runs until finishRefresh() / finishLoadmore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private final int slop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    private void autoRefresh() {
        if (refreshing || loading || refreshListener == null) {
            return;
        }
        refreshing = true;
        refreshListener.onRefresh(this);
    }

    private void autoLoadmore() {
        if (refreshing || loading || loadmoreListener == null) {
            return;
        }
        loading = true;
        loadmoreListener.onLoadmore(this);
    }

    @Override
    public RefreshLayout finishRefresh() {
        // This only clears the flag; SmartRefreshLayout also animates its header closed, and this
        // stub has no header.
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        loading = false;
        return this;
    }

    /** Takes over a vertical drag that the child can't scroll any further itself. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            return child != null && (dy > slop && !child.canScrollVertically(-1)
                    || dy < -slop && !child.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The listener fires only when the finger lifts past the slop, with no header following
        // the drag as in SmartRefreshLayout.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy > slop) {
                autoRefresh();
            } else if (dy < -slop) {
                autoLoadmore();
            }
        }
        return true;
    }
}
