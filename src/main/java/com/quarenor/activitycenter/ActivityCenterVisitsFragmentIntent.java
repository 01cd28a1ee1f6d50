/*
 * Fluent builder around one Intent aimed at ActivityCenterVisitsFragment. Each setter writes
 * straight into the held Intent and returns the builder for chaining, and build sets the target
 * class and returns that same Intent.
 */
package com.quarenor.activitycenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class ActivityCenterVisitsFragmentIntent {
    /**
     * One Intent per builder: every build call returns this same instance, so setter calls made
     * after build still change an Intent already handed out.
     */
    private Intent intent;

    public ActivityCenterVisitsFragmentIntent() {
        intent = new Intent();
    }

    public ActivityCenterVisitsFragmentIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    public ActivityCenterVisitsFragmentIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    public ActivityCenterVisitsFragmentIntent type(String type) {
        intent.setType(type);
        return this;
    }

    /**
     * Delegates to flags, where each flag is OR-ed in with addFlags; existing flags are kept, and
     * an empty argument list changes nothing.
     */
    public ActivityCenterVisitsFragmentIntent flag(int flag) {
        return flags(flag);
    }
    public ActivityCenterVisitsFragmentIntent flags(int... flags) {
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        return this;
    }

    public ActivityCenterVisitsFragmentIntent putExtra(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityCenterVisitsFragmentIntent putExtra(String key, byte value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityCenterVisitsFragmentIntent putExtra(String key, char value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityCenterVisitsFragmentIntent putExtra(String key, double value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityCenterVisitsFragmentIntent putExtra(String key, float value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityCenterVisitsFragmentIntent putExtra(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityCenterVisitsFragmentIntent putExtra(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityCenterVisitsFragmentIntent putExtra(String key, short value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * Android returns null here until at least one extra has been put.
     */
    public Bundle getExtras() {
        return intent.getExtras();
    }

    public Intent build(Context context) {
        // Replaces any component set earlier; the context supplies the package for the target
        // class.
        intent.setClass(context, ActivityCenterVisitsFragment.class);
        return intent;
    }

    /**
     * Same as calling the three-argument form with writeDefaultValues false.
     */
    public static void inject(Intent intent, ActivityCenterVisitsFragment component) {
        inject(intent, component, false);
    }

    public static void inject(Intent intent, ActivityCenterVisitsFragment component, boolean writeDefaultValues) {
        intent.getExtras();
    }
}
