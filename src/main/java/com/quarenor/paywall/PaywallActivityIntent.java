/*
 * Fluent builder around one Android Intent that targets PaywallActivity and carries the request
 * model under the "paywallRequestModel" key. Chained setters add action, data, type, flags and
 * primitive extras to the same Intent, and build or launch sets the target class last. The static
 * inject methods read that key back from an intent's extras into the activity's field.
 */
package com.quarenor.paywall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quarenor.proto.GenericPaywallRequestModel;

public final class PaywallActivityIntent {
  /**
   * There is one Intent per builder, and build returns that same object, so chained calls made
   * after build still change it.
   */
  private Intent intent = new Intent();
  
  
  
  public PaywallActivityIntent(GenericPaywallRequestModel paywallRequestModel) {
    intent.putExtra("paywallRequestModel", (GenericPaywallRequestModel) paywallRequestModel);
  }
  
  public PaywallActivityIntent action(String action) {
    intent.setAction(action);
    return this;
  }
  
  public PaywallActivityIntent data(Uri data) {
    intent.setData(data);
    return this;
  }
  
  public PaywallActivityIntent type(String type) {
    intent.setType(type);
    return this;
  }
  
  public PaywallActivityIntent flag(int flag) {
    return flags(flag);
  }
  
  /**
   * addFlags ORs each flag into the existing set, so repeated calls add to the flags rather than
   * replace them.
   */
  public PaywallActivityIntent flags(int... flags) {
    for (int flag : flags) {
      intent.addFlags(flag);
    }
    return this;
  }
  
  public PaywallActivityIntent putExtra(String key, boolean value) {
    intent.putExtra(key, value);
    return this;
  }
  
  public PaywallActivityIntent putExtra(String key, byte value) {
    intent.putExtra(key, value);
    return this;
  }
  
  public PaywallActivityIntent putExtra(String key, char value) {
    intent.putExtra(key, value);
    return this;
  }
  
  public PaywallActivityIntent putExtra(String key, double value) {
    intent.putExtra(key, value);
    return this;
  }
  
  public PaywallActivityIntent putExtra(String key, float value) {
    intent.putExtra(key, value);
    return this;
  }
  
  public PaywallActivityIntent putExtra(String key, int value) {
    intent.putExtra(key, value);
    return this;
  }
  
  public PaywallActivityIntent putExtra(String key, long value) {
    intent.putExtra(key, value);
    return this;
  }
  
  public PaywallActivityIntent putExtra(String key, short value) {
    intent.putExtra(key, value);
    return this;
  }
  
  public Bundle getExtras() {
    return intent.getExtras();
  }
  
  public Intent build(Context context) {
    intent.setClass(context, PaywallActivity.class);
    return intent;
  }
  
  public void launch(Context context) {
    intent.setClass(context, PaywallActivity.class);
    context.startActivity(intent);
  }
  
  public void launchForResult(Activity activity, int requestCode) {
    intent.setClass(activity, PaywallActivity.class);
    // The request code is also stored as an int extra under "requestcode", so the launched
    // activity can read it.
    intent.putExtra("requestcode", requestCode);
    activity.startActivityForResult(intent, requestCode);
  }
  
  public void launchForResult(Fragment fragment, int requestCode) {
    // The fragment's host activity is the context, and the result is delivered to the fragment
    // rather than to the activity.
    intent.setClass(fragment.getActivity(), PaywallActivity.class);
    intent.putExtra("requestcode", requestCode);
    fragment.startActivityForResult(intent, requestCode);
  }

  public static void inject(PaywallActivity component) {
    inject(component.getIntent(), component, false);
  }

  public static void inject(Intent intent, PaywallActivity component) {
    inject(intent, component, false);
  }

  
  /**
   * With clear false a missing key leaves the field untouched; with clear true it is set to null.
   * Null extras leave the field untouched either way.
   */
  public static void inject(Intent intent, PaywallActivity component, boolean clear) {
    Bundle extras = intent.getExtras();
    if (extras != null) {
      if (extras.containsKey("paywallRequestModel")) {
        component.paywallRequestModel = (GenericPaywallRequestModel) extras.get("paywallRequestModel");
      } else if (clear) {
        component.paywallRequestModel = null;
      }
    }
  }
  
}
