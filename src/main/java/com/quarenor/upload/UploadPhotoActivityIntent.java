/*
 * Builds the Intent that starts UploadPhotoActivity and later copies its extras back into the
 * activity's fields. The constructor stores the two required flags under "inBackground" and
 * "isAvatar". The chained setters add an action, data, type, flags or extra values to one shared
 * Intent, and build or launch binds that Intent to the activity class. The static inject methods
 * read the same two keys from whatever Intent the activity received, so the key strings in the
 * constructor and in inject must stay identical. Any other extras added here are carried along but
 * are not read back by inject.
 */
package com.quarenor.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class UploadPhotoActivityIntent {
    /**
     * There is one Intent per builder and every call changes it, so reusing a builder after a
     * launch carries all earlier extras and flags into the next launch.
     */
    private Intent mIntent;

    public UploadPhotoActivityIntent(boolean inBackground, boolean isAvatar) {
        this.mIntent = new Intent();
        // The key names must match the ones checked in inject below.
        this.mIntent.putExtra("inBackground", inBackground);
        this.mIntent.putExtra("isAvatar", isAvatar);
    }

    public UploadPhotoActivityIntent action(String action) {
        this.mIntent.setAction(action);
        return this;
    }

    public UploadPhotoActivityIntent data(Uri data) {
        this.mIntent.setData(data);
        return this;
    }

    public UploadPhotoActivityIntent type(String type) {
        this.mIntent.setType(type);
        return this;
    }

    /**
     * Single-flag shortcut that forwards to flags.
     */
    public UploadPhotoActivityIntent flag(int flag) {
        return this.flags(flag);
    }

    /**
     * Flags are added to the Intent one at a time, so calling flags again adds to the earlier
     * flags and does not replace them.
     */
    public UploadPhotoActivityIntent flags(int... flags) {
        for (int flag : flags) {
            this.mIntent.addFlags(flag);
        }

        return this;
    }

    public UploadPhotoActivityIntent putExtra(String name, boolean value) {
        this.mIntent.putExtra(name, value);
        return this;
    }

    public UploadPhotoActivityIntent putExtra(String name, byte value) {
        this.mIntent.putExtra(name, value);
        return this;
    }

    public UploadPhotoActivityIntent putExtra(String name, char value) {
        this.mIntent.putExtra(name, value);
        return this;
    }

    public UploadPhotoActivityIntent putExtra(String name, double value) {
        this.mIntent.putExtra(name, value);
        return this;
    }

    public UploadPhotoActivityIntent putExtra(String name, float value) {
        this.mIntent.putExtra(name, value);
        return this;
    }

    public UploadPhotoActivityIntent putExtra(String name, int value) {
        this.mIntent.putExtra(name, value);
        return this;
    }

    public UploadPhotoActivityIntent putExtra(String name, long value) {
        this.mIntent.putExtra(name, value);
        return this;
    }

    public UploadPhotoActivityIntent putExtra(String name, short value) {
        this.mIntent.putExtra(name, value);
        return this;
    }

    /**
     * Never null here, because the constructor always adds two extras.
     */
    public Bundle getExtras() {
        return this.mIntent.getExtras();
    }

    /**
     * The same Intent object is returned, not a copy, so later builder calls still change it.
     */
    public Intent build(Context context) {
        this.mIntent.setClass(context, UploadPhotoActivity.class);
        return this.mIntent;
    }

    public void launch(Context context) {
        this.mIntent.setClass(context, UploadPhotoActivity.class);
        context.startActivity(this.mIntent);
    }

    public void launchForResult(Activity activity, int requestCode) {
        this.mIntent.setClass(activity, UploadPhotoActivity.class);
        // The request code is also stored as an extra, so the started activity can read it from
        // its Intent.
        this.mIntent.putExtra("requestcode", requestCode);
        activity.startActivityForResult(this.mIntent, requestCode);
    }

    public void launchForResult(Fragment fragment, int requestCode) {
        // Needs an attached fragment, because the class is bound through getActivity().
        this.mIntent.setClass(fragment.getActivity(), UploadPhotoActivity.class);
        this.mIntent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(this.mIntent, requestCode);
    }

    public static void inject(UploadPhotoActivity annotatedActivity) {
        // Reads from the activity's own Intent and leaves fields alone when keys are missing.
        inject(annotatedActivity.getIntent(), annotatedActivity, false);
    }

    public static void inject(Intent intent, UploadPhotoActivity annotatedActivity) {
        inject(intent, annotatedActivity, false);
    }

    /**
     * With writeDefaultValues false, missing keys leave the fields untouched; with true they are
     * reset to false. Each value is cast to Boolean, so a key stored under another type throws
     * ClassCastException. A null extras bundle skips both fields.
     */
    public static void inject(Intent intent, UploadPhotoActivity annotatedActivity, boolean writeDefaultValues) {
        Bundle extras = intent.getExtras();
        if(extras != null) {
            if(extras.containsKey("inBackground")) {
                annotatedActivity.inBackground = ((Boolean)extras.get("inBackground")).booleanValue();
            } else if(writeDefaultValues) {
                annotatedActivity.inBackground = false;
            }

            if(extras.containsKey("isAvatar")) {
                annotatedActivity.isAvatar = ((Boolean)extras.get("isAvatar")).booleanValue();
            } else if(writeDefaultValues) {
                annotatedActivity.isAvatar = false;
            }

        }
    }
}
