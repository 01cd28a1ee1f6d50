/*
 * Fluent builder for the Intent that opens AbuseActivity. The constructor stores the required
 * personId extra, and chained setters add action, data, type, flags and primitive extras to one
 * shared Intent. build and the launch methods bind that Intent to AbuseActivity before it is used.
 * The static inject methods work the other way, copying the personId extra from an Intent back
 * into an activity's field. Every call changes the same Intent instance, so a reused builder
 * carries earlier extras and flags into later launches.
 */
package com.quarenor.abuse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class AbuseActivityIntent {
    /**
     * This one Intent is changed by every method and returned as-is by build.
     */
    private Intent intent = new Intent();
    public AbuseActivityIntent(int personId) {
        intent.putExtra("personId", personId);
    }


    public AbuseActivityIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    public AbuseActivityIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    public AbuseActivityIntent type(String type) {
        intent.setType(type);
        return this;
    }

    public AbuseActivityIntent flag(int flag) {
        // Delegates to the varargs form, so flag(a) and flags(a) have the same effect.
        return flags(flag);
    }

    public AbuseActivityIntent flags(int... flags) {
        // addFlags ORs each value in, so flags already set stay set, and an empty argument list
        // leaves the intent unchanged.
        for (int flag : flags)
            this.intent.addFlags(flag);
        return this;
    }

    public AbuseActivityIntent putExtra(String name, boolean value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public AbuseActivityIntent putExtra(String name, byte value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public AbuseActivityIntent putExtra(String name, char value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public AbuseActivityIntent putExtra(String name, double value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public AbuseActivityIntent putExtra(String name, float value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public AbuseActivityIntent putExtra(String name, int value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public AbuseActivityIntent putExtra(String name, long value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public AbuseActivityIntent putExtra(String name, short value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public Bundle getExtras() {
        return this.intent.getExtras();
    }

    public Intent build(Context context) {
        // The returned Intent is the builder's own instance, so later builder calls still change
        // it.
        this.intent.setClass(context, AbuseActivity.class);
        return this.intent;
    }

    public void launch(Context context) {
        this.intent.setClass(context, AbuseActivity.class);
        context.startActivity(this.intent);
    }

    public void launchForResult(Activity activity, int requestCode) {
        this.intent.setClass(activity, AbuseActivity.class);
        // The request code is also stored as the "requestcode" extra, so the started activity can
        // read the code it was launched with.
        this.intent.putExtra("requestcode", requestCode);
        activity.startActivityForResult(this.intent, requestCode);
    }

    public void launchForResult(Fragment fragment, int requestCode) {
        // The component is resolved from the fragment's activity, but the launch goes through the
        // fragment so that the result is delivered to the fragment.
        this.intent.setClass(fragment.getActivity(), AbuseActivity.class);
        this.intent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(this.intent, requestCode);
    }

    public static void inject(AbuseActivity component) {
        // Reads from the activity's own launch intent and does not write defaults.
        inject(component.getIntent(), component, false);
    }

    public static void inject(Intent intent, AbuseActivity component) {
        inject(intent, component, false);
    }

    public static void inject(Intent intent, AbuseActivity component, boolean writeDefaultValues) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A present extra overwrites the field. An absent one leaves the field as it was
            // unless writeDefaultValues is true, in which case it becomes 0, and a null extras
            // bundle changes nothing. For example, extras {personId=42} give 42, while empty
            // extras with writeDefaultValues false keep the old value.
            if (extras.containsKey("personId"))
                component.personId = (Integer) extras.get("personId");
            else
            if (writeDefaultValues)
                component.personId = 0;
            
        }
    }
}
