/*
 * Binds PhotoPagerAskUploadPage's button, text and background fields by id and routes debounced
 * button clicks to `onClickAsk`. The returned unbinder nulls those fields and removes the click
 * listener.
 */
package com.quarenor.theirprofile.about;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class PhotoPagerAskUploadPage$$ViewBinder<T extends PhotoPagerAskUploadPage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotoPagerAskUploadPage> implements Unbinder {
    protected T target;

    private View actionView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;
      View view;
      // The description string names both the field and the click method that depend on this view,
      // and it is used in the lookup's failure report.
      view = finder.findRequiredView(source, R.id.photo_page_ask_upload_action, "field 'action' and method 'onClickAsk'");
      target.action = (Button) finder.castView(view, R.id.photo_page_ask_upload_action, "field 'action'");
      // The button view is kept here because unbinding nulls `target.action` but still has to
      // clear its click listener.
      actionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickAsk();
        }
      });
      target.text = finder.findRequiredViewAsType(source, R.id.photo_page_ask_upload_text, "field 'text'", TextView.class);
      target.background = finder.findRequiredViewAsType(source, R.id.photo_page_ask_upload_background, "field 'background'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second `unbind` on the same unbinder throws, because the target reference is nulled at
      // the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.action = null;
      target.text = null;
      target.background = null;
      actionView.setOnClickListener(null);
      actionView = null;

      this.target = null;
    }
  }
}
