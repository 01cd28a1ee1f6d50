/*
 * Connects FacebookRegisterActivity to its layout. bind looks up the avatar, birthdate dropdown
 * and finish button by id in the source and writes them into the activity's fields, and the
 * returned Unbinder clears those fields again.
 */
package com.quarenor.facebook.register;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;
import com.quarenor.component.DropdownComponentDark;
import com.quarenor.util.ProgressButton;

public class FacebookRegisterActivity$$ViewBinder<T extends FacebookRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FacebookRegisterActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name is what ButterKnife puts in its error when a required view is absent
      // from the source.
      target.avatar = finder.findRequiredViewAsType(source, R.id.facebook_register_avatar, "field 'avatar'", ImageView.class);
      target.ddBirthdate = finder.findRequiredViewAsType(source, R.id.facebook_register_dropdown_birthdate, "field 'ddBirthdate'", DropdownComponentDark.class);
      target.finishButton = finder.findRequiredViewAsType(source, R.id.facebook_register_finish_button, "field 'finishButton'", ProgressButton.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target already cleared and fails here instead of clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.avatar = null;
      target.ddBirthdate = null;
      target.finishButton = null;

      this.target = null;
    }
  }
}
