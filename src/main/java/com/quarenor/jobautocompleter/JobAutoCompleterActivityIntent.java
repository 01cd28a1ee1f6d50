/*
 * Builds and sends the Intent that opens JobAutoCompleterActivity, and reads its extra back on the
 * receiving side. The constructor stores the gender flag under "isMale". The chained setters
 * change action, data, type, flags and extras on one shared Intent. build or a launch method then
 * sets the target class. The static inject methods copy "isMale" from a received Intent into the
 * activity's field.
 */
package com.quarenor.jobautocompleter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class JobAutoCompleterActivityIntent {
    /**
     * Every setter and launch call reuses this one Intent, so launching twice sends the same
     * object with all earlier changes kept.
     */
    private Intent intent = new Intent();

    public JobAutoCompleterActivityIntent(boolean isMale) {
        intent.putExtra("isMale", isMale);
    }

    public JobAutoCompleterActivityIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    public JobAutoCompleterActivityIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    public JobAutoCompleterActivityIntent type(String type) {
        intent.setType(type);
        return this;
    }

    public JobAutoCompleterActivityIntent flag(int flag) {
        return flags(flag);
    }

    /**
     * addFlags ORs each flag in and keeps earlier ones, so flag(a) has the same effect as
     * flags(a).
     */
    public JobAutoCompleterActivityIntent flags(int... flags) {
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        return this;
    }

    public JobAutoCompleterActivityIntent putExtra(String name, boolean value) {
        intent.putExtra(name, value);
        return this;
    }

    public JobAutoCompleterActivityIntent putExtra(String name, byte value) {
        intent.putExtra(name, value);
        return this;
    }

    public JobAutoCompleterActivityIntent putExtra(String name, char value) {
        intent.putExtra(name, value);
        return this;
    }

    public JobAutoCompleterActivityIntent putExtra(String name, double value) {
        intent.putExtra(name, value);
        return this;
    }

    public JobAutoCompleterActivityIntent putExtra(String name, float value) {
        intent.putExtra(name, value);
        return this;
    }

    public JobAutoCompleterActivityIntent putExtra(String name, int value) {
        intent.putExtra(name, value);
        return this;
    }

    public JobAutoCompleterActivityIntent putExtra(String name, long value) {
        intent.putExtra(name, value);
        return this;
    }

    public JobAutoCompleterActivityIntent putExtra(String name, short value) {
        intent.putExtra(name, value);
        return this;
    }

    public Bundle getExtras() {
        return intent.getExtras();
    }

    /**
     * Returns the builder's own Intent rather than a copy, so later chained calls still change
     * what was returned.
     */
    public Intent build(Context context) {
        intent.setClass(context, JobAutoCompleterActivity.class);
        return intent;
    }

    public void launch(Context context) {
        intent.setClass(context, JobAutoCompleterActivity.class);
        context.startActivity(intent);
    }

    public void launchForResult(Activity activity, int requestCode) {
        intent.setClass(activity, JobAutoCompleterActivity.class);
        // The request code also travels as the "requestcode" extra, so the started activity can
        // read it from its intent.
        intent.putExtra("requestcode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public void launchForResult(Fragment fragment, int requestCode) {
        // The class is resolved against the fragment's host activity, but the result goes to the
        // fragment itself.
        intent.setClass(fragment.getActivity(), JobAutoCompleterActivity.class);
        intent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void inject(JobAutoCompleterActivity component) {
        inject(component.getIntent(), component, false);
    }

    public static void inject(Intent intent, JobAutoCompleterActivity component) {
        inject(intent, component, false);
    }

    /**
     * Intents with no extras change nothing. A missing key resets isMale to false only when
     * includeDefaults is true. For example, an Intent that has extras but no "isMale", with
     * includeDefaults false, leaves isMale as it was.
     */
    public static void inject(Intent intent, JobAutoCompleterActivity component, boolean includeDefaults) {
        Bundle extras = intent.getExtras();
        if (null != extras) {
            if (extras.containsKey("isMale")) {
                // The cast accepts only a Boolean value; a value of any other type under this key
                // throws ClassCastException.
                component.isMale = (Boolean) extras.get("isMale");
            } else if (includeDefaults) {
                component.isMale = false;
            }
        }
    }
}
