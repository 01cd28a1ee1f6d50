/*
 * Fills the view fields of a FancyDialogDelegate from a layout and later clears them. bind creates
 * an InnerUnbinder, and its constructor looks up each of the seventeen views by id and assigns it
 * to the matching field of the target. The returned Unbinder's unbind sets those same fields back
 * to null and drops the target, so each binding can be undone exactly once.
 */
package com.quarenor.base.dialog;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

/**
 * Implements butterknife's ViewBinder for FancyDialogDelegate and any subtype of it. The source
 * object is passed untouched to the Finder, which decides how to search it.
 */
public class FancyDialogDelegate$$ViewBinder<T extends FancyDialogDelegate> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the constructor, so every field is set by the time bind returns. The
    // caller keeps the returned Unbinder to clear the fields later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between bind and unbind. A null target marks bindings that were already
   * cleared.
   */
  protected static class InnerUnbinder<T extends FancyDialogDelegate> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
      // and the quoted field name appears in that error. Adding a @BindView field to the delegate
      // needs a matching line here and a matching null assignment in unbind.
      target.dialogFancyTitle = finder.findRequiredViewAsType(source, R.id.dialog_fancy_title, "field 'dialogFancyTitle'", TextView.class);
      target.dialogFancyMessage = finder.findRequiredViewAsType(source, R.id.dialog_fancy_message, "field 'dialogFancyMessage'", TextView.class);
      target.dialogFancyDealTitle = finder.findRequiredViewAsType(source, R.id.dialog_fancy_deal_title, "field 'dialogFancyDealTitle'", TextView.class);
      target.dialogFancyDealMessage = finder.findRequiredViewAsType(source, R.id.dialog_fancy_deal_message, "field 'dialogFancyDealMessage'", TextView.class);
      target.dialogFancyCost = finder.findRequiredViewAsType(source, R.id.dialog_fancy_cost, "field 'dialogFancyCost'", TextView.class);
      target.dialogFancyIconGroup = finder.findRequiredViewAsType(source, R.id.dialog_fancy_icon_group, "field 'dialogFancyIconGroup'", FrameLayout.class);
      target.dialogFancyIcon = finder.findRequiredViewAsType(source, R.id.dialog_fancy_icon, "field 'dialogFancyIcon'", ImageView.class);
      target.dialogFancyIconBg = finder.findRequiredViewAsType(source, R.id.dialog_fancy_icon_bg, "field 'dialogFancyIconBg'", ImageView.class);
      target.dialogFancySubIconGroup = finder.findRequiredViewAsType(source, R.id.dialog_fancy_subicon_group, "field 'dialogFancySubIconGroup'", FrameLayout.class);
      target.dialogFancySubIcon = finder.findRequiredViewAsType(source, R.id.dialog_fancy_subicon, "field 'dialogFancySubIcon'", ImageView.class);
      target.dialogFancySubIconBg = finder.findRequiredViewAsType(source, R.id.dialog_fancy_subicon_bg, "field 'dialogFancySubIconBg'", ImageView.class);
      target.dialogFancyButtoncontainer = finder.findRequiredViewAsType(source, R.id.dialog_fancy_buttoncontainer, "field 'dialogFancyButtoncontainer'", LinearLayout.class);
      target.dialogFancyCancelButtonContainer = finder.findRequiredViewAsType(source, R.id.dialog_fancy_cancel_buttoncontainer, "field 'dialogFancyCancelButtonContainer'", LinearLayout.class);
      target.dialogFancyContainer = finder.findRequiredViewAsType(source, R.id.dialog_fancy_container, "field 'dialogFancyContainer'", ScrollView.class);
      target.dialogFancyBottom = finder.findRequiredViewAsType(source, R.id.dialog_fancy_bottomcontainer, "field 'dialogFancyBottom'", LinearLayout.class);
      target.dialogFancyContent = finder.findRequiredViewAsType(source, R.id.dialog_fancy_content, "field 'dialogFancyContent'", FrameLayout.class);
      target.dialogFancyCustomContent = finder.findRequiredViewAsType(source, R.id.dialog_fancy_customcontent, "field 'dialogFancyCustomContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind fails here, because the first call set this.target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.dialogFancyTitle = null;
      target.dialogFancyMessage = null;
      target.dialogFancyDealTitle = null;
      target.dialogFancyDealMessage = null;
      target.dialogFancyCost = null;
      target.dialogFancyIconGroup = null;
      target.dialogFancyIcon = null;
      target.dialogFancyIconBg = null;
      target.dialogFancySubIconGroup = null;
      target.dialogFancySubIcon = null;
      target.dialogFancySubIconBg = null;
      target.dialogFancyButtoncontainer = null;
      target.dialogFancyCancelButtonContainer = null;
      target.dialogFancyContainer = null;
      target.dialogFancyBottom = null;
      target.dialogFancyContent = null;
      target.dialogFancyCustomContent = null;

      // Releases the reference to the delegate, which arms the already-cleared check above for any
      // later call.
      this.target = null;
    }
  }
}
