/*
 * Builds an Intent aimed at InterstitialActivity, where each chained setter changes one shared
 * Intent and returns this. The target class is set only when build, launch or launchForResult
 * runs, so the context is given at that point. The static inject methods work in the other
 * direction: they copy the userid, questionId, isHidden and voting extras from a received Intent
 * into the activity's fields. The extra keys written by the setters and read by inject must stay
 * identical.
 */
package com.quarenor.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class InterstitialActivityIntent {

    /**
     * One Intent serves every call, so calling build twice returns the same object holding
     * everything set so far.
     */
    private Intent intent = new Intent();


    /**
     * userid is the only extra the constructor requires, so the Intent always has at least one
     * extra.
     */
    public InterstitialActivityIntent(int userid) {
        intent.putExtra("userid", userid);
    }


    public InterstitialActivityIntent action(final String action) {

        intent.setAction(action);
        return this;
    }

    public InterstitialActivityIntent data(final Uri data) {

        intent.setData(data);
        return this;
    }

    public InterstitialActivityIntent type(final String type) {

        intent.setType(type);
        return this;
    }

    public InterstitialActivityIntent flag(final int flag) {
        return flags(flag);
    }

    /**
     * addFlags ORs each value into the flags already set, so flags add up across calls and none
     * are cleared; an empty array changes nothing.
     */
    public InterstitialActivityIntent flags(final int... flags) {

        for (int flag : flags) {
            intent.addFlags(flag);
        }
        return this;
    }

    public InterstitialActivityIntent questionId(int questionId) {

        intent.putExtra("questionId", questionId);
        return this;
    }

    public InterstitialActivityIntent isHidden(boolean isHidden) {

        intent.putExtra("isHidden", isHidden);
        return this;
    }

    public InterstitialActivityIntent voting(boolean voting) {

        intent.putExtra("voting", voting);
        return this;
    }

    /**
     * These overloads write into the same extras as the named setters. Reusing a key such as
     * "userid" with another type makes the cast in inject fail.
     */
    public InterstitialActivityIntent putExtra(final String key, final boolean value) {

        intent.putExtra(key, value);
        return this;
    }

    public InterstitialActivityIntent putExtra(final String key, final byte value) {

        intent.putExtra(key, value);
        return this;
    }

    public InterstitialActivityIntent putExtra(final String key, final char value) {

        intent.putExtra(key, value);
        return this;
    }

    public InterstitialActivityIntent putExtra(final String key, final double value) {

        intent.putExtra(key, value);
        return this;
    }

    public InterstitialActivityIntent putExtra(final String key, final float value) {

        intent.putExtra(key, value);
        return this;
    }

    public InterstitialActivityIntent putExtra(final String key, final int value) {

        intent.putExtra(key, value);
        return this;
    }

    public InterstitialActivityIntent putExtra(final String key, final long value) {

        intent.putExtra(key, value);
        return this;
    }

    public InterstitialActivityIntent putExtra(final String key, final short value) {

        intent.putExtra(key, value);
        return this;
    }


    /**
     * This is never null here, because the constructor always puts userid.
     */
    public Bundle getExtras() {
        return intent.getExtras();
    }


    /**
     * Returns the builder's own Intent, so later setter calls still change it.
     */
    public Intent build(final Context context) {

        intent.setClass(context, InterstitialActivity.class);
        return intent;
    }


    /**
     * Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK,
     * which the caller has to add through flag or flags.
     */
    public void launch(final Context context) {

        intent.setClass(context, InterstitialActivity.class);
        context.startActivity(intent);
    }

    /**
     * The request code is stored as the "requestcode" extra so the started activity can read it,
     * and it is also returned through onActivityResult.
     */
    public void launchForResult(final Activity activity, final int requestCode) {

        intent.setClass(activity, InterstitialActivity.class);
        intent.putExtra("requestcode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public void launchForResult(final Fragment fragment, final int requestCode) {

        // getActivity must be non-null, so the fragment has to be attached when this is called.
        intent.setClass(fragment.getActivity(), InterstitialActivity.class);
        intent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * Defaults are not written, so fields keep their current values when a key is missing.
     */
    public static void inject(final InterstitialActivity component) {
        inject(component.getIntent(), component, false);
    }

    public static void inject(final Intent intent, final InterstitialActivity component) {
        inject(intent, component, false);
    }

    /**
     * When the Intent has no extras at all, nothing is written, even if writeDefaultValues is
     * true. For example, extras holding only userid=5 with defaults on give userid 5, questionId
     * 0, isHidden false and voting false. Each cast throws if its key holds a different type.
     */
    public static void inject(final Intent intent, final InterstitialActivity component,
            final boolean writeDefaultValues) {

        final Bundle extras = intent.getExtras();

        if (extras != null) {

            if (extras.containsKey("userid")) {
                component.userid = (Integer) extras.get("userid");
            } else if (writeDefaultValues) {
                component.userid = 0;
            }

            if (extras.containsKey("questionId")) {
                component.questionId = (Integer) extras.get("questionId");
            } else if (writeDefaultValues) {
                component.questionId = 0;
            }

            if (extras.containsKey("isHidden")) {
                component.isHidden = (Boolean) extras.get("isHidden");
            } else if (writeDefaultValues) {
                component.isHidden = false;
            }

            if (extras.containsKey("voting")) {
                component.voting = (Boolean) extras.get("voting");
            } else if (writeDefaultValues) {
                component.voting = false;
            }
        }
    }
}
