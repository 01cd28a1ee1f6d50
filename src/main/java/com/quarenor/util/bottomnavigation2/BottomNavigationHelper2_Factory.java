/*
 * Dagger factory for BottomNavigationHelper2, held as a single enum constant; each get call builds
 * a new helper.
 */
package com.quarenor.util.bottomnavigation2;

import dagger.internal.Factory;

public enum BottomNavigationHelper2_Factory implements Factory<BottomNavigationHelper2> {
    INSTANCE;

    @Override
    public BottomNavigationHelper2 get() {
        return new BottomNavigationHelper2();
    }

    public static Factory<BottomNavigationHelper2> create() {
        return INSTANCE;
    }
}
