/*
 * Builder that collects an action, a data URI, a MIME type, flags and primitive extras into one
 * Intent and returns it with its class set to ActivityCenterMoreFragment. Every setter changes the
 * same Intent held in the field and returns this, so calls can be chained, and build returns that
 * same object.
 */
package com.quarenor.activitycenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class ActivityCenterMoreFragmentIntent {

  /**
   * Created once in the constructor; each call to build changes and returns this same Intent.
   */
  private Intent intent;

  public ActivityCenterMoreFragmentIntent() {
    intent = new Intent();
  }

  public ActivityCenterMoreFragmentIntent action(String action) {
    intent.setAction(action);
    return this;
  }

  public ActivityCenterMoreFragmentIntent data(Uri data) {
    intent.setData(data);
    return this;
  }

  public ActivityCenterMoreFragmentIntent type(String type) {
    intent.setType(type);
    return this;
  }

  /**
   * Delegates to the varargs form with a single element.
   */
  public ActivityCenterMoreFragmentIntent flag(int flag) {
    return flags(flag);
  }

  public ActivityCenterMoreFragmentIntent flags(int... flags) {
    // Flags are added through addFlags, which ORs them in, so earlier flags stay set; an empty
    // argument list leaves the flags as they were.
    for (int flag : flags) {
      intent.addFlags(flag);
    }
    return this;
  }

  public ActivityCenterMoreFragmentIntent putExtra(String name, boolean value) {
    intent.putExtra(name, value);
    return this;
  }

  public ActivityCenterMoreFragmentIntent putExtra(String name, byte value) {
    intent.putExtra(name, value);
    return this;
  }

  public ActivityCenterMoreFragmentIntent putExtra(String name, char value) {
    intent.putExtra(name, value);
    return this;
  }

  public ActivityCenterMoreFragmentIntent putExtra(String name, double value) {
    intent.putExtra(name, value);
    return this;
  }

  public ActivityCenterMoreFragmentIntent putExtra(String name, float value) {
    intent.putExtra(name, value);
    return this;
  }

  public ActivityCenterMoreFragmentIntent putExtra(String name, int value) {
    intent.putExtra(name, value);
    return this;
  }

  public ActivityCenterMoreFragmentIntent putExtra(String name, long value) {
    intent.putExtra(name, value);
    return this;
  }

  public ActivityCenterMoreFragmentIntent putExtra(String name, short value) {
    intent.putExtra(name, value);
    return this;
  }

  /**
   * Returns the Intent's extras bundle; Intent.getExtras returns null while no extra has been put.
   */
  public Bundle getExtras() {
    return intent.getExtras();
  }

  public Intent build(Context context) {
    intent.setClass(context, ActivityCenterMoreFragment.class);
    return intent;
  }

  /**
   * Delegates with writeDefaultValues set to false.
   */
  public static void inject(Intent intent, ActivityCenterMoreFragment component) {
    inject(intent, component, false);
  }

  public static void inject(Intent intent, ActivityCenterMoreFragment component, boolean writeDefaultValues) {
    intent.getExtras();
  }
}
