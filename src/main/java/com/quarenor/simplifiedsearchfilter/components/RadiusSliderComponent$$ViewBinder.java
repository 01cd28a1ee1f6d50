package com.quarenor.simplifiedsearchfilter.components;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.quarenor.R;

public class RadiusSliderComponent$$ViewBinder<T extends RadiusSliderComponent> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RadiusSliderComponent> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.title = finder.findRequiredViewAsType(source, R.id.radius_title, "field 'title'", TextView.class);
      target.radiusText = finder.findRequiredViewAsType(source, R.id.radius_value, "field 'radiusText'", TextView.class);
      target.seekbar = finder.findRequiredViewAsType(source, R.id.radius_seekbar, "field 'seekbar'", CrystalSeekbar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.radiusText = null;
      target.seekbar = null;

      this.target = null;
    }
  }
}
