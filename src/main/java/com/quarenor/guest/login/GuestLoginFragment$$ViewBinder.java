/*
 * Connects the fields of a GuestLoginFragment to the views of its layout and later disconnects
 * them. bind wraps the work in an InnerUnbinder, whose constructor looks up each view by id in
 * source, checks its class and assigns it to the matching fragment field. The returned Unbinder is
 * what the fragment keeps and calls unbind on when its view goes away. The ids used here must
 * match the @BindView ids on the fragment's fields.
 */
package com.quarenor.guest.login;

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

public class GuestLoginFragment$$ViewBinder<T extends GuestLoginFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The lookups run inside the InnerUnbinder constructor, so every field is assigned before bind
    // returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GuestLoginFragment> implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is a required one: the quoted description names the field in the error
      // ButterKnife raises when the id is absent or the view has another class, so a layout that
      // drops one of these ids fails at bind time.
      target.loadingView = finder.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", FrameLayout.class);
      target.contentView = finder.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
      target.acLoginUser = finder.findRequiredViewAsType(source, R.id.activity_login_username, "field 'acLoginUser'", AutoCompleteTextView.class);
      target.acLoginPass = finder.findRequiredViewAsType(source, R.id.activity_login_password, "field 'acLoginPass'", EditText.class);
      target.acLoginAction = finder.findRequiredViewAsType(source, R.id.activity_login_dologin, "field 'acLoginAction'", ProgressButton.class);
      target.acLoginFbAction = finder.findRequiredViewAsType(source, R.id.activity_login_dofblogin, "field 'acLoginFbAction'", Button.class);
      target.acForgotPassword = finder.findRequiredViewAsType(source, R.id.activity_login_forgotpassword, "field 'acForgotPassword'", Button.class);
      target.acLoginUserWrapper = finder.findRequiredViewAsType(source, R.id.activity_login_username_wrapper, "field 'acLoginUserWrapper'", TextInputLayout.class);
      target.acLoginPassWrapper = finder.findRequiredViewAsType(source, R.id.activity_login_password_wrapper, "field 'acLoginPassWrapper'", TextInputLayout.class);
      target.policy = finder.findRequiredViewAsType(source, R.id.login_policy, "field 'policy'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call on the same instance reaches this throw, because the first call nulls
      // target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.loadingView = null;
      target.contentView = null;
      target.acLoginUser = null;
      target.acLoginPass = null;
      target.acLoginAction = null;
      target.acLoginFbAction = null;
      target.acForgotPassword = null;
      target.acLoginUserWrapper = null;
      target.acLoginPassWrapper = null;
      target.policy = null;

      // Cleared last, after all ten fields are nulled, so the guard above only trips once that
      // work is done.
      this.target = null;
    }
  }
}
