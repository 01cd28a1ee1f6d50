/*
 * Binds the two views SpotlightLayout needs and wires a tap on its avatar image to
 * clickAddToSpotlight. bind hands the work to InnerUnbinder, whose constructor looks up
 * spotlightView as a RecyclerView and spotlight_image as an ImageView, using the required lookups,
 * which report the named field when a view is missing. It keeps the image view so that unbind can
 * later remove the listener.
 */
package com.quarenor.spotlight;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class SpotlightLayout$$ViewBinder<T extends com.quarenor.spotlight.SpotlightLayout>
  implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarenor.spotlight.SpotlightLayout>
    implements Unbinder {
    protected T target;

    private View myImageView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.spotlightView = finder.findRequiredViewAsType(source, R.id.spotlightView, "field 'spotlightView'", RecyclerView.class);
      View view;
      view = finder.findRequiredView(source, R.id.spotlight_image, "field 'myImage' and method 'clickAddToSpotlight'");
      target.myImage = (ImageView) finder.castView(view, R.id.spotlight_image, "field 'myImage'");
      myImageView = view;
      // The debouncing listener holds back rapid repeat taps before it forwards one to the layout.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.clickAddToSpotlight();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // unbind may run only once, because a second call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.spotlightView = null;

      target.myImage = null;

      myImageView.setOnClickListener(null);
      myImageView = null;

      this.target = null;
    }
  }
}
