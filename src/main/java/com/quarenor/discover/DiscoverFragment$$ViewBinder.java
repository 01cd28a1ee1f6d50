package com.quarenor.discover;

import com.quarenor.util.pager.SmartNonCustomViewPager;
import com.quarenor.util.toolbar.BadgeTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

/**
 * ButterKnife binder for DiscoverFragment. Every id must exist in its layout.
 */
public class DiscoverFragment$$ViewBinder<T extends DiscoverFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DiscoverFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tabLayout = finder.findRequiredViewAsType(source, R.id.discover_tabs, "field 'tabLayout'", BadgeTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.discover_pager, "field 'viewPager'", SmartNonCustomViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tabLayout = null;
      target.viewPager = null;

      this.target = null;
    }
  }
}

