/*
 * Shows a person from a Game as a card with a live countdown to the smart match's expiry and a
 * shade whose color follows voting progress. bind fills the views, resets the shade and starts a
 * Handler loop. In that loop, countDownTick redraws the timer text once per second until the time
 * reaches zero, then notifies the optional SmartMatchCardListener. The loop's state is
 * mTimeLeftInSeconds plus the single shared runnable. The loop is cancelled when the card is
 * detached from the window.
 */
package com.quarenor.discover.game;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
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
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.PersonModel;
import com.quarenor.util.DateUtil;
import com.quarenor.util.Makeup;
import com.quarenor.util.Painter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmartMatchCard extends CardView implements GameCardView {


  /**
   * Receives one call when a running countdown reaches zero; the listener is set through
   * setListener.
   */
  public interface SmartMatchCardListener {
    void onSmartMatchExpires();
  }

  @BindView(R.id.card_game_username) TextView userName;
  @BindView(R.id.card_game_avatar) ImageView avatar;
  @BindView(R.id.card_game_location) TextView location;
  @BindView(R.id.card_game_smartmatch_timer) TextView smartmatchTimer;

  @BindView(R.id.card_game_details) LinearLayout detailsFrame;

  @BindView(R.id.card_vote_gradient) View voteGradient;

  private SmartMatchCardListener listener;
  private PersonModel person;
  private long mTimeLeftInSeconds;

  /**
   * A Handler created with no looper argument is tied to the thread that constructs the card, so
   * each tick runs on that thread.
   */
  private Handler mHandler = new Handler();
  private Runnable mCountDownRunnable = new Runnable() {
    @Override
    public void run() {
      countDownTick();
    }
  };
  private final GameAdapter.GameCardWithProfileListener gameCardWithProfileListener;
  /**
   * The gradient starts with no colors. bind calls setVotingProgress before setting it as
   * voteGradient's background, so it already has colors when first shown.
   */
  GradientDrawable gd = new GradientDrawable(
      GradientDrawable.Orientation.BOTTOM_TOP,
      new int[0]);
  int transparant;

  public SmartMatchCard(Context context,GameAdapter.GameCardWithProfileListener gameCardWithProfileListener) {
    super(context);

    this.gameCardWithProfileListener = gameCardWithProfileListener;

    inflate(context, R.layout.card_smartmatch, this);
    ButterKnife.bind(this);

    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

    setRadius(context.getResources().getDimensionPixelSize(R.dimen.space1x));

    ViewCompat.setElevation(this,context.getResources().getDimensionPixelSize(R.dimen.space0_5x));

    transparant = ContextCompat.getColor(getContext(),R.color.transparent);

  }


  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    // height is the width plus 10%
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    // The same truncation applies here: a width of 1080 yields a height of 1180.
    final int newHeight = (width/100*10) + width;
    int h = MeasureSpec.makeMeasureSpec(newHeight, widthMode);
    super.onMeasure(widthMeasureSpec,h);
  }

  public void setListener(SmartMatchCardListener listener) {
    this.listener = listener;
  }

  @Override public void bind(Game g) {
    this.person = g.getUserone();
    userName.setText(person.getFirstName() + ", " + DateUtil.parseAgeFromRawDate(person.getBirthdate()));
    location.setText(person.getLocation().getName());
    if(person.getAvatar()!=null){
      Painter.paint(getContext(), person.getAvatar().getFullUrl()).into(avatar);
    }

    setVotingProgress(0f);
    voteGradient.setBackground(gd);

    // Expiry is compared in seconds, so the current time in milliseconds is divided by 1000. If
    // the expiry has already passed, the value is zero or negative and startCountDown posts
    // nothing, so the timer text is not set and the listener is not called.
    mTimeLeftInSeconds  = g.getSmartmatch().getExpiryDate() - (System.currentTimeMillis()/1000);

    startCountDown();
  }

  @Override public void setVotingProgress(float progress) {
    int votecolor = ContextCompat.getColor(getContext(),R.color.green);
    if(progress<0){
      votecolor = ContextCompat.getColor(getContext(),R.color.red);
    }

    // Blends from black toward green for progress of zero or more, or toward red below zero, by
    // the absolute progress. A progress of 0 gives pure black, and -0.5 gives an even mix of black
    // and red.
    int color = ColorUtils.blendARGB(ContextCompat.getColor(getContext(),R.color.black),votecolor,Math.abs(progress));

    // With BOTTOM_TOP orientation and three evenly spaced stops, the color sits at the bottom and
    // fades to transparent by the middle of the view.
    gd.setColors(new int[] { color,transparant,transparant });
  }

  @Override
  public void animateVotingProgress(final float progress) {
  }


  @Override public View getTransitionView() {
    return null;
  }

  @OnClick(R.id.card_game_details) protected void onClickGotoProfile() {
    // person is set only in bind, so a click before the first bind passes null.
    gameCardWithProfileListener.onClickVisitProfile(person);
  }

  @Override public AnimatorSet fadeDetails(boolean visible) {

    AnimatorSet animatorSet = new AnimatorSet();
    // An ObjectAnimator given a single value animates each view from its current alpha. The set is
    // returned unstarted, for the caller to run.
    float alpha = visible ? 1f : 0f;
    ObjectAnimator detailfade = ObjectAnimator.ofFloat(detailsFrame, "alpha", alpha);
    ObjectAnimator smartmatchFade = ObjectAnimator.ofFloat(smartmatchTimer, "alpha", alpha);
    ObjectAnimator shadeFade = ObjectAnimator.ofFloat(voteGradient, "alpha", alpha );
    animatorSet.playTogether(detailfade,smartmatchFade,shadeFade);
    animatorSet.setDuration(250);
    return animatorSet;
  }

  private void startCountDown() {
    if (mTimeLeftInSeconds > 0) {
      // Removing pending ticks first stops a rebind from running two countdown loops on the same
      // runnable.
      mHandler.removeCallbacks(mCountDownRunnable);
      mHandler.post(mCountDownRunnable);
    }
  }

  private void countDownTick() {
    String sentence = Sentence.from(getContext(),R.string.discover_smartmatch_timer).put("timeleft", DateUtil.formatCountDown(mTimeLeftInSeconds)).format();

    Makeup makeup = new Makeup(sentence);

    // highlight everything from the first digit onwards
    Matcher matcher = Pattern.compile("^\\D*(\\d)").matcher(sentence);
    if(matcher.find()){
      int startpoint = matcher.start(1);
      makeup.boldify(startpoint,sentence.length()-startpoint);
      makeup.colorize(startpoint,sentence.length()-startpoint, ContextCompat.getColor(getContext(),R.color.orange));
    }

    smartmatchTimer.setText(makeup.apply());

    // The value is drawn before it is decremented. With 2 seconds left at bind, the ticks display
    // 2, 1 and 0, and the listener fires on the third tick, about two seconds after bind.
    if (mTimeLeftInSeconds > 0) {
      mTimeLeftInSeconds--;
      mHandler.postDelayed(mCountDownRunnable, 1000);
    } else if(listener!=null){
      // indicate countdown has finished
      listener.onSmartMatchExpires();
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Removing the callbacks stops further ticks once the card is detached. The loop does not
    // restart on reattach unless bind runs again.
    mHandler.removeCallbacks(mCountDownRunnable);
  }
}
