/*
 * Fills one Intent with an action, data, a type, flags and primitive extras, then aims it at
 * SimplifiedSearchFilterActivity to build it, start it, or start it for a result. Each setter
 * changes the same held Intent and returns this, so calls can be chained. An instance that is used
 * again keeps its earlier settings. The static inject methods only read the intent's extras and
 * assign nothing to the activity.
 */
package com.quarenor.simplifiedsearchfilter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class SimplifiedSearchFilterActivityIntent {
  private Intent intent = new Intent();

  public SimplifiedSearchFilterActivityIntent action(String action) {
    intent.setAction(action);
    return this;
  }

  public SimplifiedSearchFilterActivityIntent data(Uri data) {
    intent.setData(data);
    return this;
  }

  public SimplifiedSearchFilterActivityIntent type(String type) {
    intent.setType(type);
    return this;
  }

  public SimplifiedSearchFilterActivityIntent flag(int flags) {
    // The single-flag form forwards to the varargs version.
    return flags(flags);
  }

  public SimplifiedSearchFilterActivityIntent flags(int... flags) {
    // addFlags ORs each value into the flags already set, so flags(a, b) has the same effect as
    // flag(a) followed by flag(b).
    for (int flag : flags) {
      intent.addFlags(flag);
    }
    return this;
  }

  public SimplifiedSearchFilterActivityIntent putExtra(String key, boolean value) {
    intent.putExtra(key, value);
    return this;
  }

  public SimplifiedSearchFilterActivityIntent putExtra(String key, byte value) {
    intent.putExtra(key, value);
    return this;
  }

  public SimplifiedSearchFilterActivityIntent putExtra(String key, char value) {
    intent.putExtra(key, value);
    return this;
  }

  public SimplifiedSearchFilterActivityIntent putExtra(String key, double value) {
    intent.putExtra(key, value);
    return this;
  }

  public SimplifiedSearchFilterActivityIntent putExtra(String key, float value) {
    intent.putExtra(key, value);
    return this;
  }

  public SimplifiedSearchFilterActivityIntent putExtra(String key, int value) {
    intent.putExtra(key, value);
    return this;
  }

  public SimplifiedSearchFilterActivityIntent putExtra(String key, long value) {
    intent.putExtra(key, value);
    return this;
  }

  public SimplifiedSearchFilterActivityIntent putExtra(String key, short value) {
    intent.putExtra(key, value);
    return this;
  }

  public Bundle getExtras() {
    return intent.getExtras();
  }

  public Intent build(Context context) {
    // Returns the held Intent itself, so later builder calls still change it.
    intent.setClass(context, SimplifiedSearchFilterActivity.class);
    return intent;
  }

  public void launch(Context context) {
    intent.setClass(context, SimplifiedSearchFilterActivity.class);
    context.startActivity(intent);
  }

  public void launchForResult(Activity activity, int requestCode) {
    intent.setClass(activity, SimplifiedSearchFilterActivity.class);
    // The request code is also stored under "requestcode" so the started activity can read it from
    // its intent. startActivityForResult sends the result back to this activity's
    // onActivityResult.
    intent.putExtra("requestcode", requestCode);
    activity.startActivityForResult(intent, requestCode);
  }

  public void launchForResult(Fragment fragment, int requestCode) {
    // The fragment's activity supplies the Context for the class, and the result is delivered to
    // the fragment's onActivityResult.
    intent.setClass(fragment.getActivity(), SimplifiedSearchFilterActivity.class);
    intent.putExtra("requestcode", requestCode);
    fragment.startActivityForResult(intent, requestCode);
  }

  public static void inject(SimplifiedSearchFilterActivity component) {
    inject(component.getIntent(), component, false);
  }

  public static void inject(Intent intent, SimplifiedSearchFilterActivity component) {
    inject(intent, component, false);
  }

  public static void inject(Intent intent, SimplifiedSearchFilterActivity component, boolean firstTimeInitialization) {
    intent.getExtras();
  }
}
