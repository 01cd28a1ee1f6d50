/*
 * Maps URL paths to Routes and dispatches requested URLs to them. Registration stores a Route
 * template keyed by the URL without its query string; call and stack resolve a URL by matching its
 * path case-insensitively against those keys and build a fresh Route with the template's callback
 * and target class plus a Bundle parsed from the query. The Context from setContext must be set
 * before any path that starts an activity.
 */
package com.quarenor.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class SimpleRouter {
    /**
     * Registering the same key again replaces the earlier Route; keys that differ only in case are
     * kept apart, and lookup takes whichever one the HashMap iterates first.
     */
    private final Map<String, Route> predefinedRoutes = new HashMap<>();

    private Context context;

    public void route(String url, RouteCallback<Route> callback) {
        route(url, null, callback);
    }

    public void route(String url, Class<? extends Activity> targetActivityClass) {
        route(url, targetActivityClass, null);
    }

    /**
     * The query string is removed first, so registering "profile?x=1" is the same as registering
     * "profile".
     */
    public void route(String route, Class<? extends Activity> targetActivityClass, RouteCallback<Route> callback) {
        route = cleanUrl(route);

        Route newRoute = new Route(route);

        if (targetActivityClass != null) {
            newRoute.setTargetClass(targetActivityClass);
        }

        if (callback != null) {
            newRoute.setCallback(callback);
        }

        predefinedRoutes.put(route, newRoute);
    }

    public void call(String url) {
        call(url, null, 0);
    }

    public void call(String url, int flags) {
        call(url, null, flags);
    }

    /**
     * The callback runs before the target-class step, so it has already run if that step throws
     * for a missing context. A route with neither does nothing; an unknown URL throws
     * RouteNotFoundException.
     */
    public void call(String url, Bundle extras, int flags) {

        Route route = getRoute(url);

        if (route.getCallback() != null) {
            route.getCallback().call(route);
        }

        if (route.getTargetClass() != null) {

            if (context == null) {
                throw new NullPointerException("In order to start activities, you need to provide the router with context.");
            }


            Intent intent = getIntent(route);
            if (extras != null) {
                intent.putExtras(extras);
            }

            if (flags > 0) {
                intent.addFlags(flags);
            }

            context.startActivity(intent);
        }
    }

    /**
     * Starts the route's activity behind the parent activities declared for it in the manifest. A
     * route without a target class gives a null intent and nothing starts; no callback is run
     * here.
     */
    public void stack(String url) {
        Intent intent = getIntent(url);
        if (intent != null) {
            if (context == null)
                throw new NullPointerException("In order to start activities, you need to provide the router with context.");
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(intent.resolveActivity(context.getPackageManager()));
            stackBuilder.addNextIntent(intent);
            stackBuilder.startActivities();
        }
    }

    private Route getRoute(String routeWithParams) {
        return determineRoute(routeWithParams);
    }

    private Intent getIntent(String routeWithParams) {
        return getIntent(getRoute(routeWithParams));
    }

    /**
     * Returns null when the route has no target class; NEW_TASK lets the activity start from a
     * non-Activity context.
     */
    private Intent getIntent(Route route) {
        Intent intent = null;
        if (route.getTargetClass() != null) {
            intent = new Intent();
            intent.putExtras(route.getParameters());
            intent.setClass(context, route.getTargetClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public void callExt(String url) {
        callExt(url, null);
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it, with no route lookup; the context
     * is checked before anything is built.
     */
    public void callExt(String url, Bundle bundle) {
        if (context == null) {
            throw new NullPointerException("In order to start activities, you need to provide the router with context.");
        }

        Intent chooser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            chooser.putExtras(bundle);
        }

        context.startActivity(chooser);
    }

    /**
     * Case-insensitive and ignores the query, so "Profile?id=3" matches a route registered as
     * "profile".
     */
    public boolean containsRoute(String route) {
        route = cleanUrl(route);
        boolean isContained = false;

        for (Map.Entry<String, Route> routeEntry : predefinedRoutes.entrySet()) {
            if (routeEntry.getKey().equalsIgnoreCase(route)) {
                isContained = true;
                break;
            }
        }

        return isContained;
    }

    public boolean compare(String route1, String route2) {
        route1 = cleanUrl(route1);
        route2 = cleanUrl(route2);

        return route1.equalsIgnoreCase(route2);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * URI.create throws IllegalArgumentException for strings that are not valid URIs, before any
     * matching. On a match, the full requested string is stored under "route", replacing any query
     * parameter of that name, and the stored template stays unchanged. Example: "profile?id=42"
     * against key "profile" gives {id: 42, route: "profile?id=42"}.
     */
    private Route determineRoute(String routeWithParams) {
        URI requestUri = URI.create(routeWithParams);

        // clean url of parameters
        String route = cleanUrl(routeWithParams);
        for (Map.Entry<String, Route> routeEntry : predefinedRoutes.entrySet()) {
            if (routeEntry.getKey().equalsIgnoreCase(route)) {
                Bundle parameterBundle = createParamBundle(requestUri.getRawQuery());
                if (parameterBundle != null) {
                    parameterBundle.putString("route", routeWithParams);
                    Route newRoute = new Route(routeEntry.getKey());

                    if (routeEntry.getValue().getCallback() != null) {
                        newRoute.setCallback(routeEntry.getValue().getCallback());
                    }

                    if (routeEntry.getValue().getTargetClass() != null) {
                        newRoute.setTargetClass(routeEntry.getValue().getTargetClass());
                    }

                    newRoute.setParameters(parameterBundle);
                    return newRoute;
                }
            }
        }

        throw new RouteNotFoundException("Route not found for the url " + routeWithParams);
    }

    /**
     * The raw query is split on "&" before decoding, so encoded "&" or "=" inside values do not
     * split them. Pieces without "=" are skipped, and values Integer.parseInt accepts are stored
     * as ints. Example: "id=42&name=a%20b&flag" gives id 42, name "a b", flag dropped. A null
     * query gives an empty Bundle; a repeated key keeps its last value.
     */
    private Bundle createParamBundle(String params) {
        Bundle parameterBundle = new Bundle();
        if (params != null) {
            String[] splitParams = params.split("&");
            String key;
            String value;
            int index;
            int intValue;
            for (String splitParam : splitParams) {
                index = splitParam.indexOf("=");
                if (index < 0) {
                    continue;
                }
                try {
                    value = URLDecoder.decode(splitParam.substring(index + 1), "UTF-8");
                    key = URLDecoder.decode(splitParam.substring(0, index), "UTF-8");
                } catch (UnsupportedEncodingException notused) {
                    value = splitParam.substring(index + 1);
                    key = splitParam.substring(0, index);
                }
                try {
                    intValue = Integer.parseInt(value);
                    parameterBundle.putInt(key, intValue);
                } catch (NumberFormatException e) {
                    parameterBundle.putString(key, value);
                }
            }
        }
        return parameterBundle;
    }

    /**
     * Cuts at the first "?"; a "?" at position 0 is not removed, so "?a=1" stays whole.
     */
    private String cleanUrl(String route) {
        if (route.indexOf("?") > 0) {
            route = route.substring(0, route.indexOf("?"));
        }
        return route;
    }
}
