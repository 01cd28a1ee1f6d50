/*
 * Fluent builder for the intent that opens RegisterNotOldEnoughActivity with a required
 * selectedAge extra, plus a static injector that reads that extra back into the activity. Callers
 * chain optional setters on the one wrapped Intent, then end with build, launch or
 * launchForResult, each of which sets the target class first. inject runs on the receiving side
 * and copies selectedAge into the activity's field.
 */
package com.quarenor.registerstep2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * BuildIntent code
 */
@SuppressWarnings("all") public final class RegisterNotOldEnoughActivityIntent {
  /**
   * A single Intent is changed by every chained call and the builder returns itself, so reusing
   * one instance carries earlier extras and flags into later launches.
   */
  private Intent intent;

  /**
   * selectedAge is stored under the key "selectedAge", the same key inject reads, so renaming one
   * without the other leaves the field unset.
   */
  public RegisterNotOldEnoughActivityIntent(int selectedAge) {
    intent = new Intent();
    intent.putExtra("selectedAge",selectedAge);
  }
  public RegisterNotOldEnoughActivityIntent action(String action) {
    intent.setAction(action);
    return this;
  }
  public RegisterNotOldEnoughActivityIntent data(Uri data) {
    intent.setData(data);
    return this;
  }
  public RegisterNotOldEnoughActivityIntent type(String type) {
    intent.setType(type);
    return this;
  }
  public RegisterNotOldEnoughActivityIntent flag(int flag) {
    return flags(flag);
  }
  /**
   * Each flag is OR-ed in through addFlags, so flags add up across calls; with no arguments
   * nothing changes.
   */
  public RegisterNotOldEnoughActivityIntent flags(int... flags) {
    for (int flag : flags) {
      intent.addFlags(flag);
    }
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterNotOldEnoughActivityIntent putExtra(String name, boolean value) {
    intent.putExtra(name, value);
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterNotOldEnoughActivityIntent putExtra(String name, byte value) {
    intent.putExtra(name, value);
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterNotOldEnoughActivityIntent putExtra(String name, char value) {
    intent.putExtra(name, value);
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterNotOldEnoughActivityIntent putExtra(String name, double value) {
    intent.putExtra(name, value);
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterNotOldEnoughActivityIntent putExtra(String name, float value) {
    intent.putExtra(name, value);
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterNotOldEnoughActivityIntent putExtra(String name, int value) {
    intent.putExtra(name, value);
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterNotOldEnoughActivityIntent putExtra(String name, long value) {
    intent.putExtra(name, value);
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterNotOldEnoughActivityIntent putExtra(String name, short value) {
    intent.putExtra(name, value);
    return this;
  }
  public Bundle getExtras() {
    return intent.getExtras();
  }
  public Intent build(Context context) {
    intent.setClass(context, RegisterNotOldEnoughActivity.class);
    return intent;
  }
  public void launch(Context context) {
    intent.setClass(context, RegisterNotOldEnoughActivity.class);
    context.startActivity(intent);
  }
  public void launchForResult(Activity activity, int requestCode) {
    intent.setClass(activity, RegisterNotOldEnoughActivity.class);
    // The request code is also written as the "requestcode" extra, so the opened activity can read
    // it from its own intent.
    intent.putExtra("requestcode", requestCode);
    activity.startActivityForResult(intent, requestCode);
  }
  public void launchForResult(Fragment fragment, int requestCode) {
    intent.setClass(fragment.getActivity(), RegisterNotOldEnoughActivity.class);
    intent.putExtra("requestcode", requestCode);
    fragment.startActivityForResult(intent, requestCode);
  }
  public static void inject(RegisterNotOldEnoughActivity component) {
    inject(component.getIntent(), component, false);
  }
  public static void inject(Intent intent, RegisterNotOldEnoughActivity component) {
    inject(intent, component, false);
  }
  /**
   * With no extras bundle at all nothing is written, even when writeDefaultValues is true; the
   * default 0 applies only when a bundle exists but lacks the key. The cast to Integer is unboxed,
   * so a value of another type under that key throws.
   */
  public static void inject(Intent intent, RegisterNotOldEnoughActivity component, boolean writeDefaultValues) {
    Bundle extras = intent.getExtras();
    if ( extras != null ) {
      if ( extras.containsKey("selectedAge") ) {
        component.selectedAge = (Integer) extras.get("selectedAge");
      } else if(writeDefaultValues) {
        component.selectedAge = 0;
      }
    }
  }

}
