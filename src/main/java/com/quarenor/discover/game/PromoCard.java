/*
 * A card for promotions in the game stack. It inflates card_promo and sizes itself with the same
 * width-based height rule as SmartMatchCard. Its GameCardView hooks have empty bodies or return
 * null.
 */
package com.quarenor.discover.game;

import android.animation.AnimatorSet;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quarenor.R;
import com.quarenor.discover.Game;

public class PromoCard extends CardView implements GameCardView {

  public PromoCard(Context context) {
    super(context);

    inflate(context, R.layout.card_promo, this);
    ButterKnife.bind(this);

    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

    setRadius(context.getResources().getDimensionPixelSize(R.dimen.space1x));

    ViewCompat.setElevation(this,context.getResources().getDimensionPixelSize(R.dimen.space0_5x));
  }


  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    // height is the width plus 10%
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    // The integer division runs first. A width of 1080 gives 1080/100 = 10, times 10 = 100, so the
    // height is 1180 rather than 1188, and any width under 100 gets no extra height. The height
    // spec reuses the width's mode.
    final int newHeight = (width/100*10) + width;
    int h = MeasureSpec.makeMeasureSpec(newHeight, widthMode);
    super.onMeasure(widthMeasureSpec,h);
  }

  @Override public void animateVotingProgress(float progress) {

  }

  @Override public void setVotingProgress(float progress) {

  }

  /**
   * This returns null, as does fadeDetails, so callers get no transition view or fade animator
   * from this card.
   */
  @Override public View getTransitionView() {
    return null;
  }

  @Override public void bind(Game g) {

  }

  @Override public AnimatorSet fadeDetails(boolean visible) {
    return null;
  }
}
