/*
 * Binds the four text views of the vote bar into the target's fields and wires each view's click
 * to a matching handler on the target, using Butter Knife's Finder to look up views that must
 * exist. bind does no work itself; it returns an InnerUnbinder, whose constructor performs every
 * lookup and keeps each found view. unbind later clears the target's fields, removes the four
 * click listeners and drops the target, so a second unbind throws.
 */
package com.quarenor.ownprofile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class UglyVoteButtonBar$$ViewBinder<T extends com.quarenor.ownprofile.UglyVoteButtonBar> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the bindings for one target; the four view fields exist only so unbind can reach the same
   * views and detach their listeners.
   */
  protected static class InnerUnbinder<T extends com.quarenor.ownprofile.UglyVoteButtonBar> implements Unbinder {
    protected T target;

    private View view2131690038;

    private View view2131690039;

    private View view2131690040;

    private View view2131690041;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is used in the error Butter Knife raises when the view is absent or
      // of the wrong type, so a layout without this id fails right here, during construction.
      view = finder.findRequiredView(source, R.id.ulgy_chat, "field 'chat' and method 'onChatClicked'");
      target.chat = finder.castView(view, R.id.ulgy_chat, "field 'chat'");
      view2131690038 = view;
      // The debouncing listener suppresses rapid repeat clicks before doClick, so the handler on
      // the target sees at most one click from a burst.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChatClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.ulgy_vote_no, "field 'vote_no' and method 'onVote_noClicked'");
      target.vote_no = finder.castView(view, R.id.ulgy_vote_no, "field 'vote_no'");
      view2131690039 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onVote_noClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.ulgy_vote_yes, "field 'vote_yes' and method 'onVote_yesClicked'");
      target.vote_yes = finder.castView(view, R.id.ulgy_vote_yes, "field 'vote_yes'");
      view2131690040 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onVote_yesClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.ulgy_voter, "field 'voter' and method 'onVoterClicked'");
      target.voter = finder.castView(view, R.id.ulgy_voter, "field 'voter'");
      view2131690041 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onVoterClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so this guard turns a second unbind into an
      // exception instead of a null dereference on the cleared view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.chat = null;
      target.vote_no = null;
      target.vote_yes = null;
      target.voter = null;

      // The listeners are removed before the references are dropped because a listener still
      // attached to a view would keep calling into the target.
      view2131690038.setOnClickListener(null);
      view2131690038 = null;
      view2131690039.setOnClickListener(null);
      view2131690039 = null;
      view2131690040.setOnClickListener(null);
      view2131690040 = null;
      view2131690041.setOnClickListener(null);
      view2131690041 = null;

      this.target = null;
    }
  }
}
