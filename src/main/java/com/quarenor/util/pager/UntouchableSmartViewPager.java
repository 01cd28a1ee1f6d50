package com.quarenor.util.pager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Smart view pager whose paging by touch can be switched off, e.g. while a page is zoomed.
 */
public class UntouchableSmartViewPager extends SmartNonCustomViewPager {

    public UntouchableSmartViewPager(Context context) {
        super(context);
    }

    public UntouchableSmartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * False leaves the pager untouchable: swipes no longer change the page.
     */
    public void setPagingEnabled(boolean enabled) {
        setSwipeDisabled(!enabled);
    }
}
