package com.quarenor.util.drawer;

import javax.inject.Inject;

/**
 * Injectable helper for the navigation drawer; its entries are {@link NavigationDrawerItem}s. No
 * screen uses a drawer at the moment, so it only exists to be provided.
 */
public class NavigationDrawerHelper {

    @Inject
    public NavigationDrawerHelper() {
    }
}
