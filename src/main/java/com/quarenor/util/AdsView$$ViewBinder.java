/*
 * Ties AdsView's four package-visible view fields to views found in the inflated layout, and
 * clears them again later. bind creates an InnerUnbinder, and its constructor performs every
 * lookup straight away. The returned Unbinder's unbind sets the same fields to null and may be
 * called only once.
 */
package com.quarenor.util;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.ads.MediaView;
import com.quarenor.R;

public class AdsView$$ViewBinder<T extends com.quarenor.util.AdsView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarenor.util.AdsView> implements Unbinder {
    protected T target;

    /**
     * All lookups are required, so binding fails at once if an id is missing or has the wrong
     * type. The description strings name the affected field in that error.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.nativeAdTitle = finder.findRequiredViewAsType(source, R.id.native_ad_title, "field 'nativeAdTitle'", TextView.class);
      target.nativeAdBody = finder.findRequiredViewAsType(source, R.id.native_ad_body, "field 'nativeAdBody'", TextView.class);
      target.nativeAdMedia = finder.findRequiredViewAsType(source, R.id.native_ad_media, "field 'nativeAdMedia'", MediaView.class);
      target.nativeAdCallToAction = finder.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'nativeAdCallToAction'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind fails here, because the first call clears target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.nativeAdTitle = null;
      target.nativeAdBody = null;
      target.nativeAdMedia = null;
      target.nativeAdCallToAction = null;

      this.target = null;
    }
  }
}
