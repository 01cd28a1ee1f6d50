/*
 * Dagger factory for NavigationDrawerHelper, held as a single enum constant; each get call returns
 * a new instance.
 */
package com.quarenor.util.drawer;

import dagger.internal.Factory;

public enum NavigationDrawerHelper_Factory implements Factory<NavigationDrawerHelper> {
    INSTANCE;

    @Override
    public NavigationDrawerHelper get() {
        return new NavigationDrawerHelper();
    }

    public static Factory<NavigationDrawerHelper> create() {
        return INSTANCE;
    }
}
