package com.quarenor.util.square;

import android.content.Context;
import android.util.AttributeSet;

import com.quarenor.util.pager.SmartNonCustomViewPager;

/**
 * Smart view pager whose height follows its width, so every page is a square.
 */
public class SquareViewPager extends SmartNonCustomViewPager {

    public SquareViewPager(Context context) {
        super(context);
    }

    public SquareViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both sides, so the pages are measured square too.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
