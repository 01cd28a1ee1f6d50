/*
 * Creates the page fragment for each of the five main tabs by index. Slot 0 is an explore page or
 * a discover page, depending on the hasExplore flag fixed at construction. Slots 1 to 4 are
 * search, inbox, activity center and own profile in both layouts. The public slot constants are
 * shared with MainBottomNavigationAdapter, so bar tabs and pages use the same indices.
 */
package com.quarenor.main.tabs;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.quarenor.activitycenter.ActivityCenterFragment;
import com.quarenor.chat.inbox.InboxFragment;
import com.quarenor.discover.DiscoverFragment;
import com.quarenor.explore.ExploreFragment;
import com.quarenor.simplifiedsearch.SimplifiedSearchFragment;
import com.quarenor.socialprofiles.own.OwnSocialProfileFragment;
import com.quarenor.util.pager.SmartFragmentStatePagerAdapter;

public class MainTabsPagerAdapter extends SmartFragmentStatePagerAdapter {

    /**
     * The constants come in pairs that share a value: DISCOVER and EXPLORE are both 0, and
     * ACTIVITYCENTER and NOTIFICATIONCENTER are both 3. A single switch can therefore hold only
     * one of each pair.
     */
    public static final int DISCOVER_POSITION = 0;
    public static final int EXPLORE_POSITION = 0;
    public static final int SEARCH_POSITION = 1;
    public static final int INBOX_POSITION = 2;
    public static final int ACTIVITYCENTER_POSITION = 3;
    public static final int NOTIFICATIONCENTER_POSITION = 3;
    public static final int PROFILE_POSITION = 4;

    private boolean hasExplore;

    MainTabsPagerAdapter(Context context, FragmentManager fm, boolean hasExplore) {
        super(context, fm);

        this.hasExplore = hasExplore;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on every call; a position of 5 or more, or a negative one, falls
        // through to the throw below.
        if (hasExplore) {
            switch (position) {
                case EXPLORE_POSITION:
                    return new ExploreFragment();
                case SEARCH_POSITION:
                    return new SimplifiedSearchFragment();
                case INBOX_POSITION:
                    return new InboxFragment();
                case NOTIFICATIONCENTER_POSITION:
                    return new ActivityCenterFragment();
                case PROFILE_POSITION:
                    return new OwnSocialProfileFragment();
                default:
                    break;
            }
        } else {
            switch (position) {
                case DISCOVER_POSITION:
                    return new DiscoverFragment();
                case SEARCH_POSITION:
                    return new SimplifiedSearchFragment();
                case INBOX_POSITION:
                    return new InboxFragment();
                case NOTIFICATIONCENTER_POSITION:
                    return new ActivityCenterFragment();
                case PROFILE_POSITION:
                    return new OwnSocialProfileFragment();
                default:
                    break;
            }
        }
        throw new RuntimeException("No proper fragment was inflated for position " + position);
    }

    @Override
    public int getCount() {
        // Must stay equal to the slot count in MainBottomNavigationAdapter.
        return 5;
    }
}
