/*
 * Fluent builder around a single Intent that starts SegmentViralitySplashActivity. The chained
 * setters mutate that same Intent, and build, launch or launchForResult set the target class
 * before handing it off. The static inject overloads all funnel into the three-argument form,
 * which reads the extras bundle of the given intent.
 */
package com.quarenor.segmentvirality.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class SegmentViralitySplashActivityIntent {

    @SuppressWarnings("unused")
    private Intent intent = new Intent();
    @SuppressWarnings("WeakerAccess")
    public SegmentViralitySplashActivityIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    @SuppressWarnings("WeakerAccess")
    public SegmentViralitySplashActivityIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    @SuppressWarnings("WeakerAccess")
    public SegmentViralitySplashActivityIntent type(String type) {
        intent.setType(type);
        return this;
    }

    @SuppressWarnings({"WeakerAccess", "SameParameterValue"})
    public SegmentViralitySplashActivityIntent flag(int flag) {
        // Delegates to the varargs form with a single flag.
        return flags(flag);
    }

    @SuppressWarnings("WeakerAccess")
    public SegmentViralitySplashActivityIntent flags(int... flags) {
        // addFlags ORs each value into the existing set, so repeated calls accumulate flags rather
        // than replace them.
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        return this;
    }

    @SuppressWarnings({"WeakerAccess", "SameParameterValue", "UnusedReturnValue"})
    public SegmentViralitySplashActivityIntent putExtra(String name, boolean value) {
        intent.putExtra(name, value);
        return this;
    }

    @SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
    public SegmentViralitySplashActivityIntent putExtra(String name, byte value) {
        intent.putExtra(name, value);
        return this;
    }

    @SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
    public SegmentViralitySplashActivityIntent putExtra(String name, char value) {
        intent.putExtra(name, value);
        return this;
    }

    @SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
    public SegmentViralitySplashActivityIntent putExtra(String name, double value) {
        intent.putExtra(name, value);
        return this;
    }

    @SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
    public SegmentViralitySplashActivityIntent putExtra(String name, float value) {
        intent.putExtra(name, value);
        return this;
    }

    @SuppressWarnings({"WeakerAccess", "SameParameterValue", "UnusedReturnValue"})
    public SegmentViralitySplashActivityIntent putExtra(String name, int value) {
        intent.putExtra(name, value);
        return this;
    }

    @SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
    public SegmentViralitySplashActivityIntent putExtra(String name, long value) {
        intent.putExtra(name, value);
        return this;
    }

    @SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
    public SegmentViralitySplashActivityIntent putExtra(String name, short value) {
        intent.putExtra(name, value);
        return this;
    }

    @SuppressWarnings("WeakerAccess")
    public Bundle getExtras() {
        // Returns null if no extra has been put yet.
        return intent.getExtras();
    }

    @SuppressWarnings("WeakerAccess")
    public Intent build(Context context) {
        // setClass only fixes the component, so extras and flags set earlier are kept.
        intent.setClass(context, SegmentViralitySplashActivity.class);
        return intent;
    }

    @SuppressWarnings("WeakerAccess")
    public void launch(Context context) {
        intent.setClass(context, SegmentViralitySplashActivity.class);
        context.startActivity(intent);
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public void launchForResult(Activity activity, int requestCode) {
        intent.setClass(activity, SegmentViralitySplashActivity.class);
        // The request code goes both into the requestcode extra, where the started activity can
        // read it, and to startActivityForResult.
        intent.putExtra("requestcode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public void launchForResult(Fragment fragment, int requestCode) {
        // The component is resolved against the fragment's host activity, but the launch goes
        // through the fragment so the result is delivered to that fragment.
        intent.setClass(fragment.getActivity(), SegmentViralitySplashActivity.class);
        intent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    @SuppressWarnings("WeakerAccess")
    public static void inject(SegmentViralitySplashActivity component) {
        // Uses the activity's own launch intent with writeDefaultValues set to false.
        inject(component.getIntent(), component, false);
    }

    public static void inject(Intent intent, SegmentViralitySplashActivity component) {
        inject(intent, component, false);
    }

    @SuppressWarnings({"WeakerAccess", "SameParameterValue"})
    public static void inject(
            Intent intent, SegmentViralitySplashActivity component, boolean writeDefaultValues) {
        @SuppressWarnings("unused") Bundle extras = intent.getExtras();
    }
}
