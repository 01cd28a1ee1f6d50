/*
 * Binds the fragment's pager, filter button, spotlight and tab layout fields from the given
 * source, and routes filter-button clicks to onFilterOpen() through a debouncing click listener.
 * The returned unbinder nulls those fields and detaches the click listener. Because it clears its
 * target on the first unbind(), a second call throws.
 */
package com.quarenor.simplifiedsearch;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;
import com.quarenor.spotlight.SpotlightLayout;
import com.quarenor.util.pager.SmartViewPager;
import com.quarenor.util.toolbar.BadgeTabLayout;

public class SimplifiedSearchFragment$$ViewBinder<T extends SimplifiedSearchFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SimplifiedSearchFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the filter button view so unbind() can remove the click listener set on it.
     */
    private View view2131689983;

    protected InnerUnbinder(final T target, Finder finder, final Object source) {
      this.target = target;

      // The findRequired lookups throw if an id is missing from the layout, so binding fails at
      // once instead of leaving a null field.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", SmartViewPager.class);
      View view;
      view = finder.findRequiredView(source, R.id.filterButton, "field 'filterButton' and method 'onFilterOpen'");
      target.filterButton = finder.castView(view, R.id.filterButton, "field 'filterButton'");
      view2131689983 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onFilterOpen();
        }
      });
      target.spotlight = finder.findRequiredViewAsType(source, R.id.simplified_search_spotlight, "field 'spotlight'", SpotlightLayout.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.simplified_searchtabs, "field 'tabLayout'", BadgeTabLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.filterButton = null;
      target.spotlight = null;
      target.tabLayout = null;

      // Runs after the fields are nulled, which is why the view is kept in its own field.
      view2131689983.setOnClickListener(null);
      view2131689983 = null;

      this.target = null;
    }
  }
}
