/*
 * Builds the Intent that opens PhotoboxActivity and reads its extras back into that activity. The
 * constructor stores userid and viewMode, and chainable calls add action, data, type, flags and
 * further extras to one wrapped Intent. build, launch and launchForResult set PhotoboxActivity as
 * the target class, and the last two also start it. The static inject methods copy userid,
 * viewMode and selectedPhotoId from an Intent onto the activity's fields.
 */
package com.quarenor.photobox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class PhotoboxActivityIntent {
    private Intent intent;

    public PhotoboxActivityIntent(int userid, int viewMode) {
        intent = new Intent();
        putExtra("userid", userid);
        putExtra("viewMode", viewMode);
    }

    public PhotoboxActivityIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    public PhotoboxActivityIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    public PhotoboxActivityIntent type(String type) {
        intent.setType(type);
        return this;
    }

    /**
     * Goes through the varargs form; addFlags ORs each flag in, so flags set earlier are kept.
     */
    public PhotoboxActivityIntent flag(int flags) {
        return flags(flags);
    }

    public PhotoboxActivityIntent flags(int... flags) {
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        return this;
    }

    /**
     * Stored as a long, matching the long cast inject applies when reading it back.
     */
    public PhotoboxActivityIntent selectedPhotoId(long selectedPhotoId) {
        putExtra("selectedPhotoId", selectedPhotoId);
        return this;
    }

    public PhotoboxActivityIntent putExtra(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public PhotoboxActivityIntent putExtra(String key, byte value) {
        intent.putExtra(key, value);
        return this;
    }

    public PhotoboxActivityIntent putExtra(String key, char value) {
        intent.putExtra(key, value);
        return this;
    }

    public PhotoboxActivityIntent putExtra(String key, double value) {
        intent.putExtra(key, value);
        return this;
    }

    public PhotoboxActivityIntent putExtra(String key, float value) {
        intent.putExtra(key, value);
        return this;
    }

    public PhotoboxActivityIntent putExtra(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public PhotoboxActivityIntent putExtra(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    public PhotoboxActivityIntent putExtra(String key, short value) {
        intent.putExtra(key, value);
        return this;
    }

    public Bundle getExtras() {
        return intent.getExtras();
    }

    public Intent build(Context context) {
        intent.setClass(context, PhotoboxActivity.class);
        return intent;
    }

    public void launch(Context context) {
        intent.setClass(context, PhotoboxActivity.class);
        context.startActivity(intent);
    }

    public void launchForResult(Activity context, int requestCode) {
        intent.setClass(context, PhotoboxActivity.class);
        // The request code is also stored as the requestcode extra, so the started activity can
        // see it in its Intent.
        intent.putExtra("requestcode", requestCode);
        context.startActivityForResult(intent, requestCode);
    }

    public void launchForResult(Fragment fragment, int requestCode) {
        // The fragment's host activity serves as the context, so the fragment has to be attached
        // here.
        intent.setClass(fragment.getActivity(), PhotoboxActivity.class);
        intent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void inject(PhotoboxActivity component) {
        inject(component.getIntent(), component, false);
    }

    public static void inject(Intent intent, PhotoboxActivity component) {
        inject(intent, component, false);
    }

    /**
     * Only keys present in the extras overwrite fields; a missing key is reset to 0 when
     * setDefaults is true and left alone otherwise, and null extras change nothing either way.
     * Example: extras with only userid 7 and setDefaults true give userid 7, viewMode 0 and
     * selectedPhotoId 0.
     */
    public static void inject(Intent intent, PhotoboxActivity component, boolean setDefaults) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("userid")) {
                // The cast unboxes the stored Object, so a userid stored as anything but an
                // Integer throws ClassCastException.
                component.userid = (int) extras.get("userid");
            } else {
                if (setDefaults) {
                    component.userid = 0;
                }
            }
            if (extras.containsKey("viewMode")) {
                component.viewMode = (int) extras.get("viewMode");
            } else {
                if (setDefaults) {
                    component.viewMode = 0;
                }
            }
            if (extras.containsKey("selectedPhotoId")) {
                component.selectedPhotoId = (long) extras.get("selectedPhotoId");
            } else {
                if (setDefaults) {
                    component.selectedPhotoId = 0;
                }
            }
        }
    }
}
