package com.quarenor.simplifiedsearchfilter.components;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class GenderComponent$$ViewBinder<T extends GenderComponent> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GenderComponent> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.genderMen = finder.findRequiredViewAsType(source, R.id.gender_men, "field 'genderMen'", Button.class);
      target.genderWomen = finder.findRequiredViewAsType(source, R.id.gender_women, "field 'genderWomen'", Button.class);
      target.genderBoth = finder.findRequiredViewAsType(source, R.id.gender_both, "field 'genderBoth'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.genderMen = null;
      target.genderWomen = null;
      target.genderBoth = null;

      this.target = null;
    }
  }
}
