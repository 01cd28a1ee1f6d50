/*
 * Fluent builder for an Intent aimed at ActivityCenterFragment, with no required extras. Chained
 * calls set action, data, type, flags and primitive extras on one shared Intent. build sets the
 * fragment as the component class and returns that Intent. The static inject pair has the same
 * shape as the activity builder's, but the fragment declares no extra fields to fill.
 */
package com.quarenor.activitycenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class ActivityCenterFragmentIntent {
    /**
     * Every method writes to this one Intent, so a reused builder keeps its earlier settings.
     */
    private Intent intent = new Intent();
    public ActivityCenterFragmentIntent() {
    }


    public ActivityCenterFragmentIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    public ActivityCenterFragmentIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    public ActivityCenterFragmentIntent type(String type) {
        intent.setType(type);
        return this;
    }

    public ActivityCenterFragmentIntent flag(int flag) {
        // Same as calling flags with a single argument.
        return flags(flag);
    }

    public ActivityCenterFragmentIntent flags(int... flags) {
        // addFlags ORs each value in, so flags already set are kept.
        for (int flag : flags)
            this.intent.addFlags(flag);
        return this;
    }

    public ActivityCenterFragmentIntent putExtra(String name, boolean value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public ActivityCenterFragmentIntent putExtra(String name, byte value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public ActivityCenterFragmentIntent putExtra(String name, char value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public ActivityCenterFragmentIntent putExtra(String name, double value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public ActivityCenterFragmentIntent putExtra(String name, float value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public ActivityCenterFragmentIntent putExtra(String name, int value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public ActivityCenterFragmentIntent putExtra(String name, long value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public ActivityCenterFragmentIntent putExtra(String name, short value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public Bundle getExtras() {
        return this.intent.getExtras();
    }

    public Intent build(Context context) {
        // Records the fragment class as the component and returns the builder's own Intent, which
        // later calls can still change.
        this.intent.setClass(context, ActivityCenterFragment.class);
        return this.intent;
    }

    public static void inject(Intent intent, ActivityCenterFragment component) {
        // Delegates with writeDefaultValues set to false.
        inject(intent, component, false);
    }

    public static void inject(Intent intent, ActivityCenterFragment component, boolean writeDefaultValues) {
        intent.getExtras();
    }
}
