/*
 * Builds an Intent for SegmentViralityActivity fluently and reads its extras back into the
 * activity. The constructor stores the "urls" and "source" extras; the chained methods add action,
 * data, type, flags and primitive extras to the one Intent held in the builder. build and the
 * launch methods set the target class on that same Intent, and the static inject methods copy
 * "urls" and "source" from an Intent's extras into the activity's fields.
 */
package com.quarenor.segmentvirality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quarenor.payment.PaywallData;

public final class SegmentViralityActivityIntent {
  /**
   * One Intent per builder, mutated by every call; an Intent returned by build keeps changing if
   * the builder is used afterwards.
   */
  private Intent intent = new Intent();

  /**
   * The keys written here are the ones inject reads back, so they must stay in step.
   */
  public SegmentViralityActivityIntent(PaywallData urls,String source) {
    this.intent.putExtra("urls", urls);
    this.intent.putExtra("source", source);
  }

  public SegmentViralityActivityIntent action(String action) {
    intent.setAction(action);
    return this;
  }

  public SegmentViralityActivityIntent data(Uri data) {
    intent.setData(data);
    return this;
  }

  public SegmentViralityActivityIntent type(String type) {
    intent.setType(type);
    return this;
  }

  public SegmentViralityActivityIntent flag(int flag) {
    // Delegates to flags, so a single flag and a list go through the same addFlags path.
    return flags(flag);
  }

  public SegmentViralityActivityIntent flags(int... flags) {
    // addFlags ORs each value into the existing flags; an empty list changes nothing and earlier
    // flags are never cleared.
    for (int flag : flags) {
      intent.addFlags(flag);
    }
    return this;
  }

  public SegmentViralityActivityIntent putExtra(String name, boolean value) {
    intent.putExtra(name, value);
    return this;
  }

  public SegmentViralityActivityIntent putExtra(String name, byte value) {
    intent.putExtra(name, value);
    return this;
  }

  public SegmentViralityActivityIntent putExtra(String name, char value) {
    intent.putExtra(name, value);
    return this;
  }

  public SegmentViralityActivityIntent putExtra(String name, double value) {
    intent.putExtra(name, value);
    return this;
  }

  public SegmentViralityActivityIntent putExtra(String name, float value) {
    intent.putExtra(name, value);
    return this;
  }

  public SegmentViralityActivityIntent putExtra(String name, int value) {
    intent.putExtra(name, value);
    return this;
  }

  public SegmentViralityActivityIntent putExtra(String name, long value) {
    intent.putExtra(name, value);
    return this;
  }

  public SegmentViralityActivityIntent putExtra(String name, short value) {
    intent.putExtra(name, value);
    return this;
  }

  public Bundle getExtras() {
    return intent.getExtras();
  }

  /**
   * Builds an Intent to launch SegmentViralityActivity
   */
  public Intent build(Context context) {
    // Sets the class on the shared Intent and returns that same object rather than a copy.
    intent.setClass(context, SegmentViralityActivity.class);
    return intent;
  }

  public void launch(Context context) {
    intent.setClass(context, SegmentViralityActivity.class);
    context.startActivity(intent);
  }

  public void launchForResult(Activity activity, int requestCode) {
    intent.setClass(activity, SegmentViralityActivity.class);
    // The request code is also stored as an extra that stays on this Intent for later launches.
    intent.putExtra("requestcode", requestCode);
    activity.startActivityForResult(intent, requestCode);
  }

  public void launchForResult(Fragment fragment, int requestCode) {
    // The component's package comes from the fragment's host activity, while the result goes back
    // to the fragment.
    intent.setClass(fragment.getActivity(), SegmentViralityActivity.class);
    intent.putExtra("requestcode", requestCode);
    fragment.startActivityForResult(intent, requestCode);
  }

  public static void inject(SegmentViralityActivity target) {
    // Reads from the activity's own launch Intent and leaves fields untouched when a key is
    // absent.
    inject(target.getIntent(), target, false);
  }

  public static void inject(Intent intent, SegmentViralityActivity target) {
    inject(intent, target, false);
  }

  public static void inject(Intent intent, SegmentViralityActivity target, boolean setDefaults) {
    Bundle extras = intent.getExtras();
    // With no extras at all, nothing is assigned, even when setDefaults is true.
    if (extras != null) {
      if (extras.containsKey("urls")) {
        target.urls = (PaywallData) extras.get("urls");
      } else if (setDefaults) {
        target.urls = null;
      }
      if (extras.containsKey("source")) {
        target.source = (String) extras.get("source");
      } else if (setDefaults) {
        target.source = null;
      }
    }
  }
}
