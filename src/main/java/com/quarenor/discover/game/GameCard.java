/*
 * Card view for one game's first person: name with age, location, avatar and match score, over a
 * bottom-up gradient tinted by voting. bind fills the views and resets the vote state.
 * setVotingProgress and animateVotingProgress recolor the shared GradientDrawable gd, which bind
 * installs behind voteGradient. A click on the details area reaches the profile listener at most
 * once per three seconds. fadeDetails builds an unstarted fade for the details and the gradient.
 */
package com.quarenor.discover.game;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarenor.R;
import com.quarenor.discover.Game;
import com.quarenor.proto.PersonModel;
import com.quarenor.util.DateUtil;
import com.quarenor.util.Painter;
import com.quarenor.util.UIUtil;

/** Card showing a user's details in the game. */
public class GameCard extends CardView implements GameCardView {

  private final GameAdapter.GameCardWithProfileListener gameCardWithProfileListener;
  @BindView(R.id.card_game_matchscore) TextView matchscore;
  @BindView(R.id.card_game_details) LinearLayout detailsFrame;
  @BindView(R.id.card_game_username) TextView userName;
  @BindView(R.id.card_game_avatar) ImageView avatar;
  @BindView(R.id.card_game_location) TextView location;
  @BindView(R.id.card_vote_gradient) View voteGradient;

  /**
   * One drawable for the card's whole life. It starts with no colors and gets three stops from the
   * voting methods, the first of which is drawn at the bottom.
   */
  GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[0]);
  /**
   * Epoch millis of the last accepted details click; 0 means no click since the last bind.
   */
  private long lastClickedAt = 0;
  private PersonModel person;
  /**
   * Resolved once here and reused as the two upper gradient stops.
   */
  int transparant;

  public GameCard(Context context,
      GameAdapter.GameCardWithProfileListener gameCardWithProfileListener) {
    super(context);
    this.gameCardWithProfileListener = gameCardWithProfileListener;
    inflate(context, R.layout.card_game, this);
    ButterKnife.bind(this);
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    setRadius(context.getResources().getDimensionPixelSize(R.dimen.space1x));
    ViewCompat.setElevation(this, context.getResources().getDimensionPixelSize(R.dimen.space0_5x));

    transparant = ContextCompat.getColor(getContext(), R.color.transparent);

    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_photo_count_16);
    drawable = DrawableCompat.wrap(drawable);
    drawable.mutate();
    DrawableCompat.setTint(drawable, Color.WHITE);

    UIUtil.resetLayoutDirection(this);
  }

  @Override public void bind(Game game) {
    // The person is kept for the profile click. Binding reads its location, and when it has no
    // avatar also its gender, without null checks.
    this.person = game.getUserone();
    userName.setText(person.getFirstName()
        + ", "
        + DateUtil.parseAgeFromRawDate(person.getBirthdate()));
    location.setText(person.getLocation().getName());
    if (person.getAvatar() != null) {
      Painter.paint(getContext(), person.getAvatar().getFullUrl())
          .into(avatar);
      // The transition name is the photo id, or the user id when there is no avatar, so
      // shared-element transitions can find this avatar view.
      ViewCompat.setTransitionName(avatar, String.valueOf(person.getAvatar().getPhotoId()));
    } else {
      // Any gender other than exactly "FEMALE", including other letter case, gets the male
      // placeholder.
      Painter.paint(getContext(), person.getGender().equals("FEMALE")
          ? R.drawable.ic_avatar_female
          : R.drawable.ic_avatar_male).into(avatar);
      ViewCompat.setTransitionName(avatar, String.valueOf(person.getUserid()));
    }

    // Clears color and click state left over if this card was bound before: the bottom stop goes
    // back to black and the click throttle is reset.
    setVotingProgress(0);
    lastClickedAt = 0;
    voteGradient.setBackground(gd);

    int currentMatchScore = game.getUserone().getMatchscore();
    // A score of 0 or below hides the badge but keeps its space (INVISIBLE, not GONE). For
    // example, 81 shows green and 80 shows grey.
    if (currentMatchScore > 0) {
      matchscore.setVisibility(View.VISIBLE);
      matchscore.setText(currentMatchScore + "%");
      // Mutated so the color change stays on this badge's background and does not reach other
      // users of the same drawable.
      Drawable backgroundMatchscore = matchscore.getBackground().mutate();
      if (currentMatchScore > 80) {
        ((GradientDrawable) backgroundMatchscore).setColor(ContextCompat.getColor(getContext(), R.color.green));
      } else {
        ((GradientDrawable) backgroundMatchscore).setColor(ContextCompat.getColor(getContext(), R.color.metal_grey));
      }
    } else {
      matchscore.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * p is signed. Its sign picks green for 0 and above, red below 0, and its magnitude blends from
   * black toward that color. For example, -0.5 gives a color halfway between black and red, and 0
   * gives plain black.
   */
  @Override public void setVotingProgress(float p) {
    int votecolor = ContextCompat.getColor(getContext(), R.color.green);
    if (p < 0) {
      votecolor = ContextCompat.getColor(getContext(), R.color.red);
    }
    int color =
        ColorUtils.blendARGB(ContextCompat.getColor(getContext(), R.color.black), votecolor, Math.abs(p));
    // With BOTTOM_TOP orientation, only the bottom is colored and it fades to transparent going
    // up.
    gd.setColors(new int[]{ color, transparant, transparant });
  }

  /**
   * Only the argument's sign matters here: it animates from black to full green or full red over
   * 50 ms, whatever the magnitude.
   */
  @Override public void animateVotingProgress(float currentVotingProgress) {
    int colorfrom = ContextCompat.getColor(getContext(), R.color.black);
    int votecolor = ContextCompat.getColor(getContext(), R.color.green);
    if (currentVotingProgress < 0) {
      votecolor = ContextCompat.getColor(getContext(), R.color.red);
    }

    ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorfrom, votecolor);
    colorAnimation.setDuration(50); // milliseconds
    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

      @Override public void onAnimationUpdate(ValueAnimator animator) {
        // Each frame replaces only the bottom stop and keeps the two transparent upper stops.
        gd.setColors(new int[]{ (int) animator.getAnimatedValue(), transparant, transparant });
      }
    });
    colorAnimation.start();
  }

  @Override public View getTransitionView() {
    return avatar;
  }

  @OnClick(R.id.card_game_details) protected void onClickGotoProfile() {
    long now = System.currentTimeMillis();
    // Allows one listener call per 3000 ms. Because bind resets lastClickedAt to 0, the first
    // click after binding always passes.
    if (now - lastClickedAt > 3000L) {
      lastClickedAt = System.currentTimeMillis();
      gameCardWithProfileListener.onClickVisitProfile(person);
    }
  }

  /**
   * The set comes back unstarted, so the caller decides when to run it. Both views animate from
   * their current alpha to 1 or 0 over 250 ms.
   */
  @Override public AnimatorSet fadeDetails(boolean appear) {
    AnimatorSet set = new AnimatorSet();
    float alpha = appear ? 1 : 0;
    ObjectAnimator details = ObjectAnimator.ofFloat(detailsFrame, "alpha", alpha);
    ObjectAnimator fade = ObjectAnimator.ofFloat(voteGradient, "alpha", alpha);
    set.playTogether(details, fade);
    set.setDuration(250);
    return set;
  }
}
