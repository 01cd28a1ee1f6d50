/*
 * Connects SmartMatchCard's bound fields and its details click handler to views in the inflated
 * layout, and undoes that connection on request. bind creates an InnerUnbinder whose constructor
 * performs every lookup. The unbinder keeps the target and the clicked view so that unbind can
 * clear both.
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

public class SmartMatchCard$$ViewBinder<T extends com.quarenor.discover.game.SmartMatchCard> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarenor.discover.game.SmartMatchCard> implements Unbinder {
    protected T target;

    private View detailsView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with the quoted field description when its id is missing, so
      // every listed view must exist in the card layout.
      target.userName = finder.findRequiredViewAsType(source, R.id.card_game_username, "field 'userName'", TextView.class);
      target.avatar = finder.findRequiredViewAsType(source, R.id.card_game_avatar, "field 'avatar'", ImageView.class);
      target.location = finder.findRequiredViewAsType(source, R.id.card_game_location, "field 'location'", TextView.class);
      target.voteGradient = finder.findRequiredView(source, R.id.card_vote_gradient, "field 'voteGradient'");
      target.smartmatchTimer = finder.findRequiredViewAsType(source, R.id.card_game_smartmatch_timer, "field 'smartmatchTimer'", TextView.class);
      // One view serves both the detailsFrame field and the click handler. It is found once, cast
      // for the field, and kept in detailsView so unbind can detach its listener.
      View view = finder.findRequiredView(source, R.id.card_game_details, "field 'detailsFrame' and method 'onClickGotoProfile'");
      target.detailsFrame = (LinearLayout) finder.castView(view, R.id.card_game_details, "field 'detailsFrame'");
      detailsView = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so onClickGotoProfile runs once per
      // burst of taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickGotoProfile();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.userName = null;
      target.avatar = null;
      target.location = null;
      target.voteGradient = null;
      target.smartmatchTimer = null;
      target.detailsFrame = null;

      detailsView.setOnClickListener(null);
      detailsView = null;

      this.target = null;
    }
  }
}
