package com.quarenor.util.activity;

import android.app.Application;

public final class ApplicationHelper {

    private ApplicationHelper() {
    }

    /**
     * The callback is registered wrapped, so it hears about every activity of the application.
     */
    public static void registerActivityLifecycleCallbacks(Application application, ActivityLifecycleCallbacksCompat callback) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksWrapper(callback));
    }
}
