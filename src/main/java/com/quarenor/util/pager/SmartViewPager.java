/*
 * Extends CustomViewPager with the same layout-direction fix and initial-page jump as
 * SmartNonCustomViewPager, but replaces touch handling with a single flag. setSwipeDisabled stores
 * its argument in enabled, and neither touch handler passes events on to the superclass.
 */
package com.quarenor.util.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.quarenor.util.UIUtil;

public class SmartViewPager extends CustomViewPager {

    /**
     * Starts false, so until setSwipeDisabled(true) is called the pager neither consumes nor
     * intercepts touches.
     */
    private boolean enabled;

    public SmartViewPager(Context context) {
        super(context);
        init();
    }

    public SmartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        UIUtil.fixLayoutDirection(this);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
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

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;
        try {
            // The event itself is not examined; the stored flag alone decides whether it is
            // reported as consumed.
            result = enabled;
        }
        catch (IllegalArgumentException e) {

        }

        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = false;

        try {
            if (enabled) {
                // Only a down event whose edge flags equal EDGE_LEFT is intercepted, and only
                // while the flag is true; every other event is left for the children.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (event.getEdgeFlags() == MotionEvent.EDGE_LEFT) {
                        result = true;
                    }
                }
            }
        }
        catch (IllegalArgumentException e) {

        }

        return result;
    }

    @Override
    public void setSwipeDisabled(boolean enabled) {
        this.enabled = enabled;
    }
}
