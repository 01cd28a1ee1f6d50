/*
 * Connects a WhoLikesYouViewHolder to its layout views. bind hands all the work to an
 * InnerUnbinder, whose constructor finds each required view by id in source, assigns it to the
 * holder's fields and attaches debouncing click listeners that call onClickPerson, onClickNo and
 * onClickYes. The four clickable views are kept in private fields so that unbind can later remove
 * their listeners. unbind nulls the holder's view fields, detaches the listeners and may run only
 * once: a second call throws IllegalStateException.
 */
package com.quarenor.discover.wholikesyou;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class WhoLikesYouViewHolder$$ViewBinder<T extends com.quarenor.discover.wholikesyou.WhoLikesYouViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, and the returned Unbinder is the only
    // handle for releasing these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarenor.discover.wholikesyou.WhoLikesYouViewHolder> implements Unbinder {
    /**
     * unbind sets this to null at its end, and the null value is what marks the bindings as
     * cleared.
     */
    protected T target;

    /**
     * These fields hold each view that received a click listener, because unbind must reach those
     * views again after the holder's own fields have been nulled.
     */
    private View view2131689821;

    private View view2131689820;

    private View view2131689819;

    private View view2131689817;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The avatar view serves both the avatar field and the onClickPerson handler, so one lookup
      // feeds the field assignment, the stored reference and the listener.
      view = finder.findRequiredView(source, R.id.card_wholikesyou_avatar, "field 'avatar' and method 'onClickPerson'");
      target.avatar = finder.castView(view, R.id.card_wholikesyou_avatar, "field 'avatar'");
      view2131689817 = view;
      // DebouncingOnClickListener drops a click that arrives before an earlier one has been
      // handled, so a quick double tap does not run a handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickPerson();
        }
      });
      // These views have no click handler, so each is found and cast in one call and is not kept
      // for unbind.
      target.superlike = finder.findRequiredViewAsType(source, R.id.card_wholikesyou_avatar_superlike, "field 'superlike'", ImageView.class);
      target.isNew = finder.findRequiredViewAsType(source, R.id.card_wholikesyou_new, "field 'isNew'", ImageView.class);
      target.username = finder.findRequiredViewAsType(source, R.id.card_wholikesyou_username, "field 'username'", TextView.class);
      target.location = finder.findRequiredViewAsType(source, R.id.card_wholikesyou_location, "field 'location'", TextView.class);
      target.matchscore = finder.findRequiredViewAsType(source, R.id.card_wholikesyou_matchscore, "field 'matchscore'", TextView.class);
      view = finder.findRequiredView(source, R.id.card_wholikesyou_voteno, "field 'no' and method 'onClickNo'");
      target.no = finder.castView(view, R.id.card_wholikesyou_voteno, "field 'no'");
      view2131689820 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickNo();
        }
      });
      view = finder.findRequiredView(source, R.id.card_wholikesyou_voteyes, "field 'yes' and method 'onClickYes'");
      target.yes = finder.castView(view, R.id.card_wholikesyou_voteyes, "field 'yes'");
      view2131689819 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickYes();
        }
      });
      // The click area has no holder field and is looked up only for its listener, so this stored
      // reference exists solely for unbind; a tap here and a tap on the avatar both open the
      // profile.
      view = finder.findRequiredView(source, R.id.card_wholikesyou_clickarea, "method 'onClickPerson'");
      view2131689821 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickPerson();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind has completed, so this check rejects a
      // repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.avatar = null;
      target.superlike = null;
      target.isNew = null;
      target.username = null;
      target.location = null;
      target.matchscore = null;
      target.no = null;
      target.yes = null;

      // Listeners are removed from the stored views because the anonymous listeners capture target
      // and would otherwise keep reaching the holder.
      view2131689817.setOnClickListener(null);
      view2131689817 = null;
      view2131689820.setOnClickListener(null);
      view2131689820 = null;
      view2131689819.setOnClickListener(null);
      view2131689819 = null;
      view2131689821.setOnClickListener(null);
      view2131689821 = null;

      // This is cleared last, so the check at the top of unbind fails on any later call.
      this.target = null;
    }
  }
}
