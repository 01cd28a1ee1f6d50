/*
 * A base adapter that rebuilds a bottom navigation menu from its abstract count, title and icon
 * methods. It maps tab indexes through UIUtil using that same count.
 */
package com.quarenor.util.bottomnavigation;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.quarenor.util.UIUtil;

public abstract class SmartBottomNavigationAdapter extends CustomBottomNavigationAdapter {
    protected Activity activity;

    public SmartBottomNavigationAdapter(Activity activity) {
        super(activity);
    }

    protected void fillTabs() {
        // Clearing first means refilling never duplicates items. Each item's id is its index.
        mMenu.clear();

        for (int i = 0; i < getCount(); i++) {
            CharSequence title = getTitle(i);
            int icon = getIcon(i);

            MenuItem item = mMenu.add(Menu.NONE, i, Menu.NONE, title);

            // An icon id of zero or less leaves the tab without an icon.
            if (icon > 0) {
                item.setIcon(icon);
            }
        }
    }

    public int getProcessedPosition(int index) {
        return UIUtil.getProcessedPagerAdapterPosition(context, getCount(), index);
    }

    public abstract int getIcon(int position);

    public abstract CharSequence getTitle(int position);

    public abstract int getCount();
}
