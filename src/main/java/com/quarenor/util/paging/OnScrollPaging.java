package com.quarenor.util.paging;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import rx.functions.Action0;

/**
 * Asks for the next page once the list is scrolled down to within {@link #THRESHOLD} items of its
 * end. It asks again on every such scroll; the pager drops requests for pages it already gave.
 */
public class OnScrollPaging extends RecyclerView.OnScrollListener {

    /**
     * How many items before the end the next page is requested.
     */
    public static final int THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private final RecyclerView.Adapter adapter;
    private final Action0 requestNext;

    public OnScrollPaging(final LinearLayoutManager layoutManager,
                          @NonNull final RecyclerView.Adapter adapter,
                          @NonNull final Action0 requestNext) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
        this.requestNext = requestNext;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // Only a downward scroll pages; the layout pass after new data reports dy 0.
        if (dy <= 0) {
            return;
        }
        int totalItemCount = adapter.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (totalItemCount > 0 && lastVisibleItem >= totalItemCount - 1 - THRESHOLD) {
            requestNext.call();
        }
    }
}
