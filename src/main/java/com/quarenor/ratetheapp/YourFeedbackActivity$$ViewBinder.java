package com.quarenor.ratetheapp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class YourFeedbackActivity$$ViewBinder<T extends YourFeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends YourFeedbackActivity> implements Unbinder {
    protected T target;

    private View viewYourFeedbackSubmit;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.message = finder.findRequiredViewAsType(source, R.id.your_feedback_message, "field 'message'", TextView.class);
      target.feedback = finder.findRequiredViewAsType(source, R.id.your_feedback_text, "field 'feedback'", EditText.class);
      view = finder.findRequiredView(source, R.id.your_feedback_submit, "field 'submit' and method 'onSubmit'");
      target.submit = (Button) finder.castView(view, R.id.your_feedback_submit, "field 'submit'");
      viewYourFeedbackSubmit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSubmit();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.message = null;
      target.feedback = null;
      target.submit = null;

      viewYourFeedbackSubmit.setOnClickListener(null);
      viewYourFeedbackSubmit = null;

      this.target = null;
    }
  }
}
