/*
 * Immutable value that holds a drawer entry's title, counter and navigation path, all set once in
 * the constructor and read through getters, with no validation.
 */
package com.quarenor.util.drawer;

public class NavigationDrawerItem {

    private final String title;
    private final int counter;
    private final String navigationPath;

    public NavigationDrawerItem(String title, int counter, String navigationPath) {

        this.title = title;
        this.counter = counter;
        this.navigationPath = navigationPath;
    }

    public String getTitle() {
        return title;
    }
    public int getCounter() {
        return counter;
    }
    public String getNavigationPath() {
        return navigationPath;
    }


}
