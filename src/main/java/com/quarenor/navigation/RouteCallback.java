/*
 * Callback run with the resolved route when a URL is called.
 */
package com.quarenor.navigation;

public interface RouteCallback<Route> {
    void call(Route route);
}
