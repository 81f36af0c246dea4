/*
 * Watches a RecyclerView with a LinearLayoutManager and calls showFooter once when a downward
 * scroll reaches the last item. isLoading then blocks further calls until it is reset.
 */
package com.renroria.honghuating.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 列表滑到最后一条时通知加载更多；isLoading 由调用者在加载完后复位
 */
public class LinearLayoutRcOnScrollListener extends RecyclerView.OnScrollListener {

    public boolean isLoading;
    private ScrollViewListener scrollViewListener;

    public interface ScrollViewListener {
        void showFooter();
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast throws if the list uses another kind of layout manager.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = manager.getItemCount();
        // dy > 0 skips upward scrolls and layout passes; with 10 items, it fires when the last
        // visible position is 9, and an empty list never fires.
        if (!isLoading && dy > 0 && itemCount > 0 && manager.findLastVisibleItemPosition() == itemCount - 1) {
            // Set before the callback, so a listener that scrolls the list cannot trigger a second
            // load.
            isLoading = true;
            if (scrollViewListener != null) {
                scrollViewListener.showFooter();
            }
        }
    }
}
