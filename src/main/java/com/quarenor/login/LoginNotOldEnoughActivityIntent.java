package com.quarenor.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Builder around a single Intent: every setter mutates it and returns this, so reusing one builder
 * carries over earlier data, extras and flags.
 */
public final class LoginNotOldEnoughActivityIntent {
  private Intent intent;

  /**
   * Build a intent to launch a {@link LoginNotOldEnoughActivity} activity
   */
  public LoginNotOldEnoughActivityIntent() {
    intent = new Intent();
  }

  /**
   * Set the action for the intent to launch a {@link LoginNotOldEnoughActivity} activity
   */
  public LoginNotOldEnoughActivityIntent action(String action) {
    intent.setAction(action);
    return this;
  }

  /**
   * Set the data for the intent to launch a {@link LoginNotOldEnoughActivity} activity
   */
  public LoginNotOldEnoughActivityIntent data(Uri data) {
    intent.setData(data);
    return this;
  }

  /**
   * Set the type for the intent to launch a {@link LoginNotOldEnoughActivity} activity
   */
  public LoginNotOldEnoughActivityIntent type(String type) {
    intent.setType(type);
    return this;
  }

  /**
   * Set the flag for the intent to launch a {@link LoginNotOldEnoughActivity} activity
   */
  public LoginNotOldEnoughActivityIntent flag(int flags) {
    // Same as flags with one value; adds rather than replaces.
    return flags(flags);
  }

  /**
   * Set multiple flags for the intent to launch a {@link LoginNotOldEnoughActivity} activity
   */
  public LoginNotOldEnoughActivityIntent flags(int... flags) {
    for (int flag : flags) {
      // addFlags ORs into the existing flags; nothing here clears a flag once set.
      intent.addFlags(flag);
    }
    return this;
  }

  /**
   * Add extended data to the intent. The name must include a package prefix, for example the app
   * com.android.contacts would use names like "com.android.contacts.ShowAll".
   * @param name The name of the extra data, with package prefix.
   * @param value The boolean data value.
   * @return The same builder object, for chaining multiple calls into a single statement.
   */
  public LoginNotOldEnoughActivityIntent putExtra(String name, boolean value) {
    intent.putExtra(name, value);
    return this;
  }

  /**
   * Add extended data to the intent. The name must include a package prefix, for example the app
   * com.android.contacts would use names like "com.android.contacts.ShowAll".
   * @param name The name of the extra data, with package prefix.
   * @param value The byte data value.
   * @return The same builder object, for chaining multiple calls into a single statement.
   */
  public LoginNotOldEnoughActivityIntent putExtra(String name, byte value) {
    intent.putExtra(name, value);
    return this;
  }

  /**
   * Add extended data to the intent. The name must include a package prefix, for example the app
   * com.android.contacts would use names like "com.android.contacts.ShowAll".
   * @param name The name of the extra data, with package prefix.
   * @param value The char data value.
   * @return The same builder object, for chaining multiple calls into a single statement.
   */
  public LoginNotOldEnoughActivityIntent putExtra(String name, char value) {
    intent.putExtra(name, value);
    return this;
  }

  /**
   * Add extended data to the intent. The name must include a package prefix, for example the app
   * com.android.contacts would use names like "com.android.contacts.ShowAll".
   * @param name The name of the extra data, with package prefix.
   * @param value The double data value.
   * @return The same builder object, for chaining multiple calls into a single statement.
   */
  public LoginNotOldEnoughActivityIntent putExtra(String name, double value) {
    intent.putExtra(name, value);
    return this;
  }

  /**
   * Add extended data to the intent. The name must include a package prefix, for example the app
   * com.android.contacts would use names like "com.android.contacts.ShowAll".
   * @param name The name of the extra data, with package prefix.
   * @param value The float data value.
   * @return The same builder object, for chaining multiple calls into a single statement.
   */
  public LoginNotOldEnoughActivityIntent putExtra(String name, float value) {
    intent.putExtra(name, value);
    return this;
  }

  /**
   * Add extended data to the intent. The name must include a package prefix, for example the app
   * com.android.contacts would use names like "com.android.contacts.ShowAll".
   * @param name The name of the extra data, with package prefix.
   * @param value The integer data value.
   * @return The same builder object, for chaining multiple calls into a single statement.
   */
  public LoginNotOldEnoughActivityIntent putExtra(String name, int value) {
    intent.putExtra(name, value);
    return this;
  }

  /**
   * Add extended data to the intent. The name must include a package prefix, for example the app
   * com.android.contacts would use names like "com.android.contacts.ShowAll".
   * @param name The name of the extra data, with package prefix.
   * @param value The long data value.
   * @return The same builder object, for chaining multiple calls into a single statement.
   */
  public LoginNotOldEnoughActivityIntent putExtra(String name, long value) {
    intent.putExtra(name, value);
    return this;
  }

  /**
   * Add extended data to the intent. The name must include a package prefix, for example the app
   * com.android.contacts would use names like "com.android.contacts.ShowAll".
   * @param name The name of the extra data, with package prefix.
   * @param value The short data value.
   * @return The same builder object, for chaining multiple calls into a single statement.
   */
  public LoginNotOldEnoughActivityIntent putExtra(String name, short value) {
    intent.putExtra(name, value);
    return this;
  }

  /**
   * Returns the extra data of the intent to launch a {@link LoginNotOldEnoughActivity}
   * activity
   */
  public Bundle getExtras() {
    // Null until some extra has been put.
    return intent.getExtras();
  }

  /**
   * Build a intent to launch a {@link LoginNotOldEnoughActivity} activity
   */
  public Intent build(Context context) {
    // Returns the internal Intent itself, so later builder calls still change it.
    intent.setClass(context, LoginNotOldEnoughActivity.class);
    return intent;
  }

  /**
   * Launches the {@link LoginNotOldEnoughActivity} activity
   */
  public void launch(Context context) {
    // From a non-Activity context Android needs FLAG_ACTIVITY_NEW_TASK, set via flag before
    // launching.
    intent.setClass(context, LoginNotOldEnoughActivity.class);
    context.startActivity(intent);
  }

  /**
   * Launch the {@link LoginNotOldEnoughActivity} activity for result
   */
  public void launchForResult(Activity activity, int requestCode) {
    intent.setClass(activity, LoginNotOldEnoughActivity.class);
    // The request code is also passed as the "requestcode" extra, so the started activity can read
    // it.
    intent.putExtra("requestcode",requestCode);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * Launches the {@link LoginNotOldEnoughActivity} activity for result
   */
  public void launchForResult(Fragment fragment, int requestCode) {
    // The fragment must be attached; getActivity() returns null otherwise.
    intent.setClass(fragment.getActivity(), LoginNotOldEnoughActivity.class);
    intent.putExtra("requestcode",requestCode);
    // Starting through the fragment routes the result to the fragment's onActivityResult.
    fragment.startActivityForResult(intent, requestCode);
  }

  /**
   * Reads from the intent that started the activity.
   */
  public static void inject(LoginNotOldEnoughActivity component) {
    inject(component.getIntent(), component, false);
  }

  public static void inject(Intent intent, LoginNotOldEnoughActivity component) {
    inject(intent, component, false);
  }

  public static void inject(Intent intent, LoginNotOldEnoughActivity component,
      boolean writeDefaultValues) {
    intent.getExtras();
  }
}
