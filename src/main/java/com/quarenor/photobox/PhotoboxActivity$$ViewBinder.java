package com.quarenor.photobox;

import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class PhotoboxActivity$$ViewBinder<T extends PhotoboxActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotoboxActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.viewPager = finder.findRequiredViewAsType(source, R.id.photobox_viewpager, "field 'viewPager'", PhotoboxViewPager.class);
      target.loadingView = finder.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
      target.theirsComponent = finder.findRequiredViewAsType(source, R.id.photobox_actions_theirs, "field 'theirsComponent'", PhotoboxTheirsComponent.class);
      target.yoursComponent = finder.findRequiredViewAsType(source, R.id.photobox_actions_yours, "field 'yoursComponent'", PhotoboxYoursComponent.class);
      target.discoverComponent = finder.findRequiredViewAsType(source, R.id.photobox_actions_discover, "field 'discoverComponent'", PhotoboxDiscoverComponent.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.loadingView = null;
      target.theirsComponent = null;
      target.yoursComponent = null;
      target.discoverComponent = null;

      this.target = null;
    }
  }
}
