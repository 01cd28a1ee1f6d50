/*
 * Supplies the five bottom-bar tabs with an icon and a localized title for each slot. It uses the
 * slot constants of MainTabsPagerAdapter, so each tab lines up with the page shown at the same
 * index. The hasExplore flag is fixed at construction and only changes slot 0 between the explore
 * and discover entries; the other four slots are the same in both layouts. setBoosting swaps the
 * profile icon for the boost icon and then re-runs fillTabs, the same step the constructor ends
 * with.
 */
package com.quarenor.main.tabs;

import android.app.Activity;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.util.bottomnavigation.SmartBottomNavigationAdapter;

public class MainBottomNavigationAdapter extends SmartBottomNavigationAdapter {

    /**
     * Fixed for the life of the adapter, and must agree with the flag given to
     * MainTabsPagerAdapter so that slot 0's icon and title match its page.
     */
    private boolean hasExplore;
    /**
     * Starts false, so the profile slot shows the profile icon until setBoosting(true) is called.
     */
    private boolean isBoosting;

    public MainBottomNavigationAdapter(Activity context, boolean hasExplore) {
        super(context);
        this.hasExplore = hasExplore;

        // Called only after hasExplore is assigned, so the tab setup sees the final layout flag.
        fillTabs();
    }

    @Override
    public int getCount() {
        // Five slots, indices 0 to 4, the same count that MainTabsPagerAdapter reports.
        return 5;
    }

    @Override
    public int getIcon(int position) {
        // getIcon and getTitle both pass the raw position through getProcessedPosition before
        // matching it against the slot constants.
        int processedPosition = getProcessedPosition(position);
        if (hasExplore) {
            // EXPLORE_POSITION and DISCOVER_POSITION are both 0, so this branch only decides what
            // slot 0 shows: processed position 0 gives the explore icon here and the discover icon
            // in the else branch.
            switch (processedPosition) {
                case MainTabsPagerAdapter.EXPLORE_POSITION:
                    return R.drawable.ic_btmbar_explore_24;
                case MainTabsPagerAdapter.SEARCH_POSITION:
                    return R.drawable.ic_btmbar_search_24;
                case MainTabsPagerAdapter.INBOX_POSITION:
                    return R.drawable.ic_btmbar_chat_24;
                case MainTabsPagerAdapter.NOTIFICATIONCENTER_POSITION:
                    return R.drawable.ic_btmbar_notification_24;
                case MainTabsPagerAdapter.PROFILE_POSITION:
                    return isBoosting ? R.drawable.ic_boost_24 : R.drawable.ic_btmbar_profile_24;
                default:
                    break;
            }
        } else {
            switch (processedPosition) {
                case MainTabsPagerAdapter.DISCOVER_POSITION:
                    return R.drawable.ic_btmbar_discover_24;
                case MainTabsPagerAdapter.SEARCH_POSITION:
                    return R.drawable.ic_btmbar_search_24;
                case MainTabsPagerAdapter.INBOX_POSITION:
                    return R.drawable.ic_btmbar_chat_24;
                case MainTabsPagerAdapter.NOTIFICATIONCENTER_POSITION:
                    return R.drawable.ic_btmbar_notification_24;
                case MainTabsPagerAdapter.PROFILE_POSITION:
                    return isBoosting ? R.drawable.ic_boost_24 : R.drawable.ic_btmbar_profile_24;
                default:
                    break;
            }
        }
        // Reached for any processed position outside 0 to 4.
        throw new RuntimeException("No proper main icon was found for position " + processedPosition);
    }

    @Override
    public CharSequence getTitle(int position) {
        // Titles ignore isBoosting. ACTIVITYCENTER_POSITION and NOTIFICATIONCENTER_POSITION are
        // both 3, so slot 3 gets the activity title here while getIcon gives it the notification
        // icon.
        int processedPosition = getProcessedPosition(position);
        if (hasExplore) {
            switch (processedPosition) {
                case MainTabsPagerAdapter.EXPLORE_POSITION:
                    return Sentence.get(context, R.string.bottombar_explore);
                case MainTabsPagerAdapter.SEARCH_POSITION:
                    return Sentence.get(context, R.string.bottombar_search);
                case MainTabsPagerAdapter.INBOX_POSITION:
                    return Sentence.get(context, R.string.bottombar_chat);
                case MainTabsPagerAdapter.ACTIVITYCENTER_POSITION:
                    return Sentence.get(context, R.string.bottombar_activity);
                case MainTabsPagerAdapter.PROFILE_POSITION:
                    return Sentence.get(context, R.string.bottombar_profile);
                default:
                    break;
            }
        } else {
            switch (processedPosition) {
                case MainTabsPagerAdapter.DISCOVER_POSITION:
                    return Sentence.get(context, R.string.bottombar_discover);
                case MainTabsPagerAdapter.SEARCH_POSITION:
                    return Sentence.get(context, R.string.bottombar_search);
                case MainTabsPagerAdapter.INBOX_POSITION:
                    return Sentence.get(context, R.string.bottombar_chat);
                case MainTabsPagerAdapter.ACTIVITYCENTER_POSITION:
                    return Sentence.get(context, R.string.bottombar_activity);
                case MainTabsPagerAdapter.PROFILE_POSITION:
                    return Sentence.get(context, R.string.bottombar_profile);
                default:
                    break;
            }
        }
        throw new RuntimeException("No proper main title was found for position " + processedPosition);
    }

    public void setBoosting(boolean boosting) {
        isBoosting = boosting;
        // Re-runs fillTabs so the new flag is applied; only the profile icon in getIcon depends on
        // it.
        fillTabs();
    }
}
