/*
 * Binds a PhotoboxVideoView's five required child views into its fields by id, and on unbind sets
 * those fields back to null. No listeners are attached, so releasing the bindings only clears
 * references.
 */
package com.quarenor.photobox;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class PhotoboxVideoView$$ViewBinder<T extends PhotoboxVideoView> implements ViewBinder<T> {
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotoboxVideoView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if the id is missing or the view is not of the given class.
      target.mVideo = finder.findRequiredViewAsType(source, R.id.photobox_video, "field 'mVideo'", VideoView.class);
      target.loadingView = finder.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
      target.mThumb = finder.findRequiredViewAsType(source, R.id.photobox_thumb, "field 'mThumb'", ImageView.class);
      target.playButton = finder.findRequiredViewAsType(source, R.id.photobox_playbutton, "field 'playButton'", ImageView.class);
      target.videoText = finder.findRequiredViewAsType(source, R.id.videoText, "field 'videoText'", TextView.class);
    }

    public void unbind() {
      T target = this.target;
      // A null target shows the bindings were already cleared, so a second unbind throws instead
      // of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mVideo = null;
      target.loadingView = null;
      target.mThumb = null;
      target.playButton = null;
      target.videoText = null;

      this.target = null;
    }
  }
}
