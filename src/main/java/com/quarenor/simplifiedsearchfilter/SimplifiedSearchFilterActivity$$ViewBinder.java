/*
 * Copies views from a layout source into the activity's seven view fields, and later clears them
 * again. bind creates an InnerUnbinder, whose constructor looks up each view by id through the
 * Finder and checks its type. unbind may run only once for each binding, because a second call
 * finds the target already cleared and throws.
 */
package com.quarenor.simplifiedsearchfilter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;
import com.quarenor.simplifiedsearchfilter.components.AgeSliderComponent;
import com.quarenor.simplifiedsearchfilter.components.GenderComponent;
import com.quarenor.simplifiedsearchfilter.components.RadiusSliderComponent;

public class SimplifiedSearchFilterActivity$$ViewBinder<T extends SimplifiedSearchFilterActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SimplifiedSearchFilterActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: findRequiredViewAsType fails if the id is missing from the source
      // or the view is not of the given class. The quoted field name is passed so that failure can
      // name the field.
      target.gender = finder.findRequiredViewAsType(source, R.id.gender, "field 'gender'", GenderComponent.class);
      target.age = finder.findRequiredViewAsType(source, R.id.age, "field 'age'", AgeSliderComponent.class);
      target.location = finder.findRequiredViewAsType(source, R.id.location, "field 'location'", SearchFilterOptionComponent.class);
      target.languages = finder.findRequiredViewAsType(source, R.id.languages, "field 'languages'", SearchFilterOptionComponent.class);
      target.radius = finder.findRequiredViewAsType(source, R.id.radius, "field 'radius'", RadiusSliderComponent.class);
      target.advancedFilters = finder.findRequiredViewAsType(source, R.id.advanced_addmore, "field 'advancedFilters'", RelativeLayout.class);
      target.activeAdvancedFilters = finder.findRequiredViewAsType(source, R.id.active_advanced_filters, "field 'activeAdvancedFilters'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.gender = null;
      target.age = null;
      target.location = null;
      target.languages = null;
      target.radius = null;
      target.advancedFilters = null;
      target.activeAdvancedFilters = null;

      // Clearing the held target is what makes a repeated unbind throw above, and it drops this
      // object's reference to the activity.
      this.target = null;
    }
  }
}
