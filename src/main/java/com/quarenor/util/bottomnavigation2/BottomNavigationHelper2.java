/*
 * Drives a bottom navigation bar that mirrors the main tab pager: onCreate inflates one of two
 * menus, registers this object as the item listener and tints icons and labels from theme
 * attributes. Taps arrive in onNavigationItemSelected, which turns a menu item id into a pager
 * position and forwards it to the NavigationListener. setSelectedIndex and
 * setSelectedIndexWithRoute drive the same selection from code or from the route the activity was
 * opened with. Badges are reset on the view and cleared through the listener for every tab except
 * inbox and activity center. onCreate must run first, because the other methods use the view,
 * listener or activity it stores.
 */
package com.quarenor.util.bottomnavigation2;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources.Theme;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import com.quarenor.R;
import com.quarenor.base.popup.PopupWindowFactory;
import com.quarenor.explore.ActivityCenterCounterPopupWindow;
import com.quarenor.main.tabs.MainTabsPagerAdapter;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.util.UIUtil;
import com.quarenor.util.bottomnavigation.BottomNavigationHelper;

import javax.inject.Inject;

public class BottomNavigationHelper2 implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate and null until then, so calling the badge, selection or tooltip methods
     * before onCreate throws NullPointerException.
     */
    private CustomBottomNavigationView navigationView;
    private BottomNavigationHelper.NavigationListener listener;
    private Activity activity;
    /**
     * Holds the counter popup currently shown, or null when none is shown;
     * showActivityCenterCounterTooltip replaces it and hideActivityCenterCounterTooltip dismisses
     * and clears it.
     */
    private ActivityCenterCounterPopupWindow activityCenterCounterTooltip;
    /**
     * Chooses between the explore and discover menu variants in onCreate and setBoosting, and
     * changes which routes map to which tab in setSelectedIndexWithRoute.
     */
    private boolean hasExplore;
    /**
     * Starts false, so a first setBoosting(false) does nothing and setBoosting(true) swaps in the
     * boosting menu.
     */
    private boolean boosting;

    /**
     * Injection needs only this empty constructor; all state arrives later through onCreate.
     */
    @Inject
    public BottomNavigationHelper2() {
    }

    public void onCreate(Activity activity, CustomBottomNavigationView navigationView,
                         BottomNavigationHelper.NavigationListener listener,
                         boolean hasExplore) {
        this.navigationView = navigationView;
        this.listener = listener;
        this.activity = activity;
        this.hasExplore = hasExplore;


        this.navigationView.inflateMenu((hasExplore ? R.menu.menu_bottom_explore : R.menu.menu_bottom_discover));


        navigationView.setOnNavigationItemSelectedListener(this);

        TypedValue activeColor = new TypedValue();
        Theme theme = activity.getTheme();
        // resolveAttribute is asked to follow references and only resourceId is read afterwards,
        // so each of these theme attributes has to point at a color resource for the
        // ContextCompat.getColor calls below to find it.
        theme.resolveAttribute(R.attr.bottomBarIconActiveColor, activeColor, true);
        TypedValue inactiveColor = new TypedValue();
        theme.resolveAttribute(R.attr.bottomBarIconInActiveColor, inactiveColor, true);
        TypedValue backgroundColor = new TypedValue();
        theme.resolveAttribute(R.attr.bottomBarColor, backgroundColor, true);
        // Icons and labels get lists built from the same two colors, so a checked item shows the
        // active color on both.
        navigationView.setItemIconTintList(generate(ContextCompat.getColor(activity, activeColor.resourceId), ContextCompat.getColor(activity, inactiveColor.resourceId)));
        navigationView.setItemTextColor(generate(ContextCompat.getColor(activity, activeColor.resourceId), ContextCompat.getColor(activity, inactiveColor.resourceId)));
        navigationView.setBackgroundResource(backgroundColor.resourceId);
    }

    /**
     * ColorStateList uses the first state set that matches, and the empty set matches anything, so
     * it must come last as the fallback. A checked item matches the first row and gets
     * activeColor; every other item falls through to disabledColor.
     */
    private ColorStateList generate(int activeColor, int disabledColor) {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };

        int[] colors = new int[]{
                activeColor,
                disabledColor
        };

        return new ColorStateList(states, colors);
    }

    public void setBadgeCount(int position, int counter) {
        navigationView.setBadgePositionValue(position, counter);
    }

    /**
     * Resets only the badge drawn on the view; the listener's badge state is cleared separately by
     * the callers.
     */
    void hideCurrentBadge(final int position) {
        // Chat and activity keep their badges
        if (position != MainTabsPagerAdapter.INBOX_POSITION && position != MainTabsPagerAdapter.ACTIVITYCENTER_POSITION) {
            navigationView.setBadgePositionValue(position, 0);
        }
    }

    /**
     * Steps run in this order: the view badge is reset, the view is selected, and the listener is
     * told. Finally the listener clears its badge, except for inbox and activity center, which is
     * the same rule hideCurrentBadge applies to the view.
     */
    public void setSelectedIndex(final int position) {
        hideCurrentBadge(position);
        navigationView.setSelected(position);
        listener.onMenuItemSelect(position);
        if (position != MainTabsPagerAdapter.INBOX_POSITION && position != MainTabsPagerAdapter.ACTIVITYCENTER_POSITION) {
            listener.clearBadge(position);
        }
    }

    public int getSelectedIndex() {
        return navigationView.getSelectedItemId();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Ids not listed below leave position at 0. The discover and explore menu items both map
        // to DISCOVER_POSITION, so either menu variant lands on the same pager page.
        int position = 0;
        switch (item.getItemId()) {
            case R.id.action_discover:
            case R.id.action_explore:
                position = MainTabsPagerAdapter.DISCOVER_POSITION;
                break;

            case R.id.action_search:
                position = MainTabsPagerAdapter.SEARCH_POSITION;
                break;

            case R.id.action_chat:
                position = MainTabsPagerAdapter.INBOX_POSITION;
                break;

            case R.id.action_activity:
                position = MainTabsPagerAdapter.ACTIVITYCENTER_POSITION;
                break;

            case R.id.action_profile:
                position = MainTabsPagerAdapter.PROFILE_POSITION;
                break;
        }
        listener.onMenuItemSelect(position);

        if (position != MainTabsPagerAdapter.INBOX_POSITION && position != MainTabsPagerAdapter.ACTIVITYCENTER_POSITION) {
            listener.clearBadge(position);
        }

        hideCurrentBadge(position);
        // Returning true lets the bottom navigation view display the tapped item as selected.
        return true;
    }

    /**
     * Branches are tested in order, and the first match wins; when no route matches, nothing is
     * selected. Because && binds tighter than ||, the live route in the first condition selects
     * EXPLORE_POSITION whether or not hasExplore is set. When no earlier route matches and
     * hasExplore is true, the likes routes reach the notification center branch and the pickme
     * route reaches the profile branch; when hasExplore is false, all three fall into the discover
     * branch.
     */
    public void setSelectedIndexWithRoute(FragmentActivity ac, UrlNavigator urlNavigator) {
        if (hasExplore && (urlNavigator.containsRoute(ac, "twoo://discover/smartmatch?id={id}") || urlNavigator
                .containsRoute(ac, "twoo://smartmatch") || urlNavigator
                .containsRoute(ac, "twoo://discover")) || urlNavigator
                .containsRoute(ac, "twoo://discover/live?id={id}")) {
            setSelectedIndex(MainTabsPagerAdapter.EXPLORE_POSITION);
        } else if (!hasExplore && (urlNavigator.containsRoute(ac, "twoo://discover/smartmatch?id={id}")
                || urlNavigator.containsRoute(ac, "twoo://smartmatch") || urlNavigator
                .containsRoute(ac, "twoo://discover") || urlNavigator.containsRoute(ac, "twoo://discover/likesyou")
                || urlNavigator.containsRoute(ac, "twoo://likesme") || urlNavigator
                .containsRoute(ac, "twoo://discover/pickme"))) {
            setSelectedIndex(MainTabsPagerAdapter.DISCOVER_POSITION);
        } else if (urlNavigator.containsRoute(ac, "twoo://search") || urlNavigator.containsRoute(ac, "twoo://matches/spotlightannouncement")) {
            setSelectedIndex(MainTabsPagerAdapter.SEARCH_POSITION);
        } else if (urlNavigator.containsRoute(ac, "twoo://inbox") || urlNavigator
                .containsRoute(ac, "twoo://inbox/conversation?threadid={theirId}")) {
            setSelectedIndex(MainTabsPagerAdapter.INBOX_POSITION);
        } else if (hasExplore && (urlNavigator.containsRoute(ac, "twoo://notificationcenter/activity")
                || urlNavigator.containsRoute(ac, "twoo://notificationcenter/requests") || urlNavigator
                .containsRoute(ac, "twoo://visitors") || urlNavigator.containsRoute(ac, "twoo://discover/likesyou")
                || urlNavigator.containsRoute(ac, "twoo://likesme"))) {
            setSelectedIndex(MainTabsPagerAdapter.NOTIFICATIONCENTER_POSITION);
        } else if (!hasExplore && (urlNavigator.containsRoute(ac, "twoo://notificationcenter/activity")
                || urlNavigator.containsRoute(ac, "twoo://notificationcenter/requests") || urlNavigator
                .containsRoute(ac, "twoo://visitors"))) {
            setSelectedIndex(MainTabsPagerAdapter.NOTIFICATIONCENTER_POSITION);
        } else if (urlNavigator.containsRoute(ac, "twoo://myprofile") || urlNavigator
                .containsRoute(ac, "twoo://myprofile/details") || urlNavigator
                .containsRoute(ac, "twoo://myprofile/qa") || urlNavigator
                .containsRoute(ac, "twoo://myprofile/qa?questionId={questionId}") || urlNavigator
                .containsRoute(ac, "twoo://myprofile/about/photos") || urlNavigator
                .containsRoute(ac, "twoo://myprofile/about/photos?photoId={photoId}") || (hasExplore && urlNavigator
                .containsRoute(ac, "twoo://discover/pickme"))) {
            setSelectedIndex(MainTabsPagerAdapter.PROFILE_POSITION);
        }
    }

    /**
     * Clearing the field after dismiss makes repeated calls no-ops.
     */
    public void hideActivityCenterCounterTooltip() {
        if (activityCenterCounterTooltip != null) {
            activityCenterCounterTooltip.dismiss();
            activityCenterCounterTooltip = null;
        }
    }

    public boolean showActivityCenterCounterTooltip(short likeMeTotal, short totalNmbrOfVisitors,
                                                    PopupWindow.OnDismissListener listener) {
        // Any earlier popup is dismissed first, so the field holds at most one counter popup at a
        // time.
        hideActivityCenterCounterTooltip();
        boolean result = false;
        final View anchor = navigationView.getViewAtPosition(MainTabsPagerAdapter.ACTIVITYCENTER_POSITION);
        // With no view at that position, nothing is shown and false is returned.
        if (anchor != null) {
            activityCenterCounterTooltip = PopupWindowFactory
                    .getActivityCenterCounterPopupWindow(activity.getLayoutInflater(), likeMeTotal, totalNmbrOfVisitors, listener);
            // The vertical offset passed to showAt is 8 dp converted to pixels and rounded to a
            // whole pixel.
            final int dpTopOffset = Math.round(UIUtil.getDipToPixel(activity, 8));
            activityCenterCounterTooltip.showAt(anchor, Gravity.TOP, 0, dpTopOffset);
            result = true;
        }
        return result;
    }

    /**
     * Only a real change of state reinflates the menu, picking the boosting or normal variant of
     * the explore or discover menu from hasExplore; a repeated call with the same value does
     * nothing.
     */
    public void setBoosting(boolean isBoosting) {
        if (this.boosting != isBoosting) {
            this.boosting = isBoosting;

            final int selectedIndex = getSelectedIndex();

            if (boosting) {
                this.navigationView.inflateMenu(hasExplore ? R.menu.menu_bottom_explore_boosting : R.menu
                        .menu_bottom_discover_boosting);
            } else {
                this.navigationView.inflateMenu((hasExplore ? R.menu.menu_bottom_explore : R.menu.menu_bottom_discover));
            }
        }
    }
}
