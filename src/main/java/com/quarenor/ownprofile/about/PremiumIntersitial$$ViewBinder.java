/*
 * Wires a PremiumIntersitial's view fields and click handlers from a view hierarchy, and later
 * undoes that wiring. bind hands all the work to InnerUnbinder, whose constructor looks up each
 * view by id, stores it in the target's field, and attaches debounced click listeners to the edit
 * and buy buttons that call onClickEdit and onClickBuy. The returned Unbinder holds the target and
 * both clickable views so that unbind can null every field and detach those listeners, and it can
 * run only once.
 */
package com.quarenor.ownprofile.about;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;
import com.quarenor.util.autoscroll.AutoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public class PremiumIntersitial$$ViewBinder<T extends com.quarenor.ownprofile.about.PremiumIntersitial> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup runs in the unbinder's constructor, so a missing view fails here at bind time;
    // the returned object is what later clears the bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarenor.ownprofile.about.PremiumIntersitial> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener that was set on this view.
     */
    private View editView;

    private View buyPremiumView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups fail with an error naming the quoted field when the id is absent or the
      // view has another type, so every id below must exist in the target's layout.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.premium_interstitial_viewpager, "field 'viewPager'", AutoScrollViewPager.class);
      target.circleIndicator = finder.findRequiredViewAsType(source, R.id.premium_interstitial_circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
      view = finder.findRequiredView(source, R.id.premium_interstitial_edit, "field 'edit' and method 'onClickEdit'");
      target.edit = (Button) finder.castView(view, R.id.premium_interstitial_edit, "field 'edit'");
      editView = view;
      // The debouncing listener ignores clicks that arrive before its re-enable post runs on the
      // main thread, so a fast double tap calls onClickEdit once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClickEdit();
        }
      });
      view = finder.findRequiredView(source, R.id.premium_interstitial_buy_premium, "field 'buyPremium' and method 'onClickBuy'");
      target.buyPremium = (Button) finder.castView(view, R.id.premium_interstitial_buy_premium, "field 'buyPremium'");
      buyPremiumView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClickBuy();
        }
      });
      target.body1 = finder.findRequiredViewAsType(source, R.id.premium_interstitial_body, "field 'body1'", TextView.class);
      target.body2 = finder.findRequiredViewAsType(source, R.id.premium_interstitial_body2, "field 'body2'", TextView.class);
      target.body3 = finder.findRequiredViewAsType(source, R.id.premium_interstitial_body3, "field 'body3'", TextView.class);
      target.title4 = finder.findRequiredViewAsType(source, R.id.premium_interstitial_title4, "field 'title4'", TextView.class);
      target.body4 = finder.findRequiredViewAsType(source, R.id.premium_interstitial_body4, "field 'body4'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws, because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.circleIndicator = null;
      target.edit = null;
      target.buyPremium = null;
      target.body1 = null;
      target.body2 = null;
      target.body3 = null;
      target.title4 = null;
      target.body4 = null;

      // Detaching the listeners means the buttons no longer reach the target through the anonymous
      // classes.
      editView.setOnClickListener(null);
      editView = null;
      buyPremiumView.setOnClickListener(null);
      buyPremiumView = null;

      this.target = null;
    }
  }
}
