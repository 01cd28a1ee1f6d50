/*
 * Fluent builder that assembles an Intent for SpotlightBuyingActivity around a required
 * AddSpotlightResponse extra, plus static helpers that read that extra back into the activity.
 * Each chaining method mutates one shared Intent and returns the builder. build, launch and
 * launchForResult set the target class just before handing the intent out. inject is the receiving
 * side, copying the extra into the activity's addSpotlightResponse field.
 */
package com.quarenor.spotlightbuying;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quarenor.spotlight.AddSpotlightResponse;

/**
 * Builds and launches intents for {@link SpotlightBuyingActivity}.
 */
public final class SpotlightBuyingActivityIntent {

  /**
   * One Intent per builder: build returns this same object, so later calls on the builder keep
   * changing an intent already handed out.
   */
  private Intent intent = new Intent();

  public SpotlightBuyingActivityIntent(AddSpotlightResponse addSpotlightResponse) {
    this.intent.putExtra("addSpotlightResponse", addSpotlightResponse);
  }

  public SpotlightBuyingActivityIntent action(String action) {
    this.intent.setAction(action);
    return this;
  }

  public SpotlightBuyingActivityIntent data(Uri data) {
    this.intent.setData(data);
    return this;
  }

  public SpotlightBuyingActivityIntent type(String type) {
    this.intent.setType(type);
    return this;
  }

  public SpotlightBuyingActivityIntent flag(int flag) {
    // Delegates to the varargs form; calling flags() with no arguments adds nothing.
    return flags(flag);
  }

  public SpotlightBuyingActivityIntent flags(int... flags) {
    for (int flag : flags) {
      this.intent.addFlags(flag);
    }
    return this;
  }

  public SpotlightBuyingActivityIntent putExtra(String name, boolean value) {
    this.intent.putExtra(name, value);
    return this;
  }

  public SpotlightBuyingActivityIntent putExtra(String name, byte value) {
    this.intent.putExtra(name, value);
    return this;
  }

  public SpotlightBuyingActivityIntent putExtra(String name, char value) {
    this.intent.putExtra(name, value);
    return this;
  }

  public SpotlightBuyingActivityIntent putExtra(String name, double value) {
    this.intent.putExtra(name, value);
    return this;
  }

  public SpotlightBuyingActivityIntent putExtra(String name, float value) {
    this.intent.putExtra(name, value);
    return this;
  }

  public SpotlightBuyingActivityIntent putExtra(String name, int value) {
    this.intent.putExtra(name, value);
    return this;
  }

  public SpotlightBuyingActivityIntent putExtra(String name, long value) {
    this.intent.putExtra(name, value);
    return this;
  }

  public SpotlightBuyingActivityIntent putExtra(String name, short value) {
    this.intent.putExtra(name, value);
    return this;
  }

  public Bundle getExtras() {
    return intent.getExtras();
  }

  public Intent build(Context context) {
    this.intent.setClass(context, SpotlightBuyingActivity.class);
    return this.intent;
  }

  public void launch(Context context) {
    this.intent.setClass(context, SpotlightBuyingActivity.class);
    context.startActivity(this.intent);
  }

  public void launchForResult(Activity activity, int requestCode) {
    this.intent.setClass(activity, SpotlightBuyingActivity.class);
    // The request code is also stored under the requestcode extra so the started activity can read
    // it; the fragment overload does the same but takes its context from fragment.getActivity(),
    // which must be non-null.
    this.intent.putExtra("requestcode", requestCode);
    activity.startActivityForResult(this.intent, requestCode);
  }

  public void launchForResult(Fragment fragment, int requestCode) {
    this.intent.setClass(fragment.getActivity(), SpotlightBuyingActivity.class);
    this.intent.putExtra("requestcode", requestCode);
    fragment.startActivityForResult(this.intent, requestCode);
  }

  public static void inject(SpotlightBuyingActivity activity) {
    inject(activity.getIntent(), activity, false);
  }

  public static void inject(Intent intent, SpotlightBuyingActivity component) {
    inject(intent, component, false);
  }

  /**
   * Copies the extras of the intent into the activity's fields.
   */
  public static void inject(Intent intent, SpotlightBuyingActivity component, boolean writeDefaultValues) {
    // Nothing changes when the intent has no extras; with extras but no addSpotlightResponse key,
    // the field is cleared to null only when writeDefaultValues is true, otherwise its value is
    // kept. Both short overloads pass false.
    Bundle extras = intent.getExtras();
    if (extras != null) {
      if (extras.containsKey("addSpotlightResponse")) {
        component.addSpotlightResponse = (AddSpotlightResponse) extras.get("addSpotlightResponse");
      } else if (writeDefaultValues) {
        component.addSpotlightResponse = null;
      }
    }
  }
}
