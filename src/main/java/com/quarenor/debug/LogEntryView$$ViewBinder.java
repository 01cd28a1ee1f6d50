/*
 * Connects a LogEntryView's annotated fields to the child views that have the matching ids, and
 * clears them again. bind creates an InnerUnbinder, whose constructor does the lookups at once.
 * unbind releases them.
 */
package com.quarenor.debug;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class LogEntryView$$ViewBinder<T extends LogEntryView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LogEntryView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups throw if the id is missing from source or the view has another type; the
      // quoted field name appears in that error.
      target.itemLogTag = finder.findRequiredViewAsType(source, R.id.item_log_tag, "field 'itemLogTag'", TextView.class);
      target.itemLogTime = finder.findRequiredViewAsType(source, R.id.item_log_time, "field 'itemLogTime'", TextView.class);
      target.itemLogMessage = finder.findRequiredViewAsType(source, R.id.item_log_message, "field 'itemLogMessage'", TextView.class);
      target.itemLogFrame = finder.findRequiredViewAsType(source, R.id.item_log_frame, "field 'itemLogFrame'", RelativeLayout.class);
      // This view is looked up without a type check because the field is a plain View.
      target.itemLogMore = finder.findRequiredView(source, R.id.item_log_more, "field 'itemLogMore'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because target was set to null by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.itemLogTag = null;
      target.itemLogTime = null;
      target.itemLogMessage = null;
      target.itemLogFrame = null;
      target.itemLogMore = null;

      this.target = null;
    }
  }
}
