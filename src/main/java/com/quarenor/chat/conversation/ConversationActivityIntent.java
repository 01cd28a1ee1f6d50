package com.quarenor.chat.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Intent builder for ConversationActivity. Its extra keys match the field names that inject()
 * reads back.
 */
@SuppressWarnings("unused, unchecked")
public final class ConversationActivityIntent {
    /**
     * Every call changes this one Intent, so reusing a builder carries earlier extras and flags
     * forward.
     */
    private Intent intent = new Intent();

    public ConversationActivityIntent(int userid) {
        // userid is always present because every intent built here starts from this constructor.
        intent.putExtra("userid", userid);
    }

    public ConversationActivityIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    public ConversationActivityIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    public ConversationActivityIntent type(String type) {
        intent.setType(type);
        return this;
    }

    public ConversationActivityIntent flag(int flag) {
        return flags(flag);
    }

    /**
     * Flags are OR-ed into those already set and are never cleared.
     */
    public ConversationActivityIntent flags(int... flags) {
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        return this;
    }

    public ConversationActivityIntent threadid(int threadid) {
        intent.putExtra("threadid", (int) threadid);
        return this;
    }

    public ConversationActivityIntent route(String route) {
        intent.putExtra("route", (String) route);
        return this;
    }

    public ConversationActivityIntent putExtra(String name, boolean value) {
        intent.putExtra(name, value);
        return this;
    }

    public ConversationActivityIntent putExtra(String name, byte value) {
        intent.putExtra(name, value);
        return this;
    }

    public ConversationActivityIntent putExtra(String name, char value) {
        intent.putExtra(name, value);
        return this;
    }

    public ConversationActivityIntent putExtra(String name, double value) {
        intent.putExtra(name, value);
        return this;
    }

    public ConversationActivityIntent putExtra(String name, float value) {
        intent.putExtra(name, value);
        return this;
    }

    public ConversationActivityIntent putExtra(String name, int value) {
        intent.putExtra(name, value);
        return this;
    }

    public ConversationActivityIntent putExtra(String name, long value) {
        intent.putExtra(name, value);
        return this;
    }

    public ConversationActivityIntent putExtra(String name, short value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * Never null here, since the constructor always puts the userid extra.
     */
    public Bundle getExtras() {
        return intent.getExtras();
    }

    /**
     * build and launch set the target class each time, whatever was set before.
     */
    public Intent build(Context context) {
        intent.setClass(context, ConversationActivity.class);
        return intent;
    }

    public void launch(Context context) {
        intent.setClass(context, ConversationActivity.class);
        context.startActivity(intent);
    }

    public void launchForResult(Activity activity, int requestCode) {
        intent.setClass(activity, ConversationActivity.class);
        // The request code is also stored as the "requestcode" extra; inject() does not read it
        // back.
        intent.putExtra("requestcode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public void launchForResult(Fragment fragment, int requestCode) {
        // The fragment must be attached, because getActivity() gives null otherwise.
        intent.setClass(fragment.getActivity(), ConversationActivity.class);
        intent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void inject(ConversationActivity component) {
        inject(component.getIntent(), component, false);
    }

    public static void inject(Intent intent, ConversationActivity component) {
        inject(intent, component, false);
    }

    /**
     * A missing key leaves its field unchanged unless writeDefaultValues is set. With no extras at
     * all, nothing changes. The primitive casts throw if a key holds null or another type.
     */
    public static void inject(Intent intent, ConversationActivity component, boolean writeDefaultValues) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("userid")) {
                component.userid = (int) extras.get("userid");
            } else if (writeDefaultValues) {
                component.userid = (int) 0;
            }
            if (extras.containsKey("threadid")) {
                component.threadid = (int) extras.get("threadid");
            } else if (writeDefaultValues) {
                component.threadid = (int) 0;
            }
            if (extras.containsKey("route")) {
                component.route = (String) extras.get("route");
            } else if (writeDefaultValues) {
                component.route = (String) null;
            }
        }
    }

}
