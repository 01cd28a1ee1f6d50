/*
 * Builds an Intent aimed at SearchFilterAdvancedActivity through chained calls, each of which
 * edits one shared Intent and returns the builder. The target class is set only at the end, by
 * build, launch or launchForResult, from the context given there. Because the same Intent object
 * is kept, calls made after build still change the Intent already returned.
 */
package com.quarenor.simplifiedsearchfilter.advanced;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class SearchFilterAdvancedActivityIntent {
  private Intent intent;

  public SearchFilterAdvancedActivityIntent() {
    intent = new Intent();
  }

  public SearchFilterAdvancedActivityIntent action(String action) {
    intent.setAction(action);
    return this;
  }

  public SearchFilterAdvancedActivityIntent data(Uri data) {
    intent.setData(data);
    return this;
  }

  public SearchFilterAdvancedActivityIntent type(String type) {
    intent.setType(type);
    return this;
  }

  public SearchFilterAdvancedActivityIntent flag(int flag) {
    return flags(flag);
  }

  /**
   * Each flag is added to those already set instead of replacing them; an empty call changes
   * nothing.
   */
  public SearchFilterAdvancedActivityIntent flags(int... flags) {
    for (int flag : flags) {
      intent.addFlags(flag);
    }

    return this;
  }

  public SearchFilterAdvancedActivityIntent putExtra(String name, boolean value) {
    intent.putExtra(name, value);
    return this;
  }

  public SearchFilterAdvancedActivityIntent putExtra(String name, byte value) {
    intent.putExtra(name, value);
    return this;
  }

  public SearchFilterAdvancedActivityIntent putExtra(String name, char value) {
    intent.putExtra(name, value);
    return this;
  }

  public SearchFilterAdvancedActivityIntent putExtra(String name, double value) {
    intent.putExtra(name, value);
    return this;
  }

  public SearchFilterAdvancedActivityIntent putExtra(String name, float value) {
    intent.putExtra(name, value);
    return this;
  }

  public SearchFilterAdvancedActivityIntent putExtra(String name, int value) {
    intent.putExtra(name, value);
    return this;
  }

  public SearchFilterAdvancedActivityIntent putExtra(String name, long value) {
    intent.putExtra(name, value);
    return this;
  }

  public SearchFilterAdvancedActivityIntent putExtra(String name, short value) {
    intent.putExtra(name, value);
    return this;
  }

  /**
   * As with Intent.getExtras, this is null until some extra has been put.
   */
  public Bundle getExtras() {
    return intent.getExtras();
  }

  public Intent build(Context context) {
    intent.setClass(context, SearchFilterAdvancedActivity.class);
    return intent;
  }

  public void launch(Context context) {
    intent.setClass(context, SearchFilterAdvancedActivity.class);
    context.startActivity(intent);
  }

  /**
   * The request code is also stored as the "requestcode" extra, so the started activity can read
   * it from its intent.
   */
  public void launchForResult(Activity activity, int requestCode) {
    intent.setClass(activity, SearchFilterAdvancedActivity.class);
    intent.putExtra("requestcode", requestCode);
    activity.startActivityForResult(intent, requestCode);
  }

  public void launchForResult(Fragment fragment, int requestCode) {
    // The fragment must be attached when this is called, since its activity supplies the context
    // for the target class.
    intent.setClass(fragment.getActivity(), SearchFilterAdvancedActivity.class);
    intent.putExtra("requestcode", requestCode);
    fragment.startActivityForResult(intent, requestCode);
  }

  /**
   * Both shorter overloads pass false for writeDefaultValues.
   */
  public static void inject(SearchFilterAdvancedActivity activity) {
    inject(activity.getIntent(), activity, false);
  }

  public static void inject(Intent intent, SearchFilterAdvancedActivity component) {
    inject(intent, component, false);
  }

  public static void inject(Intent intent,
                            SearchFilterAdvancedActivity component,
                            boolean writeDefaultValues) {
    Bundle $extras = intent.getExtras();
  }
}
