/*
 * Drives the main screen's bottom navigation bar. onCreate themes the bar and wires it to the
 * adapter and the toolbar, and it must run before any method that uses the bar, adapter or
 * listener. Tab changes can come from a tap (onTabSelected), from code (setSelectedIndex) or from
 * a deep link (setSelectedIndexWithRoute); each is reported to the NavigationListener, which is
 * also asked to clear badges. currentBadges keeps the last stored count per tab so the kept badges
 * can be redrawn on selection. A separate delayed popup points at the activity center tab and
 * shows likes and visitor counts.
 */
package com.quarenor.util.bottomnavigation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quarenor.R;
import com.quarenor.base.popup.PopupWindowFactory;
import com.quarenor.explore.ActivityCenterCounterPopupWindow;
import com.quarenor.main.tabs.MainBottomNavigationAdapter;
import com.quarenor.main.tabs.MainTabsPagerAdapter;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.util.UIUtil;

import javax.inject.Inject;

/**
 * The inbox and activity center tabs keep their badges even while selected; every other tab
 * loses its badge when chosen.
 */
public class BottomNavigationHelper implements AHBottomNavigation.OnTabSelectedListener {

    /**
     * Position constants from MainTabsPagerAdapter pass through this adapter's
     * getProcessedPosition before being compared with bar positions.
     */
    public SmartBottomNavigationAdapter adapter;

    private NavigationListener listener;
    private SmartBottomNavigation navigation;
    private ActivityCenterCounterPopupWindow activityCenterCounterTooltip;
    /**
     * Together with pendingTooltip, this lets hideActivityCenterCounterTooltip cancel a tooltip
     * that is scheduled but not yet shown.
     */
    private Handler tooltipHandler;
    private Runnable pendingTooltip;
    private AppCompatActivity activity;
    private boolean hasExplore;

    /**
     * Indexed by bar position and sized in onCreate. A position outside that range throws
     * ArrayIndexOutOfBoundsException in setBadgeCount and hideCurrentBadge.
     */
    private int[] currentBadges;

    @Inject
    BottomNavigationHelper() {

    }

    public void onCreate(final AppCompatActivity activity, SmartBottomNavigation navigation, NavigationListener listener, Bundle savedInstanceState, MainBottomNavigationAdapter adapter, boolean hasExplore) {
        this.activity = activity;
        this.listener = listener;
        this.navigation = navigation;
        this.hasExplore = hasExplore;

        // A null bar fails here, before any theme lookup or listener registration.
        if (navigation == null) {
            throw new RuntimeException("You cannot use " + getClass().getSimpleName() + " without defining a bottom navigation in your xml.");
        }

        // Each color is a theme attribute resolved to a resource id and then loaded with
        // ContextCompat. The true flag follows attribute references through to the final resource.
        TypedValue activeColor = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.bottomBarIconActiveColor, activeColor, true);

