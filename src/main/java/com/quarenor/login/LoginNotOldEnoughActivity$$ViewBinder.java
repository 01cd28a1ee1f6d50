package com.quarenor.login;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

/**
 * ButterKnife binder for LoginNotOldEnoughActivity. Every id must exist in its layout.
 */
public class LoginNotOldEnoughActivity$$ViewBinder<T extends LoginNotOldEnoughActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginNotOldEnoughActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.title = finder.findRequiredViewAsType(source, R.id.not_old_enough_title, "field 'title'", TextView.class);
      target.body = finder.findRequiredViewAsType(source, R.id.not_old_enough_body, "field 'body'", TextView.class);
      target.button = finder.findRequiredViewAsType(source, R.id.not_old_enough_button, "field 'button'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.body = null;
      target.button = null;

      this.target = null;
    }
  }
}

