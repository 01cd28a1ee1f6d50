/*
 * Binds the step-two registration screen's views onto the activity's fields when constructed, and
 * clears them again on unbind. Each lookup is required, so a layout missing any of these ids fails
 * at bind time with the quoted field name in the message.
 */
package com.quarenor.registerstep2;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;
import com.quarenor.component.DropdownComponentDark;
import com.quarenor.util.ProgressButton;

public class RegisterStep2Activity$$ViewBinder<T extends RegisterStep2Activity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegisterStep2Activity> implements Unbinder {
    /**
     * Kept until unbind, then set to null so that a second unbind is detected.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ddBirthdate = finder.findRequiredViewAsType(source, R.id.registerstep2_dropdown_birthdate, "field 'ddBirthdate'", DropdownComponentDark.class);
      target.ddInputCity = finder.findRequiredViewAsType(source, R.id.registerstep2_city, "field 'ddInputCity'", DropdownComponentDark.class);
      target.finishButton = finder.findRequiredViewAsType(source, R.id.registerstep2_finish_btn, "field 'finishButton'", ProgressButton.class);
      target.registerstep2Avatar = finder.findRequiredViewAsType(source, R.id.registerstep2_avatar, "field 'registerstep2Avatar'", ImageView.class);
      target.avatarInfo = finder.findRequiredViewAsType(source, R.id.registerstep2_avatar_info, "field 'avatarInfo'", TextView.class);
      // loadingView and contentView are fetched as plain View, with no type check.
      target.loadingView = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
      target.contentView = finder.findRequiredView(source, R.id.contentView, "field 'contentView'");
      target.loadingTips = finder.findRequiredViewAsType(source, R.id.loading_info_text, "field 'loadingTips'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Unbinding twice throws instead of passing silently, because target is cleared below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field drops the activity's references to the views so they are not used
      // after the screen is torn down.
      target.ddBirthdate = null;
      target.ddInputCity = null;
      target.finishButton = null;
      target.registerstep2Avatar = null;
      target.avatarInfo = null;
      target.loadingView = null;
      target.contentView = null;
      target.loadingTips = null;

      this.target = null;
    }
  }
}
