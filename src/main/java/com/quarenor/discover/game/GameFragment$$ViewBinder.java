/*
 * Attaches GameFragment's views and click handlers from a given source and later detaches them.
 * The InnerUnbinder constructor does every view lookup and wiring, and unbind undoes it. The two
 * vote buttons get click listeners that call the fragment's onClickVoteNo and onClickVoteYes. The
 * other five views are only assigned to fields. unbind nulls the fragment's fields, removes the
 * two listeners and drops the target, so it works once per bind.
 */
package com.quarenor.discover.game;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import be.midelin.swipestack.SwipeStack;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class GameFragment$$ViewBinder<T extends GameFragment> implements ViewBinder<T> {
  /**
   * All the work happens in the InnerUnbinder constructor, and the caller must keep the returned
   * Unbinder to clear the bindings later.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GameFragment> implements Unbinder {
    protected T target;

    /**
     * The vote views are kept here because unbind nulls the fragment's button fields before it
     * detaches the listeners, so it cannot reach the views through the target.
     */
    private View voteNoView;
    private View voteYesView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.game_button_voteno, "field 'buttonVoteNo' and method 'onClickVoteNo'");
      target.buttonVoteNo = finder.castView(view, R.id.game_button_voteno, "field 'buttonVoteNo'");
      voteNoView = view;
      // DebouncingOnClickListener drops further clicks that arrive before the pending one has been
      // handled, so a fast double tap triggers one vote.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickVoteNo();
        }
      });
      view = finder.findRequiredView(source, R.id.game_button_voteyes, "field 'buttonVoteYes' and method 'onClickVoteYes'");
      target.buttonVoteYes = finder.castView(view, R.id.game_button_voteyes, "field 'buttonVoteYes'");
      voteYesView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickVoteYes();
        }
      });
      // findRequiredViewAsType fails if the id is missing from the source or the view has another
      // type, so a layout change surfaces here at bind time.
      target.swipeStack = finder.findRequiredViewAsType(source, R.id.swipeStack, "field 'swipeStack'", SwipeStack.class);
      target.emptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
      target.gamUnlockCounter = finder.findRequiredViewAsType(source, R.id.game_button_unlock_counter, "field 'gamUnlockCounter'", GameUnlockCounter.class);
      target.boostButton = finder.findRequiredViewAsType(source, R.id.game_button_boost, "field 'boostButton'", ImageButton.class);
      target.pickmeButton = finder.findRequiredViewAsType(source, R.id.game_button_pickme, "field 'pickmeButton'", ImageButton.class);
    }

    @Override public void unbind() {
      // The target is nulled at the end of the first call, so a second unbind without a new bind
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.buttonVoteNo = null;
      target.buttonVoteYes = null;
      target.swipeStack = null;
      target.emptyView = null;
      target.gamUnlockCounter = null;
      target.boostButton = null;
      target.pickmeButton = null;

      // This removes the listeners so the views no longer hold anonymous classes that reference
      // the old target.
      voteNoView.setOnClickListener(null);
      voteNoView = null;
      voteYesView.setOnClickListener(null);
      voteYesView = null;

      target = null;
    }
  }
}
