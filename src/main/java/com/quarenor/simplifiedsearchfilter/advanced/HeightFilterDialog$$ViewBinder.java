/*
 * Looks up the height dialog's seekbar, two labels and metric button in an inflated view, stores
 * them in the dialog's fields, and routes clicks on that button to onClickMetric. bind returns an
 * InnerUnbinder, which keeps the target and the button so that unbind can later clear the fields
 * and detach the click listener in one step.
 */
package com.quarenor.simplifiedsearchfilter.advanced;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.quarenor.R;

public class HeightFilterDialog$$ViewBinder<T extends HeightFilterDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HeightFilterDialog> implements Unbinder {
    protected T target;

    private View view2131689908;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with an error naming the quoted field if the id is missing from
      // the layout, so layout ids and fields must stay in step.
      target.rangeSeekbar = finder.findRequiredViewAsType(source, R.id.ageRange, "field 'rangeSeekbar'", CrystalRangeSeekbar.class);
      target.heightMin = finder.findRequiredViewAsType(source, R.id.heightMin, "field 'heightMin'", TextView.class);
      target.heightMax = finder.findRequiredViewAsType(source, R.id.heightMax, "field 'heightMax'", TextView.class);
      view = finder.findRequiredView(source, R.id.searchfilter_height_metric, "field 'changeMetric' and method 'onClickMetric'");
      target.changeMetric = (Button) finder.castView(view, R.id.searchfilter_height_metric, "field 'changeMetric'");
      view2131689908 = view;
      // The debouncing listener filters out rapid repeat clicks before calling onClickMetric.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickMetric();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rangeSeekbar = null;
      target.heightMin = null;
      target.heightMax = null;
      target.changeMetric = null;

      view2131689908.setOnClickListener(null);
      view2131689908 = null;
      this.target = null;
    }
  }
}
