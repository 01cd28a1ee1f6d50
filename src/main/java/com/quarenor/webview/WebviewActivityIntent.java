/*
 * Builds the Intent that starts WebviewActivity and, on the receiving side, copies its extras back
 * into the activity's fields. Callers change one shared Intent through chained calls, then finish
 * with build, launch or launchForResult, each of which binds the target class using the given
 * context. The setters and inject use the same extra keys ("isPaywall", "paywallData", "url",
 * "title"), so renaming a key on one side alone breaks the hand-off.
 */
package com.quarenor.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quarenor.payment.PaywallData;

/**
 * Builder for a {@link com.quarenor.webview.WebviewActivity} intent carrying its
 * bundleable fields.
 */
public final class WebviewActivityIntent {
  /**
   * Every chained call changes this single Intent, so a builder reused after launching still
   * carries all earlier extras and flags.
   */
  private Intent intent;

  /**
   * isPaywall is the only extra set at construction, so every built intent carries it.
   */
  public WebviewActivityIntent(boolean isPaywall) {
    intent = new Intent();
    intent.putExtra("isPaywall", isPaywall);
  }

  public WebviewActivityIntent action(String action) {
    intent.setAction(action);
    return this;
  }

  public WebviewActivityIntent data(Uri data) {
    intent.setData(data);
    return this;
  }

  public WebviewActivityIntent type(String type) {
    intent.setType(type);
    return this;
  }

  public WebviewActivityIntent flag(int flag) {
    return flags(flag);
  }

  /**
   * Each flag is OR-ed in with addFlags, so earlier flags are kept; an empty varargs call leaves
   * the intent unchanged.
   */
  public WebviewActivityIntent flags(int... flags) {
    for (int flag : flags) {
      intent.addFlags(flag);
    }

    return this;
  }

  public WebviewActivityIntent paywallData(com.quarenor.payment.PaywallData paywallData) {
    intent.putExtra("paywallData", paywallData);
    return this;
  }
  public WebviewActivityIntent url(java.lang.String url) {
    intent.putExtra("url", url);
    return this;
  }
  public WebviewActivityIntent title(java.lang.String title) {
    intent.putExtra("title", title);
    return this;
  }
  public WebviewActivityIntent putExtra(java.lang.String name, boolean value) {
    intent.putExtra(name, value);
    return this;
  }
  public WebviewActivityIntent putExtra(java.lang.String name, byte value) {
    intent.putExtra(name, value);
    return this;
  }
  public WebviewActivityIntent putExtra(java.lang.String name, char value) {
    intent.putExtra(name, value);
    return this;
  }
  public WebviewActivityIntent putExtra(java.lang.String name, double value) {
    intent.putExtra(name, value);
    return this;
  }
  public WebviewActivityIntent putExtra(java.lang.String name, float value) {
    intent.putExtra(name, value);
    return this;
  }
  public WebviewActivityIntent putExtra(java.lang.String name, int value) {
    intent.putExtra(name, value);
    return this;
  }
  public WebviewActivityIntent putExtra(java.lang.String name, long value) {
    intent.putExtra(name, value);
    return this;
  }
  public WebviewActivityIntent putExtra(java.lang.String name, short value) {
    intent.putExtra(name, value);
    return this;
  }

  /**
   * Never null here, because the constructor always stores the isPaywall extra.
   */
  public Bundle getExtras () {
    return intent.getExtras();
  }

  public Intent build(Context context) {
    intent.setClass(context, WebviewActivity.class);
    return intent;
  }

  public void launch(Context context) {
    intent.setClass(context, WebviewActivity.class);
    context.startActivity(intent);
  }

  /**
   * The request code is passed to startActivityForResult and also stored as the "requestcode"
   * extra, so the launched activity can read it.
   */
  public void launchForResult(Activity activity, int requestCode) {
    intent.setClass(activity, WebviewActivity.class);
    intent.putExtra("requestcode", requestCode);
    activity.startActivityForResult(intent, requestCode);
  }

  public void launchForResult(Fragment fragment, int requestCode) {
    // The class is resolved against the fragment's host activity, while the result is delivered
    // back to the fragment itself.
    intent.setClass(fragment.getActivity(), WebviewActivity.class);
    intent.putExtra("requestcode", requestCode);
    fragment.startActivityForResult(intent, requestCode);
  }

  /**
   * Reads the activity's own launch intent and leaves any field whose key is absent untouched.
   */
  public static void inject(WebviewActivity activity) {
    inject(activity.getIntent(), activity, false);
  }

  public static void inject(Intent intent, WebviewActivity component) {
    inject(intent, component, false);
  }

  /**
   * With writeDefaultValues false, a missing key leaves its field as it was; with true, a missing
   * key resets isPaywall to false and the other three fields to null. If the intent has no extras
   * at all, nothing is written, whatever the flag.
   */
  public static void inject(Intent intent, WebviewActivity component, boolean writeDefaultValues) {
    Bundle extras = intent.getExtras();
    if (extras != null) {
      if (extras.containsKey("isPaywall")) {
        // A value under this key that is not a Boolean fails the cast with ClassCastException.
        component.isPaywall = (Boolean) extras.get("isPaywall");
      } else if (writeDefaultValues) {
        component.isPaywall = false;
      }

      if (extras.containsKey("paywallData")) {
        component.paywallData = (com.quarenor.payment.PaywallData) extras.get("paywallData");
      } else if (writeDefaultValues) {
        component.paywallData = null;
      }
      if (extras.containsKey("url")) {
        component.url = (java.lang.String) extras.get("url");
      } else if (writeDefaultValues) {
        component.url = null;
      }
      if (extras.containsKey("title")) {
        component.title = (java.lang.String) extras.get("title");
      } else if (writeDefaultValues) {
        component.title = null;
      }
    }
  }
}
