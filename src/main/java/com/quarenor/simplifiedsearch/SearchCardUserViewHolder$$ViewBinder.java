/*
 * Binds the view fields and click handlers of a SearchCardUserViewHolder to the views of one card
 * layout, and later releases them. bind creates an InnerUnbinder. Its constructor looks up every
 * required view by id, stores it in the holder's field and sets a debounced click listener on five
 * of those views. unbind reverses all of this once, and only once. The holder's @BindView and
 * @OnClick declarations must stay in step with this list, because each lookup fails if its id is
 * missing from the layout.
 */
package com.quarenor.simplifiedsearch;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class SearchCardUserViewHolder$$ViewBinder<T extends com.quarenor.simplifiedsearch.SearchCardUserViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All the lookups and listener wiring happen in the InnerUnbinder constructor, so the returned
    // object both performs the binding and is the handle for undoing it.
    return new InnerUnbinder<T>(target, finder, source);
  }

  /**
   * Owns the bound state for one target. target is non-null from construction until unbind, and
   * that null check is what rejects a second unbind.
   */
  protected static class InnerUnbinder<T extends com.quarenor.simplifiedsearch.SearchCardUserViewHolder> implements Unbinder {
    protected T target;

    /**
     * The five clickable views are kept here as well as in the target's fields, so that unbind can
     * detach their listeners after it has nulled the target's fields.
     */
    private View fisView;

    private View boostView;

    private View doYouMatchView;

    private View undoHideView;

    private View undoBlockView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
      // The quoted description names the field in that error message.
      target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
      target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
      target.location = finder.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
      target.photoCount = finder.findRequiredViewAsType(source, R.id.photocount, "field 'photoCount'", TextView.class);
      target.onlineState = finder.findRequiredViewAsType(source, R.id.onlinestate, "field 'onlineState'", ImageView.class);
      target.matchScore = finder.findRequiredViewAsType(source, R.id.matchscore, "field 'matchScore'", TextView.class);
      // Views that also get a click handler are found first as a plain View, then cast, so the
      // same reference can hold the listener. The description mentions both the field and the
      // method so that a failure points to either.
      view = finder.findRequiredView(source, R.id.fis, "field 'fis' and method 'onFisClick'");
      target.fis = (ImageView) finder.castView(view, R.id.fis, "field 'fis'");
      fisView = view;
      // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The
      // anonymous listener captures target, which is why unbind must remove it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The click is forwarded to the holder's handler, which passes the holder's current
          // person to its listeners. A click before bindTo has set those listeners reaches a null
          // listeners field.
          target.onFisClick();
        }
      });
      target.flag = finder.findRequiredViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
      target.likeButton = finder.findRequiredViewAsType(source, R.id.like, "field 'likeButton'", ImageView.class);
      target.superLikeButton = finder.findRequiredViewAsType(source, R.id.superlike, "field 'superLikeButton'", ImageView.class);
      target.match = finder.findRequiredViewAsType(source, R.id.match, "field 'match'", ImageView.class);
      target.mobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", ImageView.class);
      // Wired the same way as fis: lookup, cast, keep the reference, then attach a debounced click
      // that calls onBoostClick.
      view = finder.findRequiredView(source, R.id.boost, "field 'boost' and method 'onBoostClick'");
      target.boost = (ImageView) finder.castView(view, R.id.boost, "field 'boost'");
      boostView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onBoostClick();
        }
      });
      target.premium = finder.findRequiredViewAsType(source, R.id.premium, "field 'premium'", ImageView.class);
      target.premiumvip = finder.findRequiredViewAsType(source, R.id.premiumvip, "field 'premiumvip'", ImageView.class);
      target.verified = finder.findRequiredViewAsType(source, R.id.search_verified, "field 'verified'", ImageView.class);
      target.newUser = finder.findRequiredViewAsType(source, R.id.search_newUser, "field 'newUser'", ImageView.class);
      target.card = finder.findRequiredViewAsType(source, R.id.search_card, "field 'card'", CardView.class);
      target.overlay = finder.findRequiredViewAsType(source, R.id.overlay, "field 'overlay'", RelativeLayout.class);
      // Wired the same way as fis, with the click going to onDoYouMatchClick.
      view = finder.findRequiredView(source, R.id.do_you_match, "field 'doYouMatch' and method 'onDoYouMatchClick'");
      target.doYouMatch = (Button) finder.castView(view, R.id.do_you_match, "field 'doYouMatch'");
      doYouMatchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onDoYouMatchClick();
        }
      });
      target.buttons = finder.findRequiredViewAsType(source, R.id.buttons, "field 'buttons'", LinearLayout.class);
      target.overlayHidden = finder.findRequiredViewAsType(source, R.id.overlay_hidden, "field 'overlayHidden'", LinearLayout.class);
      target.hiddenText = finder.findRequiredViewAsType(source, R.id.hidden_text, "field 'hiddenText'", TextView.class);
      // Wired the same way as fis, with the click going to onUndoHideClick.
      view = finder.findRequiredView(source, R.id.undo_hide, "field 'undoHide' and method 'onUndoHideClick'");
      target.undoHide = (Button) finder.castView(view, R.id.undo_hide, "field 'undoHide'");
      undoHideView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onUndoHideClick();
        }
      });
      target.overlayBlocked = finder.findRequiredViewAsType(source, R.id.overlay_blocked, "field 'overlayBlocked'", LinearLayout.class);
      target.blockedText = finder.findRequiredViewAsType(source, R.id.blocked_text, "field 'blockedText'", TextView.class);
      // Wired the same way as fis, with the click going to onUndoBlockClick.
      view = finder.findRequiredView(source, R.id.undo_block, "field 'undoBlock' and method 'onUndoBlockClick'");
      target.undoBlock = (Button) finder.castView(view, R.id.undo_block, "field 'undoBlock'");
      undoBlockView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onUndoBlockClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so every Unbinder may be used once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields lets the holder outlive its views without keeping them reachable. Any
      // holder method that touches a view after this point would fail.
      target.avatar = null;
      target.name = null;
      target.location = null;
      target.photoCount = null;
      target.onlineState = null;
      target.matchScore = null;
      target.fis = null;
      target.flag = null;
      target.likeButton = null;
      target.superLikeButton = null;
      target.match = null;
      target.mobile = null;
      target.boost = null;
      target.premium = null;
      target.premiumvip = null;
      target.verified = null;
      target.newUser = null;
      target.card = null;
      target.overlay = null;
      target.doYouMatch = null;
      target.buttons = null;
      target.overlayHidden = null;
      target.hiddenText = null;
      target.undoHide = null;
      target.overlayBlocked = null;
      target.blockedText = null;
      target.undoBlock = null;

      // Removing the listener breaks the view's reference to the captured target. Each view field
      // is then nulled so this object no longer holds the view.
      fisView.setOnClickListener(null);
      fisView = null;

      boostView.setOnClickListener(null);
      boostView = null;

      doYouMatchView.setOnClickListener(null);
      doYouMatchView = null;

      undoHideView.setOnClickListener(null);
      undoHideView = null;

      undoBlockView.setOnClickListener(null);
      undoBlockView = null;

      // Cleared last, and this is the state that the guard at the top of unbind checks.
      this.target = null;
    }
  }
}
