/*
 * Connects a ParseDeepLinkActivity's annotated fields to the four splash-layout views with
 * matching ids. The constructor does every lookup at once, and unbind clears the fields so the
 * activity no longer holds the views.
 */
package com.quarenor.deeplink;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class ParseDeepLinkActivity$$ViewBinder<T extends ParseDeepLinkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ParseDeepLinkActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups throw when the id is absent from source or has another view type; the
      // quoted name goes into that message.
      target.activitySplashVersion = finder.findRequiredViewAsType(source, R.id.activity_splash_version, "field 'activitySplashVersion'", TextView.class);
      target.activitySplashDirty = finder.findRequiredViewAsType(source, R.id.activity_splash_dirty, "field 'activitySplashDirty'", TextView.class);
      target.loadingTips = finder.findRequiredViewAsType(source, R.id.loading_info_text, "field 'loadingTips'", TextView.class);
      target.background = finder.findRequiredView(source, R.id.activity_splash_background, "field 'background'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, since the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.activitySplashVersion = null;
      target.activitySplashDirty = null;
      target.loadingTips = null;
      target.background = null;

      this.target = null;
    }
  }
}
