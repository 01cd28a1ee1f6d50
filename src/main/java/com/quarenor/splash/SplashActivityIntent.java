/*
 * Builds intents aimed at SplashActivity through chained setters that all change one shared
 * Intent. The chain ends with build(), launch() or one of the launchForResult() methods, each of
 * which sets the target class first. Because the same Intent object is returned and reused, any
 * calls made after build() still change it. The static inject overloads all hand off to the
 * three-argument form, which reads the intent's extras.
 */
package com.quarenor.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class SplashActivityIntent {

    private Intent intent;

    public SplashActivityIntent() {
        this.intent = new Intent();
    }

    public SplashActivityIntent action(String action) {
        this.intent.setAction(action);
        return this;
    }

    public SplashActivityIntent data(Uri data) {
        this.intent.setData(data);
        return this;
    }

    public SplashActivityIntent type(String type) {
        this.intent.setType(type);
        return this;
    }

    public SplashActivityIntent flag(int flag) {
        return flags(flag);
    }

    /**
     * Each flag is added with addFlags, which ORs it into the existing set, so repeated calls add
     * up and an empty call changes nothing.
     */
    public SplashActivityIntent flags(int... flags) {
        for (int flag : flags) {
            this.intent.addFlags(flag);
        }
        return this;
    }

    public SplashActivityIntent putExtra(String name, boolean value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public SplashActivityIntent putExtra(String name, byte value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public SplashActivityIntent putExtra(String name, char value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public SplashActivityIntent putExtra(String name, double value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public SplashActivityIntent putExtra(String name, float value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public SplashActivityIntent putExtra(String name, int value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public SplashActivityIntent putExtra(String name, long value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public SplashActivityIntent putExtra(String name, short value) {
        this.intent.putExtra(name, value);
        return this;
    }

    /**
     * Returns null until an extra has been put, because the intent has no extras bundle before
     * that.
     */
    public Bundle getExtras() {
        return intent.getExtras();
    }

    public Intent build(Context context) {
        this.intent.setClass(context, SplashActivity.class);
        return this.intent;
    }

    public void launch(Context context) {
        this.intent.setClass(context, SplashActivity.class);
        context.startActivity(this.intent);
    }

    public void launchForResult(Activity activity, int requestCode) {
        this.intent.setClass(activity, SplashActivity.class);
        // The request code is also stored as the "requestcode" extra, so the started activity can
        // read which code it was launched with.
        this.intent.putExtra("requestcode",requestCode);
        activity.startActivityForResult(this.intent, requestCode);
    }

    public void launchForResult(Fragment fragment, int requestCode) {
        // Resolves the target class against the fragment's host activity; starting through the
        // fragment sends the result back to that fragment.
        this.intent.setClass(fragment.getActivity(), SplashActivity.class);
        this.intent.putExtra("requestcode",requestCode);
        fragment.startActivityForResult(this.intent, requestCode);
    }

    public static void inject(SplashActivity component) {
        // Uses the activity's own launch intent and no default values.
        inject(component.getIntent(), component, false);
    }

    public static void inject(Intent intent, SplashActivity component) {
        inject(intent, component, false);
    }
        public static void inject(Intent intent, SplashActivity component, boolean writeDefaultValues) {
        Bundle extras = intent.getExtras();

    }
}
