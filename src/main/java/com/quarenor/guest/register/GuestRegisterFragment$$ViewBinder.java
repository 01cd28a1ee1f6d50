/*
 * Binds each view field of a GuestRegisterFragment to the view with the matching id in the given
 * source, and clears those fields again. bind only creates an InnerUnbinder, whose constructor
 * does all nine lookups through the Finder and assigns the results to the target. Its unbind later
 * nulls the same nine fields and drops the target, so each bind allows exactly one unbind.
 */
package com.quarenor.guest.register;

import android.support.design.widget.TextInputLayout;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;
import com.quarenor.util.ProgressButton;

public class GuestRegisterFragment$$ViewBinder<T extends GuestRegisterFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GuestRegisterFragment> implements Unbinder {
    protected T target;

    /**
     * Every lookup is a required one, and the quoted text names the field in whatever failure the
     * Finder reports for that lookup; the target keeps this reference until unbind runs.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.loadingView = finder.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", FrameLayout.class);
      target.contentView = finder.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
      target.acFbRegister = finder.findRequiredViewAsType(source, R.id.register_fbregister_btn, "field 'acFbRegister'", Button.class);
      target.acRegister = finder.findRequiredViewAsType(source, R.id.register_signup_btn, "field 'acRegister'", ProgressButton.class);
      target.acEmail = finder.findRequiredViewAsType(source, R.id.register_email, "field 'acEmail'", AutoCompleteTextView.class);
      target.acEmailWrapper = finder.findRequiredViewAsType(source, R.id.register_email_wrapper, "field 'acEmailWrapper'", TextInputLayout.class);
      target.acPassWrapper = finder.findRequiredViewAsType(source, R.id.register_password_wrapper, "field 'acPassWrapper'", TextInputLayout.class);
      target.acPassword = finder.findRequiredViewAsType(source, R.id.register_password, "field 'acPassword'", EditText.class);
      target.policy = finder.findRequiredViewAsType(source, R.id.register_policy, "field 'policy'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already cleared and throws, so callers must unbind at
      // most once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.loadingView = null;
      target.contentView = null;
      target.acFbRegister = null;
      target.acRegister = null;
      target.acEmail = null;
      target.acEmailWrapper = null;
      target.acPassWrapper = null;
      target.acPassword = null;
      target.policy = null;

      // Clearing the reference lets the fragment be released and marks this unbinder as spent.
      this.target = null;
    }
  }
}
