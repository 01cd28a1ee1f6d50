/*
 * Fills the four view fields of a MinimalFancyDialogDelegate from a layout source and clears them
 * again later. bind hands the work to an InnerUnbinder, whose constructor looks up each view by id
 * through the Finder and keeps the target; unbind later sets those same fields and the kept target
 * to null.
 */
package com.quarenor.base.dialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class MinimalFancyDialogDelegate$$ViewBinder<T extends MinimalFancyDialogDelegate> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MinimalFancyDialogDelegate> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing or the view is not of the given class; the quoted
      // field name is used in that error's message.
      target.dialogFancyMessage = finder.findRequiredViewAsType(source, R.id.dialog_fancy_message, "field 'dialogFancyMessage'", TextView.class);
      target.dialogFancyIcon = finder.findRequiredViewAsType(source, R.id.dialog_fancy_icon, "field 'dialogFancyIcon'", ImageView.class);
      target.dialogFancyButtoncontainer = finder.findRequiredViewAsType(source, R.id.dialog_fancy_buttoncontainer, "field 'dialogFancyButtoncontainer'", LinearLayout.class);
      target.dialogFancyContainer = finder.findRequiredViewAsType(source, R.id.dialog_fancy_container, "field 'dialogFancyContainer'", ScrollView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.dialogFancyMessage = null;
      target.dialogFancyIcon = null;
      target.dialogFancyButtoncontainer = null;
      target.dialogFancyContainer = null;

      this.target = null;
    }
  }
}
