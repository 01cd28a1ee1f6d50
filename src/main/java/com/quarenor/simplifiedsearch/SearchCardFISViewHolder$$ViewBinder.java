/*
 * Binds the views of a SearchCardFISViewHolder by resource id and releases them again. bind
 * creates an InnerUnbinder whose constructor looks up each required view and assigns it to the
 * holder's fields. It also wires the daily-activate button to onActivateDaily through a debouncing
 * listener. unbind nulls those fields, removes that listener and clears the target, so a second
 * call throws IllegalStateException.
 */
package com.quarenor.simplifiedsearch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class SearchCardFISViewHolder$$ViewBinder<T extends SearchCardFISViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SearchCardFISViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View activateDailyFisView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
      // text names the field in that failure.
      target.fisAvatar = finder.findRequiredViewAsType(source, R.id.fis_avatar, "field 'fisAvatar'", ImageView.class);
      target.fisCost = finder.findRequiredViewAsType(source, R.id.fis_cost, "field 'fisCost'", TextView.class);
      target.text = finder.findRequiredViewAsType(source, R.id.name, "field 'text'", TextView.class);
      target.countdown = finder.findRequiredViewAsType(source, R.id.fis_countdown, "field 'countdown'", TextView.class);
      target.activateFis = finder.findRequiredViewAsType(source, R.id.fis_activate, "field 'activateFis'", Button.class);
      View view;
      // This view is found once, then cast for the field and used again for the click listener.
      view = finder.findRequiredView(source, R.id.fis_activate_daily, "field 'activateDailyFis' and method 'onActivateDaily'");
      target.activateDailyFis = (Button) finder.castView(view, R.id.fis_activate_daily, "field 'activateDailyFis'");
      activateDailyFisView = view;
      // The debouncing listener drops rapid repeat clicks, so one tap does not call
      // onActivateDaily twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onActivateDaily();
        }
      });
      target.upgradeDaily = finder.findRequiredViewAsType(source, R.id.search_fis_activate_daily, "field 'upgradeDaily'", TextView.class);
      target.fisContent = finder.findRequiredViewAsType(source, R.id.fis_content, "field 'fisContent'", LinearLayout.class);
    }

    @Override public void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target.fisAvatar = null;
      this.target.fisCost = null;
      this.target.text = null;
      this.target.countdown = null;
      this.target.activateFis = null;
      this.target.activateDailyFis = null;
      this.target.upgradeDaily = null;
      this.target.fisContent = null;

      // Removing the listener drops its reference to the target, which unbind then clears.
      activateDailyFisView.setOnClickListener(null);
      activateDailyFisView = null;

      this.target = null;
    }
  }
}
