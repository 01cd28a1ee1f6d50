/*
 * Extends the support ViewPager so that it mirrors the layout direction on creation, opens on the
 * page the adapter reports for position 0, and lets touch paging be switched off. Both
 * constructors call init, which hands the pager to UIUtil.fixLayoutDirection. setAdapter asks a
 * SmartPagerAdapter or SmartFragmentStatePagerAdapter for the processed position of 0 and jumps
 * there without animation. The swipeDisabled flag, set through setSwipeDisabled, makes both touch
 * handlers return false without reaching ViewPager.
 */
package com.quarenor.util.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.quarenor.util.UIUtil;

/**
 * This viewpager implementation will make sure the view pager is always in the correct position
 * according to the pagerAdapter implementation. It also fixes the layout direction for RTL mode.
 */
public class SmartNonCustomViewPager extends ViewPager {

    private boolean swipeDisabled = false;

    public SmartNonCustomViewPager(Context context) {
        super(context);
        init();
    }

    public SmartNonCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        UIUtil.fixLayoutDirection(this);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Adapters of any other type keep 0, and a processed 0 needs no move, so only a nonzero
        // result changes the page; for example, if position 0 is processed to 3, the pager opens
        // on page 3.
        int processedPosition = 0;
        if (SmartPagerAdapter.class.isInstance(adapter)) {
            processedPosition = ((SmartPagerAdapter) adapter).getProcessedPosition(0);
        }
        else if (SmartFragmentStatePagerAdapter.class.isInstance(adapter)) {
            processedPosition = ((SmartFragmentStatePagerAdapter) adapter).getProcessedPosition(0);
        }

        // Sets the initial position setCurrentItem(), adds smoothness (animation) as false.
        if (processedPosition > 0) {
            setCurrentItem(processedPosition, false);
        }
    }

    public void setSwipeDisabled(boolean swipeDisabled) {
        this.swipeDisabled = swipeDisabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // An IllegalArgumentException thrown by ViewPager's own handling is swallowed, and the
        // event is reported as not handled.
        try {
            if (!swipeDisabled) {
                return super.onTouchEvent(ev);
            }
        }
        catch (IllegalArgumentException e) {

        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Same rule as onTouchEvent: when swiping is disabled or ViewPager throws
        // IllegalArgumentException, nothing is intercepted, so children still receive the touches.
        try {
            if (!swipeDisabled) {
                return super.onInterceptTouchEvent(ev);
            }
        }
        catch (IllegalArgumentException e) {

        }
        return false;
    }
}
