/*
 * Fluent builder that collects an action, data, type, flags and primitive extras on one Intent,
 * then points it at SettingsActivity when built or launched. Each setter changes the shared intent
 * and returns this, so one builder serves one launch. The target class is set only at build or
 * launch time because that step needs a Context. The for-result variants also store the request
 * code as a "requestcode" extra.
 */
package com.quarenor.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class SettingsActivityIntent {
    /**
     * Shared by all calls; build returns this same instance, so later builder calls still change
     * it.
     */
    private Intent intent = new Intent();

    public SettingsActivityIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    public SettingsActivityIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    public SettingsActivityIntent type(String type) {
        intent.setType(type);
        return this;
    }

    public SettingsActivityIntent flag(int addedFlags) {
        // Single-flag shortcut that delegates to the varargs form.
        return flags(addedFlags);
    }

    public SettingsActivityIntent flags(int... addedFlags) {
        // Each flag is OR-ed into the existing ones through addFlags; an empty call leaves the
        // flags unchanged.
        for (int addedFlag : addedFlags){
            intent.addFlags(addedFlag);
        }
        return this;
    }

    public SettingsActivityIntent putExtra(String name, boolean value) {
        intent.putExtra(name, value);
        return this;
    }

    public SettingsActivityIntent putExtra(String name, byte value) {
        intent.putExtra(name, value);
        return this;
    }

    public SettingsActivityIntent putExtra(String name, char value) {
        intent.putExtra(name, value);
        return this;
    }

    public SettingsActivityIntent putExtra(String name, double value) {
        intent.putExtra(name, value);
        return this;
    }

    public SettingsActivityIntent putExtra(String name, float value) {
        intent.putExtra(name, value);
        return this;
    }

    public SettingsActivityIntent putExtra(String name, int value) {
        intent.putExtra(name, value);
        return this;
    }

    public SettingsActivityIntent putExtra(String name, long value) {
        intent.putExtra(name, value);
        return this;
    }

    public SettingsActivityIntent putExtra(String name, short value) {
        intent.putExtra(name, value);
        return this;
    }

    public Bundle getExtras() {
        // Returns null until an extra has been put, as Intent.getExtras does.
        return intent.getExtras();
    }

    public Intent build(Context context) {
        intent.setClass(context, SettingsActivity.class);
        return intent;
    }

    public void launch(Context context) {
        intent.setClass(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    public void launchForResult(Activity activity, int requestCode) {
        intent.setClass(activity, SettingsActivity.class);
        // Copies the request code into the intent so the started activity can read it; for
        // example, code 7 gives the extra requestcode=7.
        intent.putExtra("requestcode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public void launchForResult(Fragment fragment, int requestCode) {
        // Uses the fragment's host activity as the Context, so the fragment must be attached.
        intent.setClass(fragment.getActivity(), SettingsActivity.class);
        intent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void inject(SettingsActivity activity) {
        // Reads the intent the activity was started with.
        inject(activity.getIntent(), activity);
    }

    public static void inject(Intent intent, SettingsActivity component) {
        inject(intent, component, false);
    }

    public static void inject(Intent intent, SettingsActivity component, boolean overwriteWithDefault) {
        intent.getExtras();
    }
}
