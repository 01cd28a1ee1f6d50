/*
 * A full-screen premium upsell panel: an auto-scrolling pager with a circle indicator, a buy
 * button and an edit button, drawn over a white background with a faint premium-coloured oval
 * rising from the bottom. init inflates and binds the layout, fills the texts and starts
 * auto-scroll through reset, and onMeasure records the oval's starting radius. Tapping edit runs
 * startAnimation, which fades the controls in a staggered order, shrinks the oval through
 * setRadius, then fades and hides the whole view before notifying the listener. reset restores the
 * panel for another showing; the buy button only forwards to the listener.
 */
package com.quarenor.ownprofile.about;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.util.UIUtil;
import com.quarenor.util.autoscroll.AutoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public class PremiumIntersitial extends RelativeLayout {
    /**
     * Receives the two outcomes: a tap on buy, and the end of the dismiss animation once the view
     * is gone.
     */
    public interface InterstitialListener {
        void buyPremium();

        void onInterstitialAnimationEnd();
    }

    @BindView(R.id.premium_interstitial_viewpager)
    AutoScrollViewPager viewPager;
    @BindView(R.id.premium_interstitial_circle_indicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.premium_interstitial_edit)
    Button edit;
    @BindView(R.id.premium_interstitial_buy_premium)
    Button buyPremium;
    @BindView(R.id.premium_interstitial_body)
    TextView body1;
    @BindView(R.id.premium_interstitial_body2)
    TextView body2;
    @BindView(R.id.premium_interstitial_body3)
    TextView body3;
    @BindView(R.id.premium_interstitial_title4)
    TextView title4;
    @BindView(R.id.premium_interstitial_body4)
    TextView body4;
    private Point centerOfCanvas;
    private RectF rectF;
    /**
     * Not fixed: onMeasure raises it to the largest gap seen below the edit button, and each mask
     * animation and reset starts from it.
     */
    private int START_RADIUS = 0;
    /**
     * Current vertical half-height of the oval; its horizontal half-width is three times this.
     */
    private float radius = START_RADIUS;
    private Paint circlePaint;
    private InterstitialListener listener;
    PremiumInterstitialPagerAdapter adapter;

    public PremiumIntersitial(Context context) {
        super(context);
        init();
    }

    public PremiumIntersitial(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PremiumIntersitial(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_premium_interstitial, this);
        ButterKnife.bind(this);
        // The four page bodies have their visibility switched on whether UIUtil reports a screen
        // ratio of at least 4.
        boolean isLargeScreen = UIUtil.getScreenRatio(getContext()) >= 4;
        UIUtil.switchVisibility(body1, isLargeScreen);
        UIUtil.switchVisibility(body2, isLargeScreen);
        UIUtil.switchVisibility(body3, isLargeScreen);
        UIUtil.switchVisibility(body4, isLargeScreen);
        body1.setText(Sentence.get(getContext(), R.string.premium_interstitial_pager_body1));
        body2.setText(Sentence.get(getContext(), R.string.premium_interstitial_pager_body2));
        body3.setText(Sentence.get(getContext(), R.string.premium_interstitial_pager_body3));
        body4.setText(Sentence.get(getContext(), R.string.premium_interstitial_pager_body4));
        // Fills title4 and body4 with the non-male variant until a caller invokes setMale.
        setMale(false);
        circlePaint = new Paint();
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.product_premium));
        // Alpha 50 of 255 keeps the oval faint over the white background.
        circlePaint.setAlpha(50);
        circlePaint.setStyle(Paint.Style.FILL);
        centerOfCanvas = new Point();
        rectF = new RectF();
        adapter = new PremiumInterstitialPagerAdapter();
        viewPager.setAdapter(adapter);
        // A limit of 4 keeps up to four pages on each side of the current one alive, so paging
        // back and forth does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        circleIndicator.setViewPager(viewPager);
        buyPremium.setText(Sentence.get(getContext(), R.string.all_buy_premium));
        // Cleared so the view runs its own drawing, which dispatchDraw relies on for the
        // background and oval.
        setWillNotDraw(false);
        // reset copies START_RADIUS, still 0 before the first measure, into radius and starts
        // auto-scroll.
        reset();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(getMeasuredHeight(), heightMeasureSpec);
        // For example, height 1000, edit y 40 and edit height 100 give r = 860.
        int r = (int) (height - (edit.getY() + edit.getHeight()));
        // Only a larger gap is taken, so START_RADIUS never shrinks across measures; when it
        // grows, radius jumps to it as well.
        if (r > START_RADIUS) {
            START_RADIUS = r;
            radius = r;
        }
        setMeasuredDimension(width, height);
    }

    public void reset() {
        // Undoes everything startAnimation changes: visibility, the alpha of the view and its four
        // faded children, and the oval radius; auto-scroll restarts because the dismiss stops it.
        setVisibility(View.VISIBLE);
        setAlpha(1f);
        edit.setAlpha(1f);
        viewPager.setAlpha(1f);
        buyPremium.setAlpha(1f);
        circleIndicator.setAlpha(1f);
        radius = START_RADIUS;
        invalidate();
        startAutoScroll();
    }

    public void startAutoScroll() {
        viewPager.startAutoScroll();
    }

    public void stopAutoScroll() {
        viewPager.stopAutoScroll();
    }

    @OnClick(R.id.premium_interstitial_edit)
    void onClickEdit() {
        startAnimation();
    }

    @OnClick(R.id.premium_interstitial_buy_premium)
    void onClickBuy() {
        if (listener != null)
            listener.buyPremium();
    }

    public void startAnimation() {
        // Fades of 250 ms start at 0, 130, 170 and 300 ms, so the pager goes first and the edit
        // button last, all finishing by 550 ms, inside the 800 ms mask shrink.
        ObjectAnimator viewpagerAnimator = ObjectAnimator.ofFloat(viewPager, "alpha", 1, 0);
        viewpagerAnimator.setDuration(250);
        viewpagerAnimator.setRepeatMode(ValueAnimator.RESTART);
        viewpagerAnimator.start();
        ObjectAnimator buttonrAnimator = ObjectAnimator.ofFloat(buyPremium, "alpha", 1, 0);
        buttonrAnimator.setDuration(250);
        buttonrAnimator.setStartDelay(130);
        buttonrAnimator.setRepeatMode(ValueAnimator.RESTART);
        buttonrAnimator.start();
        ObjectAnimator indicatorAnimator = ObjectAnimator.ofFloat(circleIndicator, "alpha", 1, 0);
        indicatorAnimator.setDuration(250);
        indicatorAnimator.setStartDelay(170);
        indicatorAnimator.setRepeatMode(ValueAnimator.RESTART);
        indicatorAnimator.start();
        ObjectAnimator editButtonAnimator = ObjectAnimator.ofFloat(edit, "alpha", 1, 0);
        editButtonAnimator.setDuration(250);
        editButtonAnimator.setStartDelay(300);
        editButtonAnimator.setRepeatMode(ValueAnimator.RESTART);
        editButtonAnimator.start();
        // The property name "radius" makes ObjectAnimator call setRadius on each frame, so that
        // public setter must keep its name and float parameter.
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofFloat("radius", START_RADIUS, 0);
        ObjectAnimator maskAnimator = ObjectAnimator.ofPropertyValuesHolder(PremiumIntersitial.this, pvhRotation);
        maskAnimator.setDuration(800);
        maskAnimator.setRepeatMode(ValueAnimator.RESTART);
        maskAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Once the oval reaches 0 the whole panel fades over 300 ms; only then is it made
                // GONE, auto-scroll stopped and the listener told, so the full dismiss takes about
                // 1100 ms.
                animate().alpha(0f).setDuration(300).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        setVisibility(GONE);
                        stopAutoScroll();
                        if (listener != null)
                            listener.onInterstitialAnimationEnd();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        maskAnimator.start();
    }

    /**
     * Animation target for the mask; invalidate makes dispatchDraw repaint the oval at the new
     * size.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // White background with a wide translucent oval centred just below the bottom edge
        centerOfCanvas.set(canvas.getWidth() / 2, (int) (canvas.getHeight() + UIUtil.getDipToPixel(getContext(), 50)));
        // Example: a canvas 1080 wide, centre y 2070 and radius 860 give an oval from x -2040 to
        // 3120 and y 1210 to 2930, so only its top arc shows; at radius 0 it vanishes.
        rectF.set(centerOfCanvas.x - (radius * 3), centerOfCanvas.y - radius, centerOfCanvas.x + (radius * 3), centerOfCanvas.y + radius);
        canvas.drawColor(Color.WHITE);
        canvas.drawOval(rectF, circlePaint);
        // Children are drawn last so the pager and buttons sit on top of the background and oval.
        super.dispatchDraw(canvas);
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void setMale(boolean male) {
        // male picks the title5 and body5 strings, otherwise title4 and body4; only the fourth
        // page's title and body change.
        title4.setText(Sentence.get(getContext(), male ? R.string.premium_interstitial_pager_title5 : R.string.premium_interstitial_pager_title4));
        body4.setText(Sentence.get(getContext(), male ? R.string.premium_interstitial_pager_body5 : R.string.premium_interstitial_pager_body4));
    }
}
