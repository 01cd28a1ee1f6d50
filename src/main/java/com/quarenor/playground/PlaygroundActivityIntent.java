package com.quarenor.playground;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Fluent builder for intents that start PlaygroundActivity. Every method changes and returns this
 * same Intent, so calling build or launch twice reuses that one instance, with all earlier extras
 * and flags kept.
 */
public final class PlaygroundActivityIntent {
  private Intent intent = new Intent();

  public PlaygroundActivityIntent action(String action) {
    intent.setAction(action);
    return this;
  }

  /**
   * Sets the data the Intent operates on.
   */
  public PlaygroundActivityIntent data(Uri data) {
    intent.setData(data);
    return this;
  }

  public PlaygroundActivityIntent type(String type) {
    intent.setType(type);
    return this;
  }

  public PlaygroundActivityIntent flag(int flag) {
    return flags(flag);
  }

  /**
   * Flags are OR-ed in with addFlags and nothing clears earlier ones. An empty call leaves the
   * flags unchanged.
   */
  public PlaygroundActivityIntent flags(int... flags) {
    for (int flag : flags) intent.addFlags(flag);
    return this;
  }

  public PlaygroundActivityIntent putExtra(String name, boolean value) {
    intent.putExtra(name, value);
    return this;
  }

  public PlaygroundActivityIntent putExtra(String name, byte value) {
    intent.putExtra(name, value);
    return this;
  }

  public PlaygroundActivityIntent putExtra(String name, char value) {
    intent.putExtra(name, value);
    return this;
  }

  public PlaygroundActivityIntent putExtra(String name, double value) {
    intent.putExtra(name, value);
    return this;
  }

  public PlaygroundActivityIntent putExtra(String name, float value) {
    intent.putExtra(name, value);
    return this;
  }

  public PlaygroundActivityIntent putExtra(String name, int value) {
    intent.putExtra(name, value);
    return this;
  }

  public PlaygroundActivityIntent putExtra(String name, long value) {
    intent.putExtra(name, value);
    return this;
  }

  public PlaygroundActivityIntent putExtra(String name, short value) {
    intent.putExtra(name, value);
    return this;
  }

  /**
   * Returns what Intent.getExtras gives, which is null until at least one extra has been put.
   */
  public Bundle getExtras() {
    return intent.getExtras();
  }

  /**
   * Builds an {@link Intent} with the settings from this {@link PlaygroundActivityIntent} object.
   *
   * @param context a {@link Context} for creating the {@link Intent}.
   */
  public Intent build(Context context) {
    // The component is set only here and in the launch methods. It overwrites any earlier target,
    // and the Context only supplies the package.
    intent.setClass(context, PlaygroundActivity.class);
    return intent;
  }

  /**
   * Creates an {@link Intent} from this {@link PlaygroundActivityIntent} and starts the activity.
   *
   * @param context a {@link Context} for creating the {@link Intent}.
   */
  public void launch(Context context) {
    intent.setClass(context, PlaygroundActivity.class);
    context.startActivity(intent);
  }

  /**
   * Creates an {@link Intent} from this {@link PlaygroundActivityIntent} and starts the activity with
   * the requestCode.
   *
   * @param activity an {@link Activity} to start the activity from.
   * @param requestCode If >= 0, this code will be returned in onActivityResult() when the
   * activity exits.
   */
  public void launchForResult(Activity activity, int requestCode) {
    intent.setClass(activity, PlaygroundActivity.class);
    // The request code is also stored as the "requestcode" extra so the started activity can read
    // it. A negative code is stored as well, although it asks for no result.
    intent.putExtra("requestcode", requestCode);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * Creates an {@link Intent} from this {@link PlaygroundActivityIntent} and starts the activity with
   * the requestCode.
   *
   * @param fragment a {@link Fragment} to start the activity from.
   * @param requestCode If >= 0, this code will be returned in onActivityResult() when the
   * activity exits.
   */
  public void launchForResult(Fragment fragment, int requestCode) {
    // The class is resolved against the fragment's activity, so the fragment must be attached when
    // this is called.
    intent.setClass(fragment.getActivity(), PlaygroundActivity.class);
    intent.putExtra("requestcode", requestCode);
    fragment.startActivityForResult(intent, requestCode);
  }

  /**
   * Passes the {@link Intent} of {@code activity} to
   * {@link #inject(Intent, PlaygroundActivity, boolean)}.
   *
   * @param activity the Activity whose launching Intent is used
   */
  public static void inject(PlaygroundActivity activity) {
    inject(activity.getIntent(), activity, false);
  }

  /**
   * Same as {@link #inject(Intent, PlaygroundActivity, boolean)} without writing default values.
   *
   * @param intent the Intent used to launch {@code component}.
   * @param component the activity being injected.
   */
  public static void inject(Intent intent, PlaygroundActivity component) {
    inject(intent, component, false);
  }

  /**
   * Reads the {@code intent} extras; this activity declares no fields to inject.
   *
   * @param intent the Intent used to launch {@code component}.
   * @param component the activity being injected.
   * @param writeDefaultValues unused.
   */
  public static void inject(Intent intent, PlaygroundActivity component,
      boolean writeDefaultValues) {
    intent.getExtras();
  }
}
