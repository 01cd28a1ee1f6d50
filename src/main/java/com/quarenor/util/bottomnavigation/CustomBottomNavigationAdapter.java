package com.quarenor.util.bottomnavigation;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.Menu;
import android.view.MenuItem;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items of a bottom navigation in a menu that subclasses fill in code, and puts them on
 * an {@link AHBottomNavigation}.
 */
public abstract class CustomBottomNavigationAdapter {

    protected final Context context;
    protected final Menu mMenu;

    public CustomBottomNavigationAdapter(Activity activity) {
        this.context = activity;
        // A detached popup menu is only used as a menu the subclass can add items to.
        this.mMenu = new PopupMenu(activity, null).getMenu();
    }

    /**
     * Replaces all items of the navigation with the menu's items, in menu order.
     */
    public void setupWithBottomNavigation(AHBottomNavigation navigation) {
        List<AHBottomNavigationItem> navigationItems = new ArrayList<>();
        for (int i = 0; i < mMenu.size(); i++) {
            MenuItem item = mMenu.getItem(i);
            navigationItems.add(new AHBottomNavigationItem(String.valueOf(item.getTitle()), item.getIcon()));
        }
        navigation.removeAllItems();
        navigation.addItems(navigationItems);
    }
}
