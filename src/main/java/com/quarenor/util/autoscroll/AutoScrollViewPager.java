package com.quarenor.util.autoscroll;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager that, once started, moves to the next page every {@link #INTERVAL} milliseconds and
 * goes back to the first page after the last one.
 */
public class AutoScrollViewPager extends ViewPager {

    public static final long INTERVAL = 3000;

    private final Runnable scrollToNext = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                int next = (getCurrentItem() + 1) % getAdapter().getCount();
                // The wrap back to the first page is not animated.
                setCurrentItem(next, next != 0);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starting again restarts the interval.
     */
    public void startAutoScroll() {
        removeCallbacks(scrollToNext);
        postDelayed(scrollToNext, INTERVAL);
    }

    public void stopAutoScroll() {
        removeCallbacks(scrollToNext);
    }
}
