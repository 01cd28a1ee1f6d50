package com.quarenor.facebook.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Wrapper around {@link Intent} to start {@link FacebookRegisterActivity} components.
 */
public final class FacebookRegisterActivityIntent {
    /**
     * Every builder call mutates this one Intent, and build returns it directly, so later calls
     * still change an Intent already handed out.
     */
    private Intent intent;

    public FacebookRegisterActivityIntent() {
        intent = new Intent();
    }

    /**
     * @see Intent#setAction(String)
     */
    public FacebookRegisterActivityIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    /**
     * @see Intent#setData(Uri)
     */
    public FacebookRegisterActivityIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    /**
     * @see Intent#setType(String)
     */
    public FacebookRegisterActivityIntent type(String type) {
        intent.setType(type);
        return this;
    }

    /**
     * @see Intent#addFlags(int)
     */
    public FacebookRegisterActivityIntent flag(int flag) {
        // Flags are OR'd onto those already set and never cleared.
        return flags(flag);
    }

    /**
     * @see Intent#addFlags(int)
     */
    public FacebookRegisterActivityIntent flags(int... flags) {
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        return this;
    }

    /**
     * @see Intent#putExtra(String, boolean)
     */
    public FacebookRegisterActivityIntent putExtra(String name, boolean value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#putExtra(String, byte)
     */
    public FacebookRegisterActivityIntent putExtra(String name, byte value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#putExtra(String, char)
     */
    public FacebookRegisterActivityIntent putExtra(String name, char value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#putExtra(String, double)
     */
    public FacebookRegisterActivityIntent putExtra(String name, double value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#putExtra(String, float)
     */
    public FacebookRegisterActivityIntent putExtra(String name, float value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#putExtra(String, int)
     */
    public FacebookRegisterActivityIntent putExtra(String name, int value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#putExtra(String, long)
     */
    public FacebookRegisterActivityIntent putExtra(String name, long value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#putExtra(String, short)
     */
    public FacebookRegisterActivityIntent putExtra(String name, short value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#getExtras()
     */
    public Bundle getExtras() {
        return intent.getExtras();
    }

    /**
     * @see Intent#setClass(Context, Class)
     */
    public Intent build(Context context) {
        // Sets the target class last, replacing any component set earlier.
        intent.setClass(context, FacebookRegisterActivity.class);
        return intent;
    }

    /**
     * @see Context#startActivity(Intent)
     */
    public void launch(Context context) {
        intent.setClass(context, FacebookRegisterActivity.class);
        context.startActivity(intent);
    }

    /**
     * @see Activity#startActivityForResult(Intent, int)
     */
    public void launchForResult(Activity activity, int requestCode) {
        intent.setClass(activity, FacebookRegisterActivity.class);
        // Only the for-result launches store the request code under the "requestcode" extra;
        // launch does not.
        intent.putExtra("requestcode",requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * @see Fragment#startActivityForResult(Intent, int)
     */
    public void launchForResult(Fragment fragment, int requestCode) {
        // getActivity() is null for a detached fragment, so the fragment must be attached when
        // this is called.
        intent.setClass(fragment.getActivity(), FacebookRegisterActivity.class);
        intent.putExtra("requestcode",requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Inject the extras of the activity's own intent into the target.
     */
    public static void inject(FacebookRegisterActivity target) {
        inject(target.getIntent(), target, false);
    }

    /**
     * Inject the extras of the given intent into the target.
     */
    public static void inject(Intent intent, FacebookRegisterActivity target) {
        inject(intent, target, false);
    }

    /**
     * Inject the extras of the given intent into the target; {@link FacebookRegisterActivity} declares no extras.
     * @param target the injection object
     */
    public static void inject(Intent intent, FacebookRegisterActivity target, boolean strict) {
        // The activity declares no extras, so nothing is assigned to target and strict changes
        // nothing; intent must be non-null.
        intent.getExtras();
    }
}
