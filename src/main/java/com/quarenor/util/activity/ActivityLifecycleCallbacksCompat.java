package com.quarenor.util.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity lifecycle callbacks of {@link android.app.Application.ActivityLifecycleCallbacks},
 * registered through {@link ApplicationHelper}.
 */
public interface ActivityLifecycleCallbacksCompat {

    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);
}
