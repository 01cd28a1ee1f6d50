/*
 * Binds the five child views of a filter option row to the component's fields and clears them
 * again. bind creates an unbinder whose constructor looks up each view by id in the source and
 * casts it to its type. unbind nulls every field and drops the target, so a second call throws.
 */
package com.quarenor.simplifiedsearchfilter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class SearchFilterOptionComponent$$ViewBinder<T extends SearchFilterOptionComponent> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SearchFilterOptionComponent> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id or a view of the wrong type makes the finder throw,
      // naming the field in the message.
      target.titleText = finder.findRequiredViewAsType(source, R.id.key, "field 'titleText'", TextView.class);
      target.valueText = finder.findRequiredViewAsType(source, R.id.value, "field 'valueText'", TextView.class);
      target.iconLeft = finder.findRequiredViewAsType(source, R.id.icon_left, "field 'iconLeft'", ImageView.class);
      target.iconRight = finder.findRequiredViewAsType(source, R.id.icon_right, "field 'iconRight'", ImageView.class);
      target.component = finder.findRequiredViewAsType(source, R.id.searchfilteroption_component, "field 'component'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and fails at once instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleText = null;
      target.valueText = null;
      target.iconLeft = null;
      target.iconRight = null;
      target.component = null;

      this.target = null;
    }
  }
}
