/*
 * Looks up the splash layout's views, writes them into the activity's bound fields and clears
 * those fields again on unbind. bind() creates an inner unbinder whose constructor does the
 * lookups, so binding happens as soon as the unbinder is built. The unbinder keeps the target
 * until unbind() runs once.
 */
package com.quarenor.splash;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

@SuppressWarnings("unchecked") // This library generates unchecked casts
public class SplashActivity$$ViewBinder<T extends com.quarenor.splash.SplashActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
      return new InnerUnbinder(target,finder,source);
  }

  protected static class InnerUnbinder<T extends com.quarenor.splash.SplashActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws if the view is missing, and the quoted field name appears in
      // that error.
      target.activitySplashVersion = finder.findRequiredViewAsType(source, R.id.activity_splash_version, "field 'activitySplashVersion'", TextView.class);
      target.activitySplashDirty = finder.findRequiredViewAsType(source, R.id.activity_splash_dirty, "field 'activitySplashDirty'", TextView.class);
      target.loadingTips = finder.findRequiredViewAsType(source, R.id.loading_info_text, "field 'loadingTips'", TextView.class);
      target.background = finder.findRequiredView(source, R.id.activity_splash_background, "field 'background'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() is rejected because the first one nulls the target reference at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.activitySplashVersion = null;
      target.activitySplashDirty = null;
      target.loadingTips = null;
      target.background = null;

      this.target = null;
    }
  }
}
