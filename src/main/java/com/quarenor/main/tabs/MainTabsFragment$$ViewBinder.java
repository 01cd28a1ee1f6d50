package com.quarenor.main.tabs;

import com.quarenor.util.bottomnavigation2.CustomBottomNavigationView;
import com.quarenor.util.pager.SmartViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

/**
 * ButterKnife binder for MainTabsFragment. Every id must exist in its layout.
 */
public class MainTabsFragment$$ViewBinder<T extends MainTabsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MainTabsFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.viewPager = finder.findRequiredViewAsType(source, R.id.main_tabs_pager, "field 'viewPager'", SmartViewPager.class);
      target.bottomNavigationView = finder.findRequiredViewAsType(source, R.id.main_tabs_bottom_navigation, "field 'bottomNavigationView'", CustomBottomNavigationView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.bottomNavigationView = null;

      this.target = null;
    }
  }
}

