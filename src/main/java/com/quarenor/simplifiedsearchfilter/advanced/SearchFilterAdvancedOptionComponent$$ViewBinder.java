package com.quarenor.simplifiedsearchfilter.advanced;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class SearchFilterAdvancedOptionComponent$$ViewBinder<T extends SearchFilterAdvancedOptionComponent> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SearchFilterAdvancedOptionComponent> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.titleText = finder.findRequiredViewAsType(source, R.id.key, "field 'titleText'", TextView.class);
      target.valueText = finder.findRequiredViewAsType(source, R.id.value, "field 'valueText'", TextView.class);
      target.icon = finder.findRequiredViewAsType(source, R.id.icon_left, "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleText = null;
      target.valueText = null;
      target.icon = null;

      this.target = null;
    }
  }
}
