package com.quarenor.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * <b>MainActivityIntent</b> allows to create {@link android.content.Intent}s for {@link com.quarenor.main.MainActivity}.
 * Instances can be optionally embedded into {@link android.app.Notification}s using their {@link #build(Context)} <code>build(...)</code> method
 * which returns {@link android.content.Intent}s. The {@link android.content.Intent}s built this way can then be used for instance with
 * {@link android.app.PendingIntent#getActivity(Context, int, Intent, int)} <code>PendingIntent.getActivity(..)</code>.
 * <p/>
 * The {@link android.content.Intent}s built using {@link #build(Context)} <code>build(...)</code> method can also be used from the outside to allow for a direct start of {@link com.quarenor.main.MainActivity}.
 * For even more convenience use {@link #launch(Context)} <code>launch(...)</code> instead of building {@link android.content.Intent}s from this instance and <code>launch</code> it then using an
 * {@link android.content.Context}.
 * <p/>
 * To read out the values on a {@link com.quarenor.main.MainActivity} use {@link #inject(MainActivity)} <code>inject(...)</code>
 * that fills the route of {@link com.quarenor.main.MainActivity}.
 * <p/>
 * Use this instead of manually developing a way to send intents to {@link com.quarenor.main.MainActivity}.
 * <p/>
 * Wherever possible try to use {@link #MainActivityIntent(String)} <code>new MainActivityIntent(...)</code> to <code>new Intent(Context, MainActivity.class)</code>.
 *
 */
public final class MainActivityIntent {
    /**
     * One Intent is shared by every builder call and by every build or launch. build returns this
     * same object, so later builder calls still change an Intent that was already returned.
     */
    private Intent intent = new Intent();


    /**
     * The route always goes under the "route" extra, which is the key inject reads back.
     */
    public MainActivityIntent(String route) {
        intent.putExtra("route", route);
    }

    /**
     * Sets the {@link android.content.Intent} action.
     */
    public MainActivityIntent action(String action) {
        intent.setAction(action);
        return this;
    }
    /**
     * Sets the {@link android.content.Intent} data.
     */
    public MainActivityIntent data(Uri data) {
        intent.setData(data);
        return this;
    }
    /**
     * Sets the {@link android.content.Intent} type.
     */
    public MainActivityIntent type(String type) {
        intent.setType(type);
        return this;
    }
    /**
     * Adds a flag to the {@link android.content.Intent}.
     */
    public MainActivityIntent flag(int flag) {
        // Delegates to flags, so one flag and several flags are handled the same way.
        return flags(flag);
    }
    /**
     * Adds a list of flags to the {@link android.content.Intent}.
     */
    public MainActivityIntent flags(int... flag) {
        // addFlags ORs each value into the existing flags, and nothing here clears flags set
        // earlier. An empty call leaves the flags unchanged.
        for (int i : flag) {
            intent.addFlags(i);
        }
        return this;
    }


    /**
     * Adds extras with a boolean to the {@link android.content.Intent}.
     */
    public MainActivityIntent putExtra(String name, boolean value) {
        intent.putExtra(name, value);
        return this;
    }
    /**
     * Adds extras with a byte to the {@link android.content.Intent}.
     */
    public MainActivityIntent putExtra(String name, byte value) {
        intent.putExtra(name, value);
        return this;
    }
    /**
     * Adds extras with a char to the {@link android.content.Intent}.
     */
    public MainActivityIntent putExtra(String name, char value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * Adds extras with a double to the {@link android.content.Intent}.
     */
    public MainActivityIntent putExtra(String name, double value) {
        intent.putExtra(name, value);
        return this;
    }
    /**
     * Adds extras with a float to the {@link android.content.Intent}.
     */
    public MainActivityIntent putExtra(String name, float value) {
        intent.putExtra(name, value);
        return this;
    }
    /**
     * Adds extras with a int to the {@link android.content.Intent}.
     */
    public MainActivityIntent putExtra(String name, int value) {
        intent.putExtra(name, value);
        return this;
    }
    /**
     * Adds extras with a long to the {@link android.content.Intent}.
     */
    public MainActivityIntent putExtra(String name, long value) {
        intent.putExtra(name, value);
        return this;
    }
    /**
     * Adds extras with a short to the {@link android.content.Intent}.
     */
    public MainActivityIntent putExtra(String name, short value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * Get all added extras.
     */
    public Bundle getExtras() {
        // Never null here, because the constructor always adds the "route" extra, even when the
        // route itself is null.
        return intent.getExtras();
    }

    public Intent build(Context context) {
        // The component is bound only here, since it needs a Context. Calling build again with
        // another Context rebinds the same Intent.
        intent.setClass(context, MainActivity.class);
        return intent;
    }

    public void launch(Context context) {
        intent.setClass(context, MainActivity.class);
        context.startActivity(intent);
    }

    public void launchForResult(Activity activity, int requestCode) {
        intent.setClass(activity, MainActivity.class);
        // The request code also travels as the "requestcode" extra so MainActivity can see it.
        // inject does not read this extra.
        intent.putExtra("requestcode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public void launchForResult(Fragment fragment, int requestCode) {
        // The fragment must be attached, because its Activity supplies the Context for the
        // component. The result is delivered to the fragment.
        intent.setClass(fragment.getActivity(), MainActivity.class);
        intent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Injects the intent extras into {@link MainActivity}.
     *
     * @param activity the {@link MainActivity}
     */
    public static void inject(MainActivity activity) {
        // Reads the activity's own Intent and leaves route as it is when the extra is missing.
        inject(activity.getIntent(), activity, false);
    }
    /**
     * Injects the intent extras into {@link MainActivity}.
     *
     * @param intent the {@link android.content.Intent} of the {@link android.app.Activity}
     * @param component the {@link MainActivity}
     */
    public static void inject(Intent intent, MainActivity component) {
        inject(intent, component, false);
    }
    /**
     * Injects the intent extras into {@link MainActivity}.
     *
     * @param intent the {@link android.content.Intent} of the {@link android.app.Activity}
     * @param component the {@link MainActivity}
     * @param writeDefaultValues If set to <code>true</code> the default init values will be saved
     * into the members missing from the extras.
     */
    public static void inject(Intent intent, MainActivity component, boolean writeDefaultValues) {
        // An Intent with no extras at all changes nothing, even when writeDefaultValues is true.
        Bundle extras = intent.getExtras();
        if (null != extras) {
            if (extras.containsKey("route")) {
                // If the key is present with a null value, route becomes null. A value that is not
                // a String throws ClassCastException.
                component.route = (java.lang.String)extras.get("route");
            } else if (writeDefaultValues) {
                // Runs only when the key is absent and the caller asked for defaults.
                component.route = null;
            }
        }
    }
}
