/*
 * Binds the four view fields of an AgeSliderComponent to the views with matching ids found through
 * the Finder, and later clears them. bind hands the work to InnerUnbinder: its constructor does
 * each lookup and keeps the target, so that unbind can null those same fields.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.quarenor.R;

public class AgeSliderComponent$$ViewBinder<T extends AgeSliderComponent> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AgeSliderComponent> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required, so a missing id or a view of another type throws here, and the
     * description string names the field that failed.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ageMin = finder.findRequiredViewAsType(source, R.id.ageMin, "field 'ageMin'", TextView.class);
      target.ageMax = finder.findRequiredViewAsType(source, R.id.ageMax, "field 'ageMax'", TextView.class);
      target.component = finder.findRequiredViewAsType(source, R.id.component_age, "field 'component'", LinearLayout.class);
      target.rangeSeekbar = finder.findRequiredViewAsType(source, R.id.ageRange, "field 'rangeSeekbar'", CrystalRangeSeekbar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each Unbinder releases its
      // bindings only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ageMin = null;
      target.ageMax = null;
      target.component = null;
      target.rangeSeekbar = null;

      this.target = null;
    }
  }
}
