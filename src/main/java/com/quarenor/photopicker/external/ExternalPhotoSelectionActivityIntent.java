/*
 * Builds the Intent that opens ExternalPhotoSelectionActivity and reads its arguments back. The
 * constructor stores the source as an extra, and the chainable setters all change one wrapped
 * Intent. build, launch and both launchForResult overloads point it at the activity. The static
 * inject methods copy "source" from an incoming Intent into the activity's field. The builder
 * keeps no copy, so an instance used after build or launch carries all earlier state forward.
 */
package com.quarenor.photopicker.external;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class ExternalPhotoSelectionActivityIntent {
    /**
     * One Intent is changed by every call and handed out by build, so later builder calls also
     * alter an Intent that was already returned.
     */
    private Intent intent;

    public ExternalPhotoSelectionActivityIntent(String source) {
        intent = new Intent();
        // The key "source" must match the one inject reads back.
        intent.putExtra("source", source);
    }

    public ExternalPhotoSelectionActivityIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    public ExternalPhotoSelectionActivityIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    public ExternalPhotoSelectionActivityIntent type(String type) {
        intent.setType(type);
        return this;
    }

    public ExternalPhotoSelectionActivityIntent flag(int flag) {
        // Delegates to the varargs form with a single flag.
        return flags(flag);
    }

    public ExternalPhotoSelectionActivityIntent flags(int... flags) {
        // Flags are OR-ed onto any already set; nothing here ever clears one.
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        return this;
    }

    public ExternalPhotoSelectionActivityIntent putExtra(String name, boolean value) {
        intent.putExtra(name, value);
        return this;
    }

    public ExternalPhotoSelectionActivityIntent putExtra(String name, byte value) {
        intent.putExtra(name, value);
        return this;
    }

    public ExternalPhotoSelectionActivityIntent putExtra(String name, char value) {
        intent.putExtra(name, value);
        return this;
    }

    public ExternalPhotoSelectionActivityIntent putExtra(String name, double value) {
        intent.putExtra(name, value);
        return this;
    }

    public ExternalPhotoSelectionActivityIntent putExtra(String name, float value) {
        intent.putExtra(name, value);
        return this;
    }

    public ExternalPhotoSelectionActivityIntent putExtra(String name, int value) {
        intent.putExtra(name, value);
        return this;
    }

    public ExternalPhotoSelectionActivityIntent putExtra(String name, long value) {
        intent.putExtra(name, value);
        return this;
    }

    public ExternalPhotoSelectionActivityIntent putExtra(String name, short value) {
        intent.putExtra(name, value);
        return this;
    }

    public Bundle getExtras() {
        // The constructor has already put "source", so extras are present here.
        return intent.getExtras();
    }

    public Intent build(Context context) {
        // Only the target component is set; action, data, flags and extras set earlier are kept.
        intent.setClass(context, ExternalPhotoSelectionActivity.class);
        return intent;
    }

    public void launch(Context context) {
        intent.setClass(context, ExternalPhotoSelectionActivity.class);
        context.startActivity(intent);
    }

    public void launchForResult(Activity activity, int requestCode) {
        intent.setClass(activity, ExternalPhotoSelectionActivity.class);
        // The request code is also stored as the extra "requestcode", besides being passed to
        // startActivityForResult.
        intent.putExtra("requestcode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public void launchForResult(Fragment fragment, int requestCode) {
        // The fragment must be attached so that getActivity() gives a Context for the component.
        intent.setClass(fragment.getActivity(), ExternalPhotoSelectionActivity.class);
        intent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void inject(ExternalPhotoSelectionActivity component) {
        inject(component.getIntent(), component);
    }

    public static void inject(Intent intent, ExternalPhotoSelectionActivity component) {
        inject(intent, component, false);
    }

    public static void inject(Intent intent, ExternalPhotoSelectionActivity component,
                              boolean writeDefaultValues) {
        // With no extras at all, the field is left untouched even when writeDefaultValues is true.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.containsKey("source")) {
                // Example: an Intent from new ExternalPhotoSelectionActivityIntent("FACEBOOK")
                // sets component.source to "FACEBOOK".
                component.source = (java.lang.String) bundle.get("source");
            } else if (writeDefaultValues) {
                // A missing key becomes null only when defaults are requested; otherwise an
                // earlier value of the field survives.
                component.source = null;
            }
        }
    }
}
