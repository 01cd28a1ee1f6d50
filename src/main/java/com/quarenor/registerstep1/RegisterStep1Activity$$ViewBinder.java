/*
 * Connects the registration step-one activity's view fields to their layout views and clears them
 * again. bind creates an InnerUnbinder. Its constructor looks up each required view by id and type
 * through the Finder and assigns it to the matching field on the target. unbind later nulls those
 * same six fields and drops the target reference, so it can succeed only once per bind.
 */
package com.quarenor.registerstep1;

import android.support.design.widget.TextInputLayout;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;
import com.quarenor.component.DropdownComponentDark;

public class RegisterStep1Activity$$ViewBinder<T extends RegisterStep1Activity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity from construction until unbind; a null target means the bindings were
   * already cleared.
   */
  protected static class InnerUnbinder<T extends RegisterStep1Activity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so the Finder uses the quoted field description in its error when
      // a view cannot be found or cast to the requested type.
      target.ddGender = finder.findRequiredViewAsType(source, R.id.registerstep1_dropdown_gender, "field 'ddGender'", DropdownComponentDark.class);
      target.ddUserSegmentation = finder.findRequiredViewAsType(source, R.id.registerstep1_dropdown_usersegmentation, "field 'ddUserSegmentation'", DropdownComponentDark.class);
      target.ddLookingFor = finder.findRequiredViewAsType(source, R.id.registerstep1_dropdown_lookingfor, "field 'ddLookingFor'", DropdownComponentDark.class);
      target.signupButton = finder.findRequiredViewAsType(source, R.id.registerstep1_signup_btn, "field 'signupButton'", Button.class);
      target.acFirstnameWrapper = finder.findRequiredViewAsType(source, R.id.registerstep1_firstname_wrapper, "field 'acFirstnameWrapper'", TextInputLayout.class);
      target.acFirstname = finder.findRequiredViewAsType(source, R.id.registerstep1_firstname, "field 'acFirstname'", EditText.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind fails here, because the first one set target to null at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ddGender = null;
      target.ddUserSegmentation = null;
      target.ddLookingFor = null;
      target.signupButton = null;
      target.acFirstnameWrapper = null;
      target.acFirstname = null;

      this.target = null;
    }
  }
}
