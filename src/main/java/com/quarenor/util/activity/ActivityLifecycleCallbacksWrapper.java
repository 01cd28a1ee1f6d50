/*
 * Adapts an ActivityLifecycleCallbacksCompat to the platform
 * Application.ActivityLifecycleCallbacks interface. It forwards each of the seven lifecycle events
 * unchanged to the wrapped callback. Equality and hash code follow the wrapped callback, so two
 * wrappers around the same callback instance compare equal and hash alike.
 */
package com.quarenor.util.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Application.ActivityLifecycleCallbacks first exists at API level 14.
 */
@TargetApi(14)
class ActivityLifecycleCallbacksWrapper implements Application.ActivityLifecycleCallbacks {
    private ActivityLifecycleCallbacksCompat mCallback;

    public ActivityLifecycleCallbacksWrapper(ActivityLifecycleCallbacksCompat callback) {
        mCallback = callback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ActivityLifecycleCallbacksWrapper)) {
                return false;
            }

            ActivityLifecycleCallbacksWrapper wrapper = (ActivityLifecycleCallbacksWrapper) obj;

            // Callbacks are compared by identity rather than equals(). Two distinct callbacks that
            // are equal still give unequal wrappers.
            if(wrapper.mCallback != mCallback) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With a null callback, this throws NullPointerException.
        return mCallback.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mCallback.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mCallback.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        mCallback.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCallback.onActivityResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        mCallback.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mCallback.onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mCallback.onActivityStopped(activity);
    }
}