        TypedValue inActiveColor = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.bottomBarIconInActiveColor, inActiveColor, true);

        TypedValue backgroundColor = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.bottomBarColor, backgroundColor, true);

        navigation.setOnTabSelectedListener(this);
        navigation.setTitleState(AHBottomNavigation.TitleState.SHOW_WHEN_ACTIVE);
        navigation.setAccentColor(ContextCompat.getColor(activity, activeColor.resourceId));
        navigation.setInactiveColor(ContextCompat.getColor(activity, inActiveColor.resourceId));
        navigation.setDefaultBackgroundColor(ContextCompat.getColor(activity, backgroundColor.resourceId));
        navigation.setBehaviorTranslationEnabled(false);

        this.adapter = adapter;
        this.adapter.setupWithBottomNavigation(navigation);

        // Sized from the item count after setupWithBottomNavigation, giving one slot per tab as
        // the bar then stands.
        currentBadges = new int[navigation.getItemsCount()];

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);

        // The empty title keeps the toolbar from showing the activity label.
        activity.setTitle("");
    }

    /**
     * Re-runs the adapter setup on the same bar. currentBadges keeps its original size, so badge
     * indexes still rely on the tab count from onCreate.
     */
    public void redrawWithAdapter() {
        adapter.setupWithBottomNavigation(navigation);
    }

    public int getSelectedIndex() {
        return navigation.getCurrentItem();
    }

    /**
     * Selects a tab from code. Unlike onTabSelected, this tells the listener about the selection
     * even when the tab is already selected.
     */
    public void setSelectedIndex(int position) {
        hideCurrentBadge(position);
        navigation.setCurrentItem(position);
        listener.onMenuItemSelect(position);

        // Badges of the inbox and activity center tabs are not cleared in the listener when they
        // are selected.
        if (position != adapter.getProcessedPosition(MainTabsPagerAdapter.INBOX_POSITION)
                && position != adapter.getProcessedPosition(MainTabsPagerAdapter.ACTIVITYCENTER_POSITION)) {
            listener.clearBadge(position);
        }
    }

    /**
     * Runs on every selection. A tab other than inbox or activity center has its badge blanked,
     * while its stored value in currentBadges stays as it was.
     */
    void hideCurrentBadge(int positionToSet) {
        if (positionToSet != adapter.getProcessedPosition(MainTabsPagerAdapter.INBOX_POSITION)
                && positionToSet != adapter.getProcessedPosition(MainTabsPagerAdapter.ACTIVITYCENTER_POSITION)) {
            // Badges of the inbox and activity center tabs are redrawn from currentBadges instead
            // of being blanked.
            navigation.setNotification("", positionToSet); // hide 0 counters except of Inbox and ActivityCounter
        } else {
            setBadgeCount(positionToSet, currentBadges[positionToSet]);
        }
    }

    /**
     * Example: 1234 shows as "1.2K" and 999 stays "999", while 0 or a negative count removes the
     * badge. The decimal separator follows the default locale. On the selected tab, other than
     * inbox and activity center, the call does nothing, so the count is neither stored nor redrawn
     * later.
     */
    public void setBadgeCount(int pageIndex, int count) {
        // Counts for the selected tab are neither stored nor drawn, except for the inbox and
        // activity center tabs.
        if (pageIndex != navigation.getCurrentItem()
                || pageIndex == adapter.getProcessedPosition(MainTabsPagerAdapter.INBOX_POSITION)
                || pageIndex == adapter.getProcessedPosition(MainTabsPagerAdapter.ACTIVITYCENTER_POSITION)) { // draw badge if current active tab differs

            currentBadges[pageIndex] = count;

            if (count > 0) {
                String countFormatted = String.valueOf(count);

                if (count > 999) {
                    countFormatted = String.format("%.1fK", count / 1000.0);
                }

                navigation.setNotification(countFormatted, pageIndex);
            } else {
                navigation.setNotification("", pageIndex);
            }
        }
    }

    /**
     * Selects a tab from the routes the navigator finds for the activity. The first matching
     * branch wins, and with no match the selection stays as it is. hasExplore changes where routes
     * land. With it, discover and smartmatch routes open explore, likes routes open the
     * notification center and pickme opens the profile. Without it, all of these open discover.
     */
    public void setSelectedIndexWithRoute(Activity activity, UrlNavigator navigator) {
        if (hasExplore && (navigator.containsRoute(activity, "twoo://discover/smartmatch?id={id}")
                || navigator.containsRoute(activity, "twoo://smartmatch")
                || navigator.containsRoute(activity, "twoo://discover"))
                || navigator.containsRoute(activity, "twoo://discover/live?id={id}")) {

            setSelectedIndex(adapter.getProcessedPosition(MainTabsPagerAdapter.EXPLORE_POSITION));

        } else if(!hasExplore && (navigator.containsRoute(activity, "twoo://discover/smartmatch?id={id}")
                || navigator.containsRoute(activity, "twoo://smartmatch")
                || navigator.containsRoute(activity, "twoo://discover")
                || navigator.containsRoute(activity, "twoo://discover/likesyou")
                || navigator.containsRoute(activity, "twoo://likesme")
                || navigator.containsRoute(activity, "twoo://discover/pickme"))) {

            setSelectedIndex(adapter.getProcessedPosition(MainTabsPagerAdapter.DISCOVER_POSITION));
        }
        else if (navigator.containsRoute(activity, "twoo://search")
                || navigator.containsRoute(activity, "twoo://matches/spotlightannouncement")) {

            setSelectedIndex(adapter.getProcessedPosition(MainTabsPagerAdapter.SEARCH_POSITION));

        } else if (navigator.containsRoute(activity, "twoo://inbox")
                || navigator.containsRoute(activity, "twoo://inbox/conversation?threadid={theirId}")) {

            setSelectedIndex(adapter.getProcessedPosition(MainTabsPagerAdapter.INBOX_POSITION));

        } else if (hasExplore && (navigator.containsRoute(activity, "twoo://notificationcenter/activity")
                || navigator.containsRoute(activity, "twoo://notificationcenter/requests")
                || navigator.containsRoute(activity, "twoo://visitors")
                || navigator.containsRoute(activity, "twoo://discover/likesyou")
                || navigator.containsRoute(activity, "twoo://likesme"))) {

            setSelectedIndex(adapter.getProcessedPosition(MainTabsPagerAdapter.NOTIFICATIONCENTER_POSITION));
        } else if(!hasExplore && (navigator.containsRoute(activity, "twoo://notificationcenter/activity")
                || navigator.containsRoute(activity, "twoo://notificationcenter/requests")
                || navigator.containsRoute(activity, "twoo://visitors"))) {

            setSelectedIndex(adapter.getProcessedPosition(MainTabsPagerAdapter.NOTIFICATIONCENTER_POSITION));
        }
        else if (navigator.containsRoute(activity, "twoo://myprofile")
                || navigator.containsRoute(activity, "twoo://myprofile/details")
                || navigator.containsRoute(activity, "twoo://myprofile/qa")
                || navigator.containsRoute(activity, "twoo://myprofile/qa?questionId={questionId}")
                || navigator.containsRoute(activity, "twoo://myprofile/about/photos")
                || navigator.containsRoute(activity, "twoo://myprofile/about/photos?photoId={photoId}")
                || (hasExplore && navigator.containsRoute(activity, "twoo://discover/pickme"))) {

            setSelectedIndex(adapter.getProcessedPosition(MainTabsPagerAdapter.PROFILE_POSITION));
        }
    }

    /**
     * Called by the bar when a tab is tapped. wasSelected is true when the tab was already active;
     * the listener is then not told again, but badge clearing still runs.
     */
    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        if (!wasSelected) {
            listener.onMenuItemSelect(position);
        }

        if (position != adapter.getProcessedPosition(MainTabsPagerAdapter.INBOX_POSITION)
                && position != adapter.getProcessedPosition(MainTabsPagerAdapter.ACTIVITYCENTER_POSITION)) {
            listener.clearBadge(position);
        }

        hideCurrentBadge(position);

        return true;
    }

    /**
     * Any earlier tooltip is cancelled or dismissed first, so at most one is pending or shown.
     * After one second the popup is anchored above the activity center tab, 8 dp away. It is
     * skipped if the bar has no menu child, the activity is finishing or the tab view is missing.
     * Returns true even when nothing is shown.
     */
    public boolean showActivityCenterCounterTooltip(final short likesMeCount, final short visitorsCount, final PopupWindow.OnDismissListener dismissListener) {
        // Dismis if a tooltip was showed before
        hideActivityCenterCounterTooltip();

        // Create activity center counter tooltip
        tooltipHandler = new Handler();
        pendingTooltip = new Runnable() {
            @Override
            public void run() {
                // Cleared before showing, so a later hide only dismisses the popup and does not
                // try to cancel this runnable.
                pendingTooltip = null;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The tab buttons are read as children of the bar's second child, which
                        // this code casts to LinearLayout.
                        LinearLayout navMenu = (LinearLayout) navigation.getChildAt(1);
                        if (navMenu == null || activity.isFinishing()) {
                            return;
                        }

                        View activityCenterButton = navMenu.getChildAt(adapter.getProcessedPosition(MainTabsPagerAdapter.ACTIVITYCENTER_POSITION));
                        if (activityCenterButton == null) {
                            return;
                        }

                        activityCenterCounterTooltip = PopupWindowFactory.getActivityCenterCounterPopupWindow(activity.getLayoutInflater(), likesMeCount, visitorsCount, dismissListener);

                        int yOffset = Math.round(UIUtil.getDipToPixel(activity, 8));
                        activityCenterCounterTooltip.showAt(activityCenterButton, Gravity.TOP, 0, yOffset);
                    }
                });
            }
        };
        tooltipHandler.postDelayed(pendingTooltip, 1000);
        return true;
    }

    public void hideActivityCenterCounterTooltip() {
        if (tooltipHandler != null && pendingTooltip != null) {
            tooltipHandler.removeCallbacks(pendingTooltip);
            pendingTooltip = null;
        }
        if (activityCenterCounterTooltip != null) {
            activityCenterCounterTooltip.dismiss();
            activityCenterCounterTooltip = null;
        }
    }

    /**
     * Callbacks sent to the host. clearBadge is never sent for the inbox or activity center tabs.
     */
    public interface NavigationListener {
        void onMenuItemSelect(int position);

        void clearBadge(int position);
    }
}
