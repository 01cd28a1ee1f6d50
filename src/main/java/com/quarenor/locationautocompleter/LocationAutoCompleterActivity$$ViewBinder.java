package com.quarenor.locationautocompleter;

import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class LocationAutoCompleterActivity$$ViewBinder<T extends LocationAutoCompleterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LocationAutoCompleterActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.input = finder.findRequiredViewAsType(source, R.id.autocompleter_input, "field 'input'", EditText.class);
      target.list = finder.findRequiredViewAsType(source, R.id.autocompleter_list, "field 'list'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.input = null;
      target.list = null;

      this.target = null;
    }
  }
}
