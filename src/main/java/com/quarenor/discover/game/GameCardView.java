/*
 * Operations through which GameAdapter binds its cards, shows voting progress, fades their details
 * and exposes a transition view.
 */
package com.quarenor.discover.game;

import android.animation.AnimatorSet;
import android.view.View;

import com.quarenor.discover.Game;

public interface GameCardView {

  void bind(Game game);

  void setVotingProgress(float p);

  void animateVotingProgress(float progress);

  View getTransitionView();

  AnimatorSet fadeDetails(boolean appear);
}
