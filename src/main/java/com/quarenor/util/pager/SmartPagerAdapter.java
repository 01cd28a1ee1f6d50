package com.quarenor.util.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;

import com.quarenor.util.UIUtil;

/**
 * This adapter will use {@link UIUtil#getProcessedPagerAdapterPosition(Context, int, int)} to get
 * the correct position according to the UI for example when using RTL.
 */
public abstract class SmartPagerAdapter extends PagerAdapter {

    protected Context mContext;

    public SmartPagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * @param position the adapter position to process
     * @return the position processed for the current layout direction
     */
    public int getProcessedPosition(final int position) {
        // Depends on getCount, so the adapter's data must be current before calling this.
        return UIUtil.getProcessedPagerAdapterPosition(mContext, getCount(), position);
    }

    public Context getContext() {
        return mContext;
    }

}
