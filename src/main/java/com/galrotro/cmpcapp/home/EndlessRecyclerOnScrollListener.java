/*
 * Watches a RecyclerView's scrolling and calls onLoadMore once the last item is visible. It
 * remembers the item count at which it last fired, so a new call happens only after the list's
 * item count changes.
 */
package com.galrotro.cmpcapp.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 列表滚到最后一项时调用 onLoadMore，用于横向或纵向的 LinearLayoutManager。
 * 每次滚动到底只触发一次，直到列表再次变长。
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Item count at the last onLoadMore call; -1 means it has never fired, so the first time the
     * end is reached it always fires.
     */
    private int loadingCount = -1;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scrolls with no forward movement on either axis, such as scrolling back up or left or a
        // layout pass, never trigger a load.
        if (dx <= 0 && dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only linear managers are handled; GridLayoutManager extends LinearLayoutManager, so
        // grids are handled too.
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        int total = manager.getItemCount();
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        // With 20 items, last visible index 19 and loadingCount -1, this fires and stores 20;
        // further scrolls at 20 items do nothing until the count changes, for example to 40 after
        // a page is added. If a load adds nothing, the count stays the same and no further call
        // happens.
        if (total > 0 && last >= total - 1 && loadingCount != total) {
            loadingCount = total;
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
