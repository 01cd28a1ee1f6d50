/*
 * Pager for photobox pages that starts with paging on, draws with a PhotoboxPageTransformer, and
 * can return the object on the current page.
 */
package com.quarenor.photobox;

import android.content.Context;
import android.util.AttributeSet;

import com.quarenor.util.pager.UntouchableSmartViewPager;

public class PhotoboxViewPager extends UntouchableSmartViewPager {

    public PhotoboxViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPagingEnabled(true);
        setup();
    }

    public PhotoViewPagerObject getCurrentObject() {
        // Returns null when there is no adapter or it has no items; otherwise the adapter must be
        // a PhotoboxAdapter for the cast to succeed.
        if(getAdapter() != null && getAdapter().getCount() != 0) {
            PhotoboxAdapter adapter = (PhotoboxAdapter) getAdapter();
            return adapter.getItem(getCurrentItem());
        } else {
            return null;
        }
    }

    public void setup() {
        setPageTransformer(true, new PhotoboxPageTransformer());
    }
}
