package com.quarenor.notificationcenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Builder around a single Intent: every setter changes that same Intent and returns this for
 * chaining.
 */
public final class NotificationCenterFragmentIntent {
    private Intent intent;

    /**
     * Initialize the intent builder.
     */
    public NotificationCenterFragmentIntent() {
        this.intent = new Intent();
    }

    /**
     * Set the {@code action} param into the intent.
     */
    public NotificationCenterFragmentIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    /**
     * Set the {@code data} param into the intent.
     */
    public NotificationCenterFragmentIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    /**
     * Set the {@code type} param into the intent.
     */
    public NotificationCenterFragmentIntent type(String type) {
        intent.setType(type);
        return this;
    }

    /**
     * Add a single {@code flag} param to the intent.
     */
    public NotificationCenterFragmentIntent flag(int flag) {
        // Delegates to flags with a one-element array.
        return flags(flag);
    }

    /**
     * Add multiple {@code flags} param to the intent.
     */
    public NotificationCenterFragmentIntent flags(int... flags) {
        // Each flag is ORed into the existing ones; no flag is ever cleared. An empty call adds
        // nothing.
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        return this;
    }

    /**
     * Add an optional {@code value} param to the intent.
     */
    public NotificationCenterFragmentIntent putExtra(String key, boolean value) {
        // A later call with the same key replaces the earlier value, whatever its type.
        intent.putExtra(key, value);
        return this;
    }

    /**
     * Add an optional {@code value} param to the intent.
     */
    public NotificationCenterFragmentIntent putExtra(String key, byte value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * Add an optional {@code value} param to the intent.
     */
    public NotificationCenterFragmentIntent putExtra(String key, char value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * Add an optional {@code value} param to the intent.
     */
    public NotificationCenterFragmentIntent putExtra(String key, double value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * Add an optional {@code value} param to the intent.
     */
    public NotificationCenterFragmentIntent putExtra(String key, float value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * Add an optional {@code value} param to the intent.
     */
    public NotificationCenterFragmentIntent putExtra(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * Add an optional {@code value} param to the intent.
     */
    public NotificationCenterFragmentIntent putExtra(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * Add an optional {@code value} param to the intent.
     */
    public NotificationCenterFragmentIntent putExtra(String key, short value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * Calls the intent.getExtras() and returns it.
     */
    public Bundle getExtras() {
        // Returns null until at least one extra has been put.
        return intent.getExtras();
    }

    /**
     * Builds the intent with all the optional params and returns it, so it can be started.
     */
    public Intent build(Context context) {
        // The class is set at build time and overrides any component set earlier; the same Intent
        // is returned, so further setter calls still change it.
        intent.setClass(context, NotificationCenterFragment.class);
        return intent;
    }

    /**
     * Injects the extras from a provided intent into the specified fragment.
     */
    public static void inject(Intent intent, NotificationCenterFragment fragment) {
        // Same as the three-argument form with writeDefaultValues set to false.
        inject(intent, fragment, false);
    }

    /**
     * Injects the extras from a provided intent into the specified fragment.
     */
    public static void inject(Intent intent, NotificationCenterFragment fragment, boolean writeDefaultValues) {
        Bundle extras = intent.getExtras();

        // Intents without extras return at once.
        if (extras == null) {
            return;
        }
    }
}
