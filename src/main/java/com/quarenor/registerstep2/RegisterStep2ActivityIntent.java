/*
 * Fluent builder for the intent that opens RegisterStep2Activity carrying an errorCodes int array,
 * and the matching static injector that copies that array into the activity's field. Setters chain
 * on one wrapped Intent. build, launch and launchForResult each set the target class before use,
 * and inject reads the extra back on the receiving side.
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
@SuppressWarnings("all") public final class RegisterStep2ActivityIntent {
  private Intent intent;

  /**
   * The array is stored under "errorCodes", the key inject reads. A null array may be passed, and
   * inject then assigns null.
   */
  public RegisterStep2ActivityIntent(int[] errorCodes) {
    intent = new Intent();
    intent.putExtra("errorCodes",errorCodes);
  }
  public RegisterStep2ActivityIntent action(String action) {
    intent.setAction(action);
    return this;
  }
  public RegisterStep2ActivityIntent data(Uri data) {
    intent.setData(data);
    return this;
  }
  public RegisterStep2ActivityIntent type(String type) {
    intent.setType(type);
    return this;
  }
  public RegisterStep2ActivityIntent flag(int flag) {
    return flags(flag);
  }
  /**
   * Flags are OR-ed onto the intent one by one and add up across calls; an empty call adds none.
   */
  public RegisterStep2ActivityIntent flags(int... flags) {
    for (int flag : flags) {
      intent.addFlags(flag);
    }
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterStep2ActivityIntent putExtra(String name, boolean value) {
    intent.putExtra(name, value);
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterStep2ActivityIntent putExtra(String name, byte value) {
    intent.putExtra(name, value);
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterStep2ActivityIntent putExtra(String name, char value) {
    intent.putExtra(name, value);
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterStep2ActivityIntent putExtra(String name, double value) {
    intent.putExtra(name, value);
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterStep2ActivityIntent putExtra(String name, float value) {
    intent.putExtra(name, value);
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterStep2ActivityIntent putExtra(String name, int value) {
    intent.putExtra(name, value);
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterStep2ActivityIntent putExtra(String name, long value) {
    intent.putExtra(name, value);
    return this;
  }
  /**
   * Add extended data to the intent.
   */
  public RegisterStep2ActivityIntent putExtra(String name, short value) {
    intent.putExtra(name, value);
    return this;
  }
  public Bundle getExtras() {
    return intent.getExtras();
  }
  /**
   * Returns the same Intent the builder keeps, so later calls on this builder still change the
   * returned object.
   */
  public Intent build(Context context) {
    intent.setClass(context, RegisterStep2Activity.class);
    return intent;
  }
  public void launch(Context context) {
    intent.setClass(context, RegisterStep2Activity.class);
    context.startActivity(intent);
  }
  public void launchForResult(Activity activity, int requestCode) {
    intent.setClass(activity, RegisterStep2Activity.class);
    // Besides the request code given to the framework, a "requestcode" extra is added so the
    // opened screen can read it from its intent.
    intent.putExtra("requestcode", requestCode);
    activity.startActivityForResult(intent, requestCode);
  }
  public void launchForResult(Fragment fragment, int requestCode) {
    intent.setClass(fragment.getActivity(), RegisterStep2Activity.class);
    intent.putExtra("requestcode", requestCode);
    fragment.startActivityForResult(intent, requestCode);
  }
  public static void inject(RegisterStep2Activity component) {
    inject(component.getIntent(), component, false);
  }
  public static void inject(Intent intent, RegisterStep2Activity component) {
    inject(intent, component, false);
  }
  /**
   * Without an extras bundle the field is left untouched, whatever writeDefaultValues says. With a
   * bundle that lacks the key and writeDefaultValues true, the field is reset to null. The two
   * short overloads pass false, so a missing key keeps the field's current value.
   */
  public static void inject(Intent intent, RegisterStep2Activity component, boolean writeDefaultValues) {
    Bundle extras = intent.getExtras();
    if ( extras != null ) {
      if ( extras.containsKey("errorCodes") ) {
        component.errorCodes = (int[]) extras.get("errorCodes");
      } else if(writeDefaultValues) {
        component.errorCodes = null;
      }
    }
  }

}
