/*
 * Mutable holder for one navigation entry: a name, a query-parameter Bundle, an optional callback
 * and an optional Activity class to start.
 */
package com.quarenor.navigation;

import android.app.Activity;
import android.os.Bundle;

public class Route {
    private String routeName;
    /**
     * Null on routes stored by SimpleRouter.route; set only on the per-request copies built when a
     * URL is resolved.
     */
    private Bundle parameters;
    private RouteCallback<Route> callback;
    private Class<? extends Activity> targetClass;

    public Route(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteName() {
        return routeName;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public RouteCallback<Route> getCallback() {
        return callback;
    }

    public void setCallback(RouteCallback<Route> callback) {
        this.callback = callback;
    }

    public Class<? extends Activity> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<? extends Activity> targetClass) {
        this.targetClass = targetClass;
    }
}
