/*
 * Binds a GameCard's annotated fields to the views found in its layout. It also wires a debounced
 * click on the details frame to onClickGotoProfile. bind creates an InnerUnbinder, which does
 * every lookup in its constructor and keeps the target and the clickable view. unbind then nulls
 * those fields, drops the listener and may be called only once.
 */
package com.quarenor.discover.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class GameCard$$ViewBinder<T extends GameCard> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GameCard> implements Unbinder {
    protected T target;

    /**
     * Keeps the details view so unbind can remove its click listener.
     */
    private View view2131689806;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws if the id is not found in the source, and the quoted field
      // name goes into the error message.
      target.userName = finder.findRequiredViewAsType(source, R.id.card_game_username, "field 'userName'", TextView.class);
      target.avatar = finder.findRequiredViewAsType(source, R.id.card_game_avatar, "field 'avatar'", ImageView.class);
      target.location = finder.findRequiredViewAsType(source, R.id.card_game_location, "field 'location'", TextView.class);
      target.voteGradient = finder.findRequiredView(source, R.id.card_vote_gradient, "field 'voteGradient'");
      target.matchscore = finder.findRequiredViewAsType(source, R.id.card_game_matchscore, "field 'matchscore'", TextView.class);
      view2131689806 = finder.findRequiredView(source, R.id.card_game_details, "field 'detailsFrame' and method 'onClickGotoProfile'");
      target.detailsFrame = (LinearLayout) finder.castView(view2131689806, R.id.card_game_details, "field 'detailsFrame'");
      ((View) view2131689806).setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickGotoProfile();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.userName = null;
      target.avatar = null;
      target.location = null;
      target.voteGradient = null;
      target.matchscore = null;
      target.detailsFrame = null;

      ((View) view2131689806).setOnClickListener(null);
      view2131689806 = null;

      // The target is cleared last, which is what makes any later unbind hit the check above.
      this.target = null;
    }
  }
}
