/*
 * Fluent builder for the Intent that opens GuestActivity, plus static helpers that read its
 * "trySSO" extra back into the activity. Every setter changes one shared Intent and returns the
 * builder, so calls chain in any order. build and both launch paths set GuestActivity as the
 * target class last. The inject methods are the reading side of trySSO(), so they depend on the
 * same extra key.
 */
package com.quarenor.guest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class GuestActivityIntent {
    /**
     * One Intent per builder; build() returns this same object, so builder calls made after
     * build() also change the Intent already returned.
     */
    private Intent intent = new Intent();

    public GuestActivityIntent action(String action) {
        this.intent.setAction(action);
        return this;
    }

    public GuestActivityIntent data(Uri uri) {
        this.intent.setData(uri);
        return this;
    }

    public GuestActivityIntent type(String type) {
        this.intent.setType(type);
        return this;
    }

    public GuestActivityIntent flag(int flag) {
        return flags(flag);
    }

    /**
     * Each flag is added with addFlags, so flags accumulate across calls; an empty argument list
     * changes nothing.
     */
    public GuestActivityIntent flags(int... flags) {
        for (int flag : flags) {
            this.intent.addFlags(flag);
        }

        return this;
    }

    /**
     * The "trySSO" key must match the key that inject() looks up.
     */
    public GuestActivityIntent trySSO(final boolean value) {
        this.intent.putExtra("trySSO", value);
        return this;
    }

    public GuestActivityIntent putExtra(final String key, final boolean value) {
        this.intent.putExtra(key, value);
        return this;
    }

    public GuestActivityIntent putExtra(final String key, final byte value) {
        this.intent.putExtra(key, value);
        return this;
    }

    public GuestActivityIntent putExtra(final String key, final char value) {
        this.intent.putExtra(key, value);
        return this;
    }

    public GuestActivityIntent putExtra(final String key, final double value) {
        this.intent.putExtra(key, value);
        return this;
    }

    public GuestActivityIntent putExtra(final String key, final float value) {
        this.intent.putExtra(key, value);
        return this;
    }

    public GuestActivityIntent putExtra(final String key, final int value) {
        this.intent.putExtra(key, value);
        return this;
    }

    public GuestActivityIntent putExtra(final String key, final long value) {
        this.intent.putExtra(key, value);
        return this;
    }

    public GuestActivityIntent putExtra(final String key, final short value) {
        this.intent.putExtra(key, value);
        return this;
    }

    /**
     * Returns the Intent's own extras, which Android gives as null when no extra has been put yet.
     */
    public Bundle getExtras() {
        return intent.getExtras();
    }

    public Intent build(Context context) {
        this.intent.setClass(context, GuestActivity.class);
        return this.intent;
    }

    public void launch(final Context context) {
        this.intent.setClass(context, GuestActivity.class);
        context.startActivity(this.intent);
    }

    /**
     * The request code is also stored as the "requestcode" extra, so the started activity can read
     * it back.
     */
    public void launchForResult(final Activity activity, final int requestCode) {
        this.intent.setClass(activity, GuestActivity.class);
        this.intent.putExtra("requestcode", requestCode);
        activity.startActivityForResult(this.intent, requestCode);
    }

    /**
     * fragment.getActivity() must be non-null, so the fragment has to be attached when this is
     * called.
     */
    public void launchForResult(final Fragment fragment, final int requestCode) {
        this.intent.setClass(fragment.getActivity(), GuestActivity.class);
        this.intent.putExtra("requestcode", requestCode);
        fragment.startActivityForResult(this.intent, requestCode);
    }

    /**
     * Uses the activity's own Intent and leaves trySSO unchanged when the extra is absent.
     */
    public static void inject(final GuestActivity component) {
        inject(component.getIntent(), component, false);
    }

    public static void inject(final Intent intent, final GuestActivity component) {
        inject(intent, component, false);
    }

    /**
     * Nothing is assigned when the Intent has no extras at all, even if initializeDefaultValues is
     * true. Otherwise a present key wins, and a missing key sets false only when defaults are
     * requested.
     */
    public static void inject(final Intent intent, final GuestActivity component,
            final boolean initializeDefaultValues) {

        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("trySSO")) {
                component.trySSO = (Boolean) extras.get("trySSO");
            } else {
                if (initializeDefaultValues) {
                    component.trySSO = false;
                }
            }
        }
    }
}
