/*
 * Pager adapter for the main screen. It shows either two pages, a photo picker followed by the
 * tabs, or the tabs alone, depending on the hasExplore flag fixed at construction.
 */
package com.quarenor.main;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.quarenor.explore.PhotoPickerFragment;
import com.quarenor.main.tabs.MainTabsFragment;
import com.quarenor.util.pager.SmartFragmentStatePagerAdapter;

public class MainPagerAdapter extends SmartFragmentStatePagerAdapter
{
    public static final int PHOTOPICKER_POSITION = 0;
    public static final int TABS_POSITION = 1;
    /**
     * Both PHOTOPICKER_POSITION and NO_EXPLORE_POSITION are 0, and hasExplore decides which one
     * applies.
     */
    public static final int NO_EXPLORE_POSITION = 0;

    private boolean hasExplore;

    MainPagerAdapter(Context context, FragmentManager fm, boolean hasExplore) {
        super(context, fm);
        this.hasExplore = hasExplore;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is first mapped by getProcessedPosition. With hasExplore, a processed 1
        // gives a new MainTabsFragment; without it, anything but 0 falls through to the exception.
        int processedPosition = getProcessedPosition(position);
        if (hasExplore) {
            switch (processedPosition) {
                case PHOTOPICKER_POSITION:
                    return new PhotoPickerFragment();
                case TABS_POSITION:
                    return new MainTabsFragment();
            }
        } else {
            switch (processedPosition) {
                case NO_EXPLORE_POSITION:
                    return new MainTabsFragment();

            }
        }
        // Reached for any processed position that the active switch does not cover, so getCount
        // and the switches must stay in step.
        throw new RuntimeException("No proper fragment was inflated for position " + processedPosition);
    }

    @Override
    public int getCount() {
        return hasExplore ? 2 : 1;
    }
}
