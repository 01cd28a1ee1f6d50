/*
 * Builds an Intent for LocationAutoCompleterActivity through chained setters that all modify one
 * Intent instance, then either returns it or starts the activity. On the receiving side, the
 * static inject methods read the extras back into the activity. Because the Intent is shared,
 * calling build or launch more than once keeps changing the same object.
 */
package com.quarenor.locationautocompleter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Intent class for [LocationAutoCompleterActivity] instances.
 */
public final class LocationAutoCompleterActivityIntent {
  private Intent intent = new Intent();

  public LocationAutoCompleterActivityIntent action(String action) {
    intent.setAction(action);
    return this;
  }

  public LocationAutoCompleterActivityIntent data(Uri data) {
    intent.setData(data);
    return this;
  }

  public LocationAutoCompleterActivityIntent type(String type) {
    intent.setType(type);
    return this;
  }

  /**
   * Goes through the varargs path; each flag is ORed in and none are ever cleared.
   */
  public LocationAutoCompleterActivityIntent flag(int flag) {
    return flags(flag);
  }

  public LocationAutoCompleterActivityIntent flags(int... flags) {
    for (int flag : flags) {
      intent.addFlags(flag);
    }
    return this;
  }

  public LocationAutoCompleterActivityIntent theme(String theme) {
    // This key must match the one inject reads; theme is the only extra copied back into the
    // activity.
    intent.putExtra("theme", theme);
    return this;
  }

  public LocationAutoCompleterActivityIntent putExtra(String name, boolean value) {
    intent.putExtra(name, value);
    return this;
  }

  public LocationAutoCompleterActivityIntent putExtra(String name, byte value) {
    intent.putExtra(name, value);
    return this;
  }

  public LocationAutoCompleterActivityIntent putExtra(String name, char value) {
    intent.putExtra(name, value);
    return this;
  }

  public LocationAutoCompleterActivityIntent putExtra(String name, double value) {
    intent.putExtra(name, value);
    return this;
  }

  public LocationAutoCompleterActivityIntent putExtra(String name, float value) {
    intent.putExtra(name, value);
    return this;
  }

  public LocationAutoCompleterActivityIntent putExtra(String name, int value) {
    intent.putExtra(name, value);
    return this;
  }

  public LocationAutoCompleterActivityIntent putExtra(String name, long value) {
    intent.putExtra(name, value);
    return this;
  }

  public LocationAutoCompleterActivityIntent putExtra(String name, short value) {
    intent.putExtra(name, value);
    return this;
  }

  /**
   * Returns null until at least one extra has been put, as Intent.getExtras does.
   */
  public Bundle getExtras() {
    return intent.getExtras();
  }

  public Intent build(Context context) {
    // The target class is set only here and in the launch methods, so an intent read before them
    // has no component.
    intent.setClass(context, LocationAutoCompleterActivity.class);
    return intent;
  }

  public void launch(Context context) {
    intent.setClass(context, LocationAutoCompleterActivity.class);
    context.startActivity(intent);
  }

  public void launchForResult(Activity activity, int requestCode) {
    intent.setClass(activity, LocationAutoCompleterActivity.class);
    // The request code is stored as an extra as well as passed to startActivityForResult, so the
    // launched activity can read it from its intent.
    intent.putExtra("requestcode", requestCode);

    activity.startActivityForResult(intent, requestCode);
  }

  public void launchForResult(Fragment fragment, int requestCode) {
    // The fragment's activity supplies the Context, so the fragment must be attached when this is
    // called.
    intent.setClass(fragment.getActivity(), LocationAutoCompleterActivity.class);
    intent.putExtra("requestcode", requestCode);

    fragment.startActivityForResult(intent, requestCode);
  }

  public static void inject(LocationAutoCompleterActivity component) {
    inject(component.getIntent(), component, false);
  }

  public static void inject(Intent intent, LocationAutoCompleterActivity component) {
    inject(intent, component, false);
  }

  /**
   * Injects the intent extras into the fields of the given activity. If writeDefaultValues
   * is set, a field without a matching extra is reset to its default value.
   */
  public static void inject(Intent intent, LocationAutoCompleterActivity component,
      boolean writeDefaultValues) {
    Bundle extras = intent.getExtras();
    // With no extras at all nothing is written, even when writeDefaultValues is true; a theme
    // extra that is present but null sets the field to null.
    if (extras != null) {
      if (extras.containsKey("theme")) {
        component.theme = (String) extras.get("theme");
      } else if (writeDefaultValues) component.theme = null;
    }
  }
}
