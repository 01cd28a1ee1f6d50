/*
 * A fluent builder for the Intent that opens TheirProfileActivity, plus the reverse step that
 * copies extras back into the activity's fields. The constructor stores the two required extras.
 * The optional setters and the generic putExtra overloads add more, and each returns this for
 * chaining. build, launch and launchForResult all set the target class on the same wrapped Intent,
 * so one builder changes a single intent across calls. inject reads extras with the same key
 * strings, so the keys here and there must stay in step.
 */
package com.quarenor.theirprofile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quarenor.proto.VisitSourceEnum;

@SuppressWarnings("unused, unchecked")
public final class TheirProfileActivityIntent {
    /**
     * Every method writes to this one instance. Calling launch twice sends the same intent with
     * everything added so far.
     */
    private Intent intent = new Intent();

    public TheirProfileActivityIntent(int userid, VisitSourceEnum source) {
        intent.putExtra("userid", userid);
        intent.putExtra("source", source);
    }

    public TheirProfileActivityIntent action(String action) {
        intent.setAction(action);
        return this;
    }

    public TheirProfileActivityIntent data(Uri data) {
        intent.setData(data);
        return this;
    }

    public TheirProfileActivityIntent type(String type) {
        intent.setType(type);
        return this;
    }

    public TheirProfileActivityIntent flag(int flag) {
        // Delegates to the varargs form with one value.
        return flags(flag);
    }

    public TheirProfileActivityIntent flags(int... flags) {
        // addFlags ORs each value into the existing flags, so flags only accumulate. Calling with
        // no arguments adds nothing.
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        return this;
    }

    public TheirProfileActivityIntent questionId(int questionId) {
        intent.putExtra("questionId", (int) questionId);
        return this;
    }

    public TheirProfileActivityIntent isHidden(boolean isHidden) {
        intent.putExtra("isHidden", (boolean) isHidden);
        return this;
    }

    public TheirProfileActivityIntent voting(boolean voting) {
        intent.putExtra("voting", (boolean) voting);
        return this;
    }

    public TheirProfileActivityIntent route(String route) {
        intent.putExtra("route", (String) route);
        return this;
    }

    /**
     * These overloads bypass the named setters. A value put under a key that inject reads, such as
     * "voting", is cast to that field's type, so a mismatched type fails during injection.
     */
    public TheirProfileActivityIntent putExtra(String name, boolean value) {
        intent.putExtra(name, value);
        return this;
    }

    public TheirProfileActivityIntent putExtra(String name, byte value) {
        intent.putExtra(name, value);
        return this;
    }

    public TheirProfileActivityIntent putExtra(String name, char value) {
        intent.putExtra(name, value);
        return this;
    }

    public TheirProfileActivityIntent putExtra(String name, double value) {
        intent.putExtra(name, value);
        return this;
    }

    public TheirProfileActivityIntent putExtra(String name, float value) {
        intent.putExtra(name, value);
        return this;
    }

    public TheirProfileActivityIntent putExtra(String name, int value) {
        intent.putExtra(name, value);
        return this;
    }

    public TheirProfileActivityIntent putExtra(String name, long value) {
        intent.putExtra(name, value);
        return this;
    }

    public TheirProfileActivityIntent putExtra(String name, short value) {
        intent.putExtra(name, value);
        return this;
    }

    public Bundle getExtras() {
        // Never null here, because the constructor always adds two extras.
        return intent.getExtras();
    }

    public Intent build(Context context) {
        // Returns the wrapped intent itself, so later calls on this builder still change it.
        intent.setClass(context, TheirProfileActivity.class);
        return intent;
    }

    public void launch(Context context) {
        intent.setClass(context, TheirProfileActivity.class);
        context.startActivity(intent);
    }

    public void launchForResult(Activity activity, int requestCode) {
        intent.setClass(activity, TheirProfileActivity.class);
        // Also records the request code as an extra. inject does not read this key.
        intent.putExtra("requestcode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public void launchForResult(Fragment fragment, int requestCode) {
        // The fragment must be attached, because the class is resolved against getActivity().
        intent.setClass(fragment.getActivity(), TheirProfileActivity.class);
        intent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void inject(TheirProfileActivity component) {
        // Defaults are not written, so a missing key leaves the field's current value untouched.
        inject(component.getIntent(), component, false);
    }

    public static void inject(Intent intent, TheirProfileActivity component) {
        inject(intent, component, false);
    }

    public static void inject(Intent intent, TheirProfileActivity component, boolean writeDefaultValues) {
        // With no extras at all, nothing is written, even when writeDefaultValues is true.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("userid")) {
                // A value of another type under the key throws ClassCastException. A null stored
                // under the key throws NullPointerException on unboxing.
                component.userid = (int) extras.get("userid");
            } else if (writeDefaultValues) {
                component.userid = (int) 0;
            }
            if (extras.containsKey("source")) {
                component.source = (VisitSourceEnum) extras.get("source");
            } else if (writeDefaultValues) {
                component.source = (VisitSourceEnum) null;
            }
            if (extras.containsKey("questionId")) {
                component.questionId = (int) extras.get("questionId");
            } else if (writeDefaultValues) {
                component.questionId = (int) 0;
            }
            if (extras.containsKey("isHidden")) {
                component.isHidden = (boolean) extras.get("isHidden");
            } else if (writeDefaultValues) {
                component.isHidden = (boolean) false;
            }
            if (extras.containsKey("voting")) {
                component.voting = (boolean) extras.get("voting");
            } else if (writeDefaultValues) {
                component.voting = (boolean) false;
            }
            if (extras.containsKey("route")) {
                component.route = (String) extras.get("route");
            } else if (writeDefaultValues) {
                component.route = (String) null;
            }
        }
    }

}
