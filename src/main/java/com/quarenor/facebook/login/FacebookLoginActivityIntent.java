package com.quarenor.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Wrapper around {@link Intent} to start {@link FacebookLoginActivity} components.
 */
public final class FacebookLoginActivityIntent {
    /**
     * Every builder call mutates this one Intent, and build returns it directly, so later calls
     * still change an Intent already handed out.
     */
    private Intent intent;

    public FacebookLoginActivityIntent() {
        intent = new Intent();
    }

    /**
     * @see Intent#setAction(String)
     */
    public FacebookLoginActivityIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    /**
     * @see Intent#setData(Uri)
     */
    public FacebookLoginActivityIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    /**
     * @see Intent#setType(String)
     */
    public FacebookLoginActivityIntent type(String type) {
        intent.setType(type);
        return this;
    }

    /**
     * @see Intent#addFlags(int)
     */
    public FacebookLoginActivityIntent flag(int flag) {
        return flags(flag);
    }

    /**
     * @see Intent#addFlags(int)
     */
    public FacebookLoginActivityIntent flags(int... flags) {
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        return this;
    }

    /**
     * Optional extra; the key must match the one read back in inject.
     */
    public FacebookLoginActivityIntent isIncentiviceScreen(boolean isIncentiviceScreen) {
        intent.putExtra("isIncentiviceScreen", isIncentiviceScreen);
        return this;
    }

    /**
     * @see Intent#putExtra(String, boolean)
     */
    public FacebookLoginActivityIntent putExtra(String name, boolean value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#putExtra(String, byte)
     */
    public FacebookLoginActivityIntent putExtra(String name, byte value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#putExtra(String, char)
     */
    public FacebookLoginActivityIntent putExtra(String name, char value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#putExtra(String, double)
     */
    public FacebookLoginActivityIntent putExtra(String name, double value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#putExtra(String, float)
     */
    public FacebookLoginActivityIntent putExtra(String name, float value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#putExtra(String, int)
     */
    public FacebookLoginActivityIntent putExtra(String name, int value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#putExtra(String, long)
     */
    public FacebookLoginActivityIntent putExtra(String name, long value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#putExtra(String, short)
     */
    public FacebookLoginActivityIntent putExtra(String name, short value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @see Intent#getExtras()
     */
    public Bundle getExtras() {
        return intent.getExtras();
    }

    public Intent build(Context context) {
        intent.setClass(context, FacebookLoginActivity.class);
        return intent;
    }

    public void launch(Context context) {
        intent.setClass(context, FacebookLoginActivity.class);
        context.startActivity(intent);
    }

    public void launchForResult(Activity activity, int requestCode) {
        intent.setClass(activity, FacebookLoginActivity.class);
        intent.putExtra("requestcode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public void launchForResult(Fragment fragment, int requestCode) {
        intent.setClass(fragment.getActivity(), FacebookLoginActivity.class);
        intent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void inject(FacebookLoginActivity activity) {
        inject(activity.getIntent(), activity, false);
    }

    public static void inject(Intent intent, FacebookLoginActivity activity) {
        inject(intent, activity, false);
    }

    /**
     * A missing key leaves the field as it is, unless writeDefaultValues asks for false.
     */
    public static void inject(Intent intent, FacebookLoginActivity activity, boolean writeDefaultValues) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("isIncentiviceScreen")) {
                activity.isIncentiviceScreen = (Boolean) extras.get("isIncentiviceScreen");
            } else if (writeDefaultValues) {
                activity.isIncentiviceScreen = false;
            }
        }
    }
}
