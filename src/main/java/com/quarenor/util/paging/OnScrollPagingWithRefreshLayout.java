/*
 * Scroll-driven paging that only allows the pull-to-refresh gesture while the list sits at its
 * top. Each scroll event first enables or disables the refresh layout, then passes on to the
 * inherited paging handling with the same arguments.
 */
package com.quarenor.util.paging;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import rx.functions.Action0;

public class OnScrollPagingWithRefreshLayout extends OnScrollPaging {

    private final SwipeRefreshLayout refreshLayout;

    public OnScrollPagingWithRefreshLayout(final LinearLayoutManager layoutManager,
                                           @NonNull final RecyclerView.Adapter adapter,
                                           @NonNull final SwipeRefreshLayout refreshLayout,
                                           @NonNull final Action0 requestNext) {
        super(layoutManager, adapter, requestNext);
        this.refreshLayout = refreshLayout;
    }


    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        int top;
        if (recyclerView == null || recyclerView.getChildCount() == 0) {
            top = 0;
        } else {
            top = recyclerView.getChildAt(0).getTop();
        }

        // A negative top on the first attached child means the list is scrolled past its start, so
        // refresh is turned off. A null or empty list counts as top 0.
        refreshLayout.setEnabled(top >= 0);
        super.onScrolled(recyclerView, dx, dy);
    }
}
