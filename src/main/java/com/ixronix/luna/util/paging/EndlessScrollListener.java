/*
 * Pages a RecyclerView that uses a LinearLayoutManager. On each downward scroll it compares the
 * item count with the count it saw last time, and treats growth as the end of a load. Once the
 * last visible item nears the end, it calls loadMore. A subclass supplies loadMore, and reset puts
 * the listener back in its starting state.
 */
package com.ixronix.luna.util.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Item count recorded when the last load finished, used to notice that new items have arrived.
     */
    private int previousTotal = 0;
    /**
     * Starts true, so the first scroll that sees items only records the count and does not load.
     */
    private boolean loading = true;

    /**
     * Reset
     */
    public void reset() {
        previousTotal = 0;
        loading = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and horizontal-only scrolls (dy <= 0) never trigger paging.
        if (dy <= 0) return;

        LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();

        int totalItemCount = layoutManager.getItemCount();

        // 目前 total item 少於之前，0 則設為第一頁.
        if (totalItemCount < previousTotal) {
            previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }

        // 目前 total item count 大於上次紀錄，則結束 loading，紀錄目前數目
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // 未在 loading，且最後觀察項目與目前更新後總數＋1的差距>=-2則載入下一頁
        if (!loading && (lastVisibleItem + 1 >= totalItemCount - 1)) {
            loading = true;
            loadMore();
        }
    }

    protected abstract void loadMore();
}
