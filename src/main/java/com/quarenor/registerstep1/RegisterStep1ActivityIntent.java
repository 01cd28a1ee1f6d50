/*
 * Builds an Intent that opens RegisterStep1Activity with an int[] extra under "errorCodes", and
 * copies that extra back into the activity on the receiving side. Every fluent setter changes one
 * Intent held by the instance. build, launch and launchForResult each set the target class on that
 * same Intent, so values added after build also appear on the Intent it returned. The static
 * inject methods read the extras and write the activity's errorCodes field.
 */
package com.quarenor.registerstep1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class RegisterStep1ActivityIntent {

    /**
     * Every method of the builder shares this Intent, so reusing a builder for a second launch
     * reuses the extras and flags already added.
     */
    private Intent intent = new Intent();

    public RegisterStep1ActivityIntent(int[] errorCodes) {
        intent.putExtra("errorCodes", errorCodes);
    }

    public RegisterStep1ActivityIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    public RegisterStep1ActivityIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    public RegisterStep1ActivityIntent type(String type) {
        intent.setType(type);
        return this;
    }

    public RegisterStep1ActivityIntent flag(int flag) {
        return flags(flag);
    }

    /**
     * addFlags ORs each value into the existing flags, so repeated calls add up; an empty argument
     * list leaves the flags unchanged.
     */
    public RegisterStep1ActivityIntent flags(int... flags) {
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        return this;
    }

    public RegisterStep1ActivityIntent putExtra(String name, boolean value) {
        intent.putExtra(name, value);
        return this;
    }

    public RegisterStep1ActivityIntent putExtra(String name, byte value) {
        intent.putExtra(name, value);
        return this;
    }

    public RegisterStep1ActivityIntent putExtra(String name, char value) {
        intent.putExtra(name, value);
        return this;
    }

    public RegisterStep1ActivityIntent putExtra(String name, double value) {
        intent.putExtra(name, value);
        return this;
    }

    public RegisterStep1ActivityIntent putExtra(String name, float value) {
        intent.putExtra(name, value);
        return this;
    }

    public RegisterStep1ActivityIntent putExtra(String name, int value) {
        intent.putExtra(name, value);
        return this;
    }

    public RegisterStep1ActivityIntent putExtra(String name, long value) {
        intent.putExtra(name, value);
        return this;
    }

    public RegisterStep1ActivityIntent putExtra(String name, short value) {
        intent.putExtra(name, value);
        return this;
    }

    public Bundle getExtras() {
        return intent.getExtras();
    }

    public Intent build(Context context) {
        intent.setClass(context, RegisterStep1Activity.class);
        return intent;
    }

    public void launch(Context context) {
        intent.setClass(context, RegisterStep1Activity.class);
        context.startActivity(intent);
    }

    public void launchForResult(Activity activity, int requestCode) {
        intent.setClass(activity, RegisterStep1Activity.class);
        // The request code is also stored as an extra under "requestcode", so the started activity
        // can read it from its own Intent.
        intent.putExtra("requestcode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public void launchForResult(Fragment fragment, int requestCode) {
        // fragment.getActivity() supplies the Context here, so the fragment has to be attached to
        // an activity when this runs.
        intent.setClass(fragment.getActivity(), RegisterStep1Activity.class);
        intent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void inject(RegisterStep1Activity component) {
        inject(component.getIntent(), component, false);
    }

    public static void inject(Intent intent, RegisterStep1Activity component) {
        inject(intent, component, false);
    }

    /**
     * When the Intent carries no extras at all, nothing changes, whatever writeDefaultValues says.
     * When extras exist but lack "errorCodes", the field is set to null only if writeDefaultValues
     * is true and otherwise keeps its current value. The shorter overloads pass false.
     */
    public static void inject(Intent intent, RegisterStep1Activity component, boolean writeDefaultValues) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("errorCodes")) {
                component.errorCodes = (int[]) extras.get("errorCodes");
            } else {
                if (writeDefaultValues) {
                    component.errorCodes = null;
                }
            }
        }
    }
}
