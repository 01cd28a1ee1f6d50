/*
 * Connects InterstitialActivity's view fields to the views with matching ids in source and routes
 * clicks on goto_profile to target.cancelAd(). bind returns an InnerUnbinder whose constructor
 * does every lookup. unbind then clears each field and the click listener, so the target no longer
 * reaches the views.
 */
package com.quarenor.interstitial;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.ads.MediaView;
import com.quarenor.R;

public class InterstitialActivity$$ViewBinder<T extends com.quarenor.interstitial.InterstitialActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarenor.interstitial.InterstitialActivity> implements Unbinder {
    protected T target;

    private View view2131689793;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // These lookups are required: a view that is missing or not of the given class makes binding
      // fail, and the string names the field in that failure.
      target.nativeAdTitle = finder.findRequiredViewAsType(source, R.id.native_ad_title, "field 'nativeAdTitle'", TextView.class);
      target.nativeAdBody = finder.findRequiredViewAsType(source, R.id.native_ad_body, "field 'nativeAdBody'", TextView.class);
      target.nativeAdMedia = finder.findRequiredViewAsType(source, R.id.native_ad_media, "field 'nativeAdMedia'", MediaView.class);
      target.nativeAdCallToAction = finder.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'nativeAdCallToAction'", Button.class);
      target.nativeAdChoiceIcon = finder.findRequiredViewAsType(source, R.id.native_ad_choiceicon, "field 'nativeAdChoiceIcon'", ImageView.class);
      target.nativeAdContainer = finder.findRequiredViewAsType(source, R.id.ad_interstitial, "field 'nativeAdContainer'", LinearLayout.class);
      target.nativeAdIcon = finder.findRequiredViewAsType(source, R.id.native_ad_icon, "field 'nativeAdIcon'", ImageView.class);
      target.nativeAdContent = finder.findRequiredViewAsType(source, R.id.native_ad_content, "field 'nativeAdContent'", LinearLayout.class);
      // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, so a
      // quick double tap calls cancelAd once.
      view2131689793 = finder.findRequiredView(source, R.id.goto_profile, "method 'cancelAd'");
      ((View) view2131689793).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancelAd();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding works only once: target is nulled at the end, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.nativeAdTitle = null;
      target.nativeAdBody = null;
      target.nativeAdMedia = null;
      target.nativeAdCallToAction = null;
      target.nativeAdChoiceIcon = null;
      target.nativeAdContainer = null;
      target.nativeAdIcon = null;
      target.nativeAdContent = null;

      // Removing the listener drops the click callback's reference to target.
      view2131689793.setOnClickListener(null);
      view2131689793 = null;

      this.target = null;
    }
  }
}
