/*
 * Builds the Intent that starts ChoosePhotoActivity and copies its optional compress settings back
 * into the activity's fields. Builder methods fill one Intent and return this for chaining; build,
 * launch or launchForResult set the target class at the end. The static inject methods read the
 * compress, compressQuality and compressFormat extras, the same keys the builder writes.
 */
package com.quarenor.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class ChoosePhotoActivityIntent {

    /**
     * A single Intent is changed by every call, and build returns that same object.
     */
    private Intent intent;

    public ChoosePhotoActivityIntent() {
        intent = new Intent();
    }

    public ChoosePhotoActivityIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    public ChoosePhotoActivityIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    public ChoosePhotoActivityIntent type(String type) {
        intent.setType(type);
        return this;
    }

    /**
     * Delegates to flags, which ORs each flag into the Intent with addFlags.
     */
    public ChoosePhotoActivityIntent flag(int flag) {
        return flags(flag);
    }

    public ChoosePhotoActivityIntent flags(int... flags) {
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        return this;
    }

    /**
     * These extra keys must match the ones inject reads back.
     */
    public ChoosePhotoActivityIntent compress(final boolean compress) {
        intent.putExtra("compress", compress);
        return this;
    }

    public ChoosePhotoActivityIntent compressQuality(final int compressQuality) {
        intent.putExtra("compressQuality", compressQuality);
        return this;
    }

    /**
     * CompressFormat is an enum, so it goes in as a Serializable extra.
     */
    public ChoosePhotoActivityIntent compressFormat(final Bitmap.CompressFormat compressFormat) {
        intent.putExtra("compressFormat", compressFormat);
        return this;
    }

    /**
     * Generic primitive extras; inject reads none of them.
     */
    public ChoosePhotoActivityIntent putExtra(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public ChoosePhotoActivityIntent putExtra(String key, byte value) {
        intent.putExtra(key, value);
        return this;
    }

    public ChoosePhotoActivityIntent putExtra(String key, char value) {
        intent.putExtra(key, value);
        return this;
    }

    public ChoosePhotoActivityIntent putExtra(String key, double value) {
        intent.putExtra(key, value);
        return this;
    }

    public ChoosePhotoActivityIntent putExtra(String key, float value) {
        intent.putExtra(key, value);
        return this;
    }

    public ChoosePhotoActivityIntent putExtra(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public ChoosePhotoActivityIntent putExtra(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    public ChoosePhotoActivityIntent putExtra(String key, short value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * Follows Intent.getExtras, so it is null until an extra has been put.
     */
    public Bundle getExtras() {
        return intent.getExtras();
    }

    public Intent build(final Context context) {
        intent.setClass(context, ChoosePhotoActivity.class);
        return intent;
    }

    public void launch(final Context context) {
        intent.setClass(context, ChoosePhotoActivity.class);
        context.startActivity(intent);
    }

    /**
     * The request code is also stored as a "requestcode" extra besides being passed to
     * startActivityForResult.
     */
    public void launchForResult(final Activity activity, final int requestCode) {
        intent.setClass(activity, ChoosePhotoActivity.class);
        intent.putExtra("requestcode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public void launchForResult(final Fragment fragment, final int requestCode) {
        // Uses the fragment's activity as the context, so the fragment must be attached; the
        // result goes to the fragment's onActivityResult.
        intent.setClass(fragment.getActivity(), ChoosePhotoActivity.class);
        intent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void inject(ChoosePhotoActivity component) {
        inject(component.getIntent(), component);
    }

    public static void inject(Intent intent, ChoosePhotoActivity component) {
        inject(intent, component, false);
    }

    /**
     * Without extras nothing changes. If writeDefaultValues is true, a missing key sets the field
     * to false, 0 or null instead of keeping its initializer.
     */
    public static void inject(Intent intent, ChoosePhotoActivity component, boolean writeDefaultValues) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Each cast expects the type the builder wrote; a value of another type under the same
            // key throws ClassCastException.
            if (extras.containsKey("compress"))
                component.compress = (boolean) extras.get("compress");
            else if(writeDefaultValues)
                component.compress = false;
            if (extras.containsKey("compressQuality"))
                component.compressQuality = (int) extras.get("compressQuality");
            else if(writeDefaultValues)
                component.compressQuality = 0;
            if (extras.containsKey("compressFormat"))
                component.compressFormat = (Bitmap.CompressFormat) extras.get("compressFormat");
            else if(writeDefaultValues)
                component.compressFormat = null;
        }
    }
}
