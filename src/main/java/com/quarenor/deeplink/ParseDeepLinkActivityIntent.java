/*
 * Builds the Intent that starts ParseDeepLinkActivity and reads its extras back into the activity.
 * Each setter changes one shared Intent and returns the builder, so calls can be chained in any
 * order before build or a launch method. build and the launch methods set the target component
 * last. The static inject methods copy the "pushNotificationType" extra into the activity's field.
 */
package com.quarenor.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class ParseDeepLinkActivityIntent {
  private Intent intent;

  public ParseDeepLinkActivityIntent() {
    intent = new Intent();
  }

  /**
   * Action, data and type each overwrite the value set by an earlier call on the same builder.
   */
  public ParseDeepLinkActivityIntent action(String action) {
    intent.setAction(action);
    return this;
  }

  public ParseDeepLinkActivityIntent data(Uri data) {
    intent.setData(data);
    return this;
  }

  public ParseDeepLinkActivityIntent type(String type) {
    intent.setType(type);
    return this;
  }

  public ParseDeepLinkActivityIntent flag(int flag) {
    return flags(flag);
  }

  /**
   * addFlags ORs each value into the existing flags, so flags only accumulate and never get
   * cleared.
   */
  public ParseDeepLinkActivityIntent flags(int... flags) {
    for (int flag : flags) {
      intent.addFlags(flag);
    }
    return this;
  }

  public ParseDeepLinkActivityIntent pushNotificationType(String pushNotificationType) {
    // This key must match the one read in inject, or the activity field stays unset.
    intent.putExtra("pushNotificationType", pushNotificationType);
    return this;
  }

  public ParseDeepLinkActivityIntent putExtra(String name, boolean value) {
    intent.putExtra(name, value);
    return this;
  }

  public ParseDeepLinkActivityIntent putExtra(String name, byte value) {
    intent.putExtra(name, value);
    return this;
  }

  public ParseDeepLinkActivityIntent putExtra(String name, char value) {
    intent.putExtra(name, value);
    return this;
  }

  public ParseDeepLinkActivityIntent putExtra(String name, double value) {
    intent.putExtra(name, value);
    return this;
  }

  public ParseDeepLinkActivityIntent putExtra(String name, float value) {
    intent.putExtra(name, value);
    return this;
  }

  public ParseDeepLinkActivityIntent putExtra(String name, int value) {
    intent.putExtra(name, value);
    return this;
  }

  public ParseDeepLinkActivityIntent putExtra(String name, long value) {
    intent.putExtra(name, value);
    return this;
  }

  public ParseDeepLinkActivityIntent putExtra(String name, short value) {
    intent.putExtra(name, value);
    return this;
  }

  public Bundle getExtras() {
    return intent.getExtras();
  }

  /**
   * Returns the builder's own Intent, so later calls on this builder also change the returned
   * object.
   */
  public Intent build(Context context) {
    intent.setClass(context, com.quarenor.deeplink.ParseDeepLinkActivity.class);
     return intent;
  }

  public void launch(Context context) {
    intent.setClass(context, com.quarenor.deeplink.ParseDeepLinkActivity.class);
    context.startActivity(intent);
  }

  public void launchForResult(Activity activity, int requestCode) {
    intent.setClass(activity, com.quarenor.deeplink.ParseDeepLinkActivity.class);
    // The request code is also stored as the "requestcode" extra, so the started activity can read
    // it.
    intent.putExtra("requestcode", requestCode);
    activity.startActivityForResult(intent, requestCode);
  }

  public void launchForResult(Fragment fragment, int requestCode){
    // The fragment must be attached, since its activity supplies the Context for the component.
    intent.setClass(fragment.getActivity(), com.quarenor.deeplink.ParseDeepLinkActivity.class);
    intent.putExtra("requestcode", requestCode);
    fragment.startActivityForResult(intent, requestCode);
  }

  public static void inject(ParseDeepLinkActivity component) {
    // Both short overloads pass false, so the field keeps its current value when the extra is
    // absent.
    inject(component.getIntent(), component, false);
  }

  public static void inject(Intent intent, ParseDeepLinkActivity component) {
    inject(intent, component, false);
  }

  public static void inject(Intent intent, ParseDeepLinkActivity component, boolean writeDefaultValues) {
    Bundle extras = intent.getExtras();
    // With no extras at all, nothing is written, even when writeDefaultValues is true.
    if (extras != null) {
      if (extras.containsKey("pushNotificationType")) {
        // The value is cast to String, so an extra stored under this key with another type throws
        // ClassCastException.
        component.pushNotificationType = (java.lang.String) extras.get("pushNotificationType");
      } else  if (writeDefaultValues) {
               component.pushNotificationType = null ;
             }
    }
  }
}
