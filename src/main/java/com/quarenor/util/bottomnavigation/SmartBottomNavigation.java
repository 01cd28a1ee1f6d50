/*
 * A bottom navigation bar that fixes its layout direction through UIUtil in every constructor. It
 * maps tab indexes to positions through UIUtil, using its current item count.
 */
package com.quarenor.util.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quarenor.util.UIUtil;

public class SmartBottomNavigation extends AHBottomNavigation{
    public SmartBottomNavigation(Context context) {
        super(context);
        init();
    }

    public SmartBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmartBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        UIUtil.fixLayoutDirection(this);
    }

    /**
     * The result depends on how many items have been added when this is called.
     */
    protected int getProcessedPosition(int index) {
        return UIUtil.getProcessedPagerAdapterPosition(getContext(), getItemsCount(), index);
    }
}
