package com.quarenor.facebook.login;

import android.widget.Button;
import android.widget.TextView;
import com.quarenor.util.ProgressButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

/**
 * ButterKnife binder for FacebookLoginActivity. Every id must exist in its layout.
 */
public class FacebookLoginActivity$$ViewBinder<T extends FacebookLoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FacebookLoginActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.contentView = finder.findRequiredView(source, R.id.facebook_login_content, "field 'contentView'");
      target.title = finder.findRequiredViewAsType(source, R.id.facebook_login_title, "field 'title'", TextView.class);
      target.body = finder.findRequiredViewAsType(source, R.id.facebook_login_body, "field 'body'", TextView.class);
      target.loginButton = finder.findRequiredViewAsType(source, R.id.facebook_login_button, "field 'loginButton'", ProgressButton.class);
      target.otherOptionsButton = finder.findRequiredViewAsType(source, R.id.facebook_login_other_options, "field 'otherOptionsButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.contentView = null;
      target.title = null;
      target.body = null;
      target.loginButton = null;
      target.otherOptionsButton = null;

      this.target = null;
    }
  }
}

