/*
 * Paints a full-screen splash: a background color with a centered logo and, while animating, a
 * diagonal edge that sweeps upward over 900 ms, with the next background color and logo tint below
 * the edge and the current ones above it. Each finished sweep makes the next colors current and,
 * unless paused or finishing, starts another, cycling through the parallel BKG_COLORS and
 * LOGO_COLORS palettes. start() only records a request, and the sweep begins once bounds are
 * known. finish() reports the final background and logo colors to a SplashAnimationEndListener, at
 * once when idle or after the current sweep ends.
 */
package com.quarenor.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.quarenor.R;
import com.quarenor.util.UIUtil;

public class SplashDrawable extends Drawable implements ValueAnimator.AnimatorUpdateListener, Animatable {

  /**
   * Tangent of 65 degrees; dividing a width by it gives how far the diagonal edge drops across
   * that width, so the edge sits 25 degrees off horizontal (a 1080 px width gives a 503 px drop).
   */
  private static final double ALPHA = Math.tan(Math.toRadians(65));

  /**
   * Indexed by colorIndex in step with LOGO_COLORS, so both arrays must keep the same length; the
   * last entry is also the starting background.
   */
  private static final int[] BKG_COLORS = {
      R.color.product_premium_dark, R.color.primary_dark, R.color.blue, R.color.white
  };
  /**
   * Logo tint paired with the background at the same index.
   */
  private static final int[] LOGO_COLORS = {
      R.color.primary_dark, R.color.white, R.color.primary_dark, R.color.primary_dark
  };

  private final Context context;

  private final Paint nextBkgPaint;
  private final Paint backgroundPaint;
  /**
   * CLEAR mode erases whatever the path covers in newFrame, cutting away the part of the next logo
   * that lies above the edge.
   */
  private final Paint maskPaint;
  private final Path path;
  /**
   * Offscreen buffer the size of the logo, reused every frame to compose the partly revealed next
   * logo.
   */
  private final Bitmap newFrame;
  private final Canvas newCanvas;
  private final boolean systemAnimationsEnabled;
  /**
   * Reused two-slot result for the end listener: [0] is the background color and [1] the logo
   * color; the same array instance is passed on every call.
   */
  private final int[] endColorSet = new int[2];

  /**
   * Two copies of the logo: currentDrawable carries the current tint at its screen position, and
   * nextDrawable carries the next tint.
   */
  private Drawable currentDrawable;
  private Drawable nextDrawable;
  private Rect currentBounds;
  /**
   * Vertical drop of the edge across the full width, recomputed on each bounds change.
   */
  private int skewHeight;
  /**
   * Palette index of the colors the next sweep moves to.
   */
  private int colorIndex;
  /**
   * Latest animator value, from -skewHeight up to the container height; the edge's left end sits
   * at height - animValue.
   */
  private int animValue;
  private int currentBkgColor;
  private int nextBkgColor;
  private int currentLogoColor;
  private int nextLogoColor;
  /**
   * Start asked for but not yet begun, for instance while bounds are still unknown; cleared once
   * startAnimation runs or delayedStart drops it.
   */
  private boolean startAnimationRequested;
  private SplashAnimationEndListener endAnimationListener;
  private boolean pauseAnimationRequested;
  private ValueAnimator animator;
  /**
   * True only while a sweep's animator runs; it stays false when system animations are off.
   */
  private boolean isRunning;
  /**
   * Set by finish(); from then on start() and resume() do nothing.
   */
  private boolean finishing;

  public SplashDrawable(@NonNull Context context) {
    this.context = context;
    // mutate() gives each copy its own state, so tinting one does not tint the other.
    currentDrawable = ContextCompat.getDrawable(context, R.drawable.ic_splash_logo).mutate();
    nextDrawable = ContextCompat.getDrawable(context, R.drawable.ic_splash_logo).mutate();
    // Starts at the origin because nextDrawable is usually drawn into newFrame in logo-local
    // coordinates.
    nextDrawable.setBounds(0, 0, nextDrawable.getIntrinsicWidth(), nextDrawable.getIntrinsicHeight());

    nextBkgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    backgroundPaint.setStyle(Paint.Style.FILL);

    maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    path = new Path();

    newFrame = Bitmap.createBitmap(currentDrawable.getIntrinsicWidth(), currentDrawable.getMinimumHeight(), Bitmap
          .Config.ARGB_4444);
    newCanvas = new Canvas(newFrame);

    // Read once; when off, sweeps never start and the drawable stays static.
    systemAnimationsEnabled = UIUtil.getSystemAnimationsEnabled(context);

    initColors();
  }

  /**
   * Starts from the last palette entry with colorIndex 0, so the first sweep moves from the last
   * colors to the first and the cycle then wraps in order.
   */
  private void initColors() {
    colorIndex = 0;
    @ColorRes int bkgColor = BKG_COLORS[BKG_COLORS.length - 1];
    @ColorRes int logoColor = LOGO_COLORS[LOGO_COLORS.length - 1];
    currentBkgColor = ContextCompat.getColor(context, bkgColor);
    currentLogoColor = ContextCompat.getColor(context, logoColor);
  }

  /**
   * While running, this fills the area above the edge with the current color and the area below
   * with the next color, then draws the logo. Once the edge has passed above the logo, only the
   * next logo is drawn; otherwise the current logo is drawn with the next logo composited over the
   * part below the edge. When idle, it draws a plain fill and the current logo.
   */
  @Override
  public void draw(@NonNull Canvas canvas) {
    if (isRunning()) {

      setTopPath(currentBounds, skewHeight, animValue, path);
      backgroundPaint.setColor(currentBkgColor);
      canvas.drawPath(path, backgroundPaint);

      setBottomPath(currentBounds, skewHeight, animValue, path);
      backgroundPaint.setColor(nextBkgColor);
      canvas.drawPath(path, backgroundPaint);

      // The edge lies entirely above the logo, so only the next logo shows, drawn at the current
      // logo's screen position.
      if (isDrawingFullNextDrawable(currentDrawable.getBounds(), currentBounds, skewHeight, animValue)) {
        nextDrawable.setBounds(currentDrawable.getBounds());
        nextDrawable.draw(canvas);
      } else {
        currentDrawable.draw(canvas);

        setDrawablePath(currentDrawable.getBounds(), currentBounds, skewHeight, animValue, path);
        // An empty path means the edge lies fully below the logo, so the current logo alone is
        // correct.
        if (!path.isEmpty()) {
          // Reset to the origin because the full-next branch may have left screen bounds on it.
          nextDrawable.setBounds(0, 0, nextDrawable.getIntrinsicWidth(), nextDrawable.getIntrinsicHeight());
          // Clears the previous frame so old pixels don't show through.
          newCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
          nextDrawable.draw(newCanvas);
          // Erases the part above the edge, leaving only the lower section of the next logo.
          newCanvas.drawPath(path, maskPaint);
          canvas.drawBitmap(newFrame, currentDrawable.getBounds().left, currentDrawable.getBounds().top, null);
        }
      }
    } else {
      canvas.drawColor(currentBkgColor);
      currentDrawable.draw(canvas);
    }
  }

  /**
   * Bounds arrive after layout; this places the logo, recomputes the edge drop and, if start()
   * came earlier and no pause is pending, begins the deferred sweep.
   */
  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    setLogoBounds(context, bounds, currentDrawable);
    skewHeight = getSkewHeight(bounds.width());
    currentBounds = bounds;
    if (startAnimationRequested && !pauseAnimationRequested) {
      delayedStart();
    }
  }

  @Override
  public void setAlpha(int alpha) {
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
  }

  @Override
  public int getOpacity() {
    return PixelFormat.OPAQUE;
  }

  /**
   * Blocked once finishing; otherwise records the request and tries to begin at once.
   */
  @Override
  public void start() {
    if (!finishing) {
      startAnimationRequested = true;
      delayedStart();
    }
  }

  /**
   * Drops the request when a sweep is already running or a pause is pending; with no bounds yet it
   * leaves the request for onBoundsChange.
   */
  private void delayedStart() {
    if (isRunning() || pauseAnimationRequested) {
      startAnimationRequested = false;
    } else if (currentBounds != null) {
      startAnimation();
    }
  }

  /**
   * isRunning is cleared before cancel() because cancel also fires onAnimationEnd. The cleared
   * flag makes stopAnimationOrMoveToNextColor ignore that call, so no colors advance and nothing
   * restarts.
   */
  @Override
  public void stop() {
    if (isRunning()) {
      isRunning = false;
      if (animator != null) {
        animator.cancel();
      }
    }
  }

  /**
   * Acts only after pause(); it clears the flag and goes through start(), so a finish() in
   * progress still blocks it.
   */
  public void resume() {
    if (!finishing && pauseAnimationRequested) {
      pauseAnimationRequested = false;
      start();
    }
  }

  /**
   * Does not stop the running sweep; stopAnimationOrMoveToNextColor stops after the sweep ends,
   * and delayedStart refuses new starts meanwhile.
   */
  public void pause() {
    pauseAnimationRequested = true;
  }

  /**
   * While a sweep runs or a start is pending, the listener is kept and called when that sweep
   * ends; otherwise it gets the current colors immediately.
   */
  public void finish(SplashAnimationEndListener splashAnimationEndListener) {
    finishing = true;
    if (isRunning() || startAnimationRequested) {
      endAnimationListener = splashAnimationEndListener;
    } else {
      endColorSet[0] = currentBkgColor;
      endColorSet[1] = currentLogoColor;

      splashAnimationEndListener.onSplashAnimationEnd(endColorSet);
    }
  }

  @Override
  public boolean isRunning() {
    return isRunning;
  }

  /**
   * Stores the new edge position and requests a redraw, so draw() runs once per animation frame.
   */
  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    animValue = (Integer) valueAnimator.getAnimatedValue();
    invalidateSelf();
  }

  /**
   * Resolves the target colors at colorIndex, tints both logos, and builds a fresh animator. At
   * -skewHeight the edge's right end touches the bottom, and at the container height its left end
   * touches the top.
   */
  private void startAnimation() {
    @ColorRes int bkgColor = BKG_COLORS[colorIndex];
    @ColorRes int logoColor = LOGO_COLORS[colorIndex];

    nextBkgColor = ContextCompat.getColor(context, bkgColor);
    nextLogoColor = ContextCompat.getColor(context, logoColor);

    nextBkgPaint.setColor(nextBkgColor);
    currentDrawable.setColorFilter(currentLogoColor, PorterDuff.Mode.SRC_IN);
    nextDrawable.setColorFilter(nextLogoColor, PorterDuff.Mode.SRC_IN);

    // For a container 1080 px wide and 1920 px tall, the drop is 503, so values run from -503 to
    // 1920.
    animator = ValueAnimator.ofInt(-skewHeight, currentBounds.bottom - currentBounds.top);
    animator.setInterpolator(getInterpolator());
    animator.setDuration(900);
    animator.addUpdateListener(this);
    animator.addListener(new AnimationEndListener());

    // The request is cleared even when animations are off, leaving isRunning false so finish()
    // reports at once.
    if (startAnimationRequested) {
      startAnimationRequested = false;
      if (systemAnimationsEnabled) {
        isRunning = true;
        animator.start();
      }
    }
  }

  /**
   * Runs when a sweep ends and is ignored after stop(). It advances colorIndex and makes the next
   * colors current, then either stops (when paused or finishing, reporting to the end listener if
   * finishing) or chains the next sweep.
   */
  private void stopAnimationOrMoveToNextColor() {
    if (isRunning) {
      // Wraps around the palette, so index 3 becomes 0.
      colorIndex = (colorIndex + 1) % BKG_COLORS.length;

      if (finishing || pauseAnimationRequested) {
        currentBkgColor = nextBkgColor;
        currentLogoColor = nextLogoColor;
        // Retints the current logo because the idle draw shows only currentDrawable.
        currentDrawable.setColorFilter(currentLogoColor, PorterDuff.Mode.SRC_IN);
        isRunning = false;

        if (finishing) {
          endColorSet[0] = nextBkgColor;
          endColorSet[1] = nextLogoColor;
          endAnimationListener.onSplashAnimationEnd(endColorSet);
        }
      } else {
        currentBkgColor = nextBkgColor;
        currentLogoColor = nextLogoColor;
        startAnimationRequested = true;
        // Calls startAnimation directly because delayedStart would drop the request while
        // isRunning is still true.
        startAnimation();
      }
    }
  }

  /**
   * Centers the logo horizontally in the bounds and vertically on the display height, shifted up
   * by the status bar. For example, width 1080, display 1920, status bar 72 and a 400 px square
   * logo give left 340 and top 688.
   */
  private void setLogoBounds(Context context, Rect bounds, Drawable drawable) {
    int statusBarHeight = UIUtil.getStatusBarHeight(context);
    int displayHeight = UIUtil.getScreenHeight(context);
    int intrinsicWidth = drawable.getIntrinsicWidth();
    int intrinsicHeight = drawable.getIntrinsicHeight();

    int left = (bounds.width() - intrinsicWidth) / 2;
    int top = (displayHeight - intrinsicHeight) / 2 - statusBarHeight;
    int right = left + intrinsicWidth;
    int bottom = top + intrinsicHeight;
    drawable.setBounds(left, top, right, bottom);
  }

  private int getSkewHeight(int width) {
    return (int) ((double) width / ALPHA);
  }

  /**
   * Area from the top edge down to the diagonal: the left end sits at height - animValue and the
   * right end skewHeight higher, in coordinates relative to the container's origin.
   */
  private void setTopPath(Rect containerBounds, int skewHeight, int animValue, Path path) {
    int height = containerBounds.height() - animValue;

    int rightX = containerBounds.width();
    int rightY = height - skewHeight;
    int leftX = 0;
    int leftY = height;

    path.reset();
    path.moveTo(leftX, 0);
    path.lineTo(rightX, 0);
    path.lineTo(rightX, rightY);
    path.lineTo(leftX, leftY);
    path.close();
  }

  /**
   * Complement of setTopPath, running from the diagonal down to the bottom corners; filled with
   * the next color.
   */
  private void setBottomPath(Rect containerBounds, int skewHeight, int animValue, Path path) {
    int height = containerBounds.height() - animValue;

    int leftX = 0;
    int leftY = height;
    int rightX = containerBounds.width();
    int rightY = height - skewHeight;

    path.reset();
    path.moveTo(leftX, leftY);
    path.lineTo(rightX, rightY);
    path.lineTo(containerBounds.width(), containerBounds.height());
    path.lineTo(leftX, containerBounds.height());
    path.close();
  }

  /**
   * Builds, in logo-local coordinates, the area above the edge over the logo, which is used to
   * erase that part of the next logo; the path stays empty when the logo lies wholly on one side.
   */
  private void setDrawablePath(Rect drawableBounds, Rect containerBounds, int skewHeight, int animValue, Path path) {
    path.reset();
    if (!isDrawingFullDrawable(drawableBounds, containerBounds, skewHeight, animValue)) {
      int maskTopRightY = getDrawableMaskTopRightY(drawableBounds, containerBounds, skewHeight, animValue) - drawableBounds.top;
      int maskTopLeftY = getDrawableMaskTopLeftY(drawableBounds.width(), maskTopRightY);

      path.reset();
      path.moveTo(0, 0);
      path.lineTo(drawableBounds.width(), 0);
      path.lineTo(drawableBounds.width(), maskTopRightY);
      path.lineTo(0, maskTopLeftY);
      path.close();
    }
  }

  /**
   * True when the edge lies fully below the logo (its right end is under the logo's bottom) or
   * fully above it.
   */
  private boolean isDrawingFullDrawable(Rect drawableBounds, Rect containerBounds, int skewHeight, int animValue) {
    int maskTopRightY = getDrawableMaskTopRightY(drawableBounds, containerBounds, skewHeight, animValue);
    return maskTopRightY > drawableBounds.bottom || isDrawingFullNextDrawable(drawableBounds, maskTopRightY);
  }

  private boolean isDrawingFullNextDrawable(Rect drawableBounds, Rect containerBounds, int skewHeight, int
        animValue) {
    return isDrawingFullNextDrawable(drawableBounds, getDrawableMaskTopRightY(drawableBounds, containerBounds, skewHeight, animValue));
  }

  /**
   * The edge is lowest at the logo's left side, so if even that point is above the logo's top, the
   * whole logo is below the edge.
   */
  private boolean isDrawingFullNextDrawable(Rect drawableBounds, int maskTopRightY) {
    return getDrawableMaskTopLeftY(drawableBounds.width(), maskTopRightY) < drawableBounds.top;
  }

  /**
   * Y of the edge at the logo's right side: the edge's right-end y plus the drop over the gap to
   * the container's right. For example, height 1920, animValue 500, drop 503 and gap 340 give 1920
   * - 500 - 503 + 158 = 1075.
   */
  private int getDrawableMaskTopRightY(Rect drawableBounds, Rect containerBounds, int skewHeight, int animValue) {
    return containerBounds.height() - animValue - skewHeight + getSkewHeight(containerBounds.right - drawableBounds.right);
  }

  /**
   * Adds the drop across the logo's width, giving the edge's y at the logo's left side; a 400 px
   * logo adds 186.
   */
  private int getDrawableMaskTopLeftY(int width, int maskTopRightY) {
    return maskTopRightY + getSkewHeight(width);
  }

  private Interpolator getInterpolator() {
    return new AccelerateDecelerateInterpolator();
  }

  /**
   * Receives the colors the splash ended on, as background and then logo.
   */
  public interface SplashAnimationEndListener {
    void onSplashAnimationEnd(int[] color);
  }

  /**
   * Routes every animator end, including one caused by cancel(), to
   * stopAnimationOrMoveToNextColor.
   */
  private final class AnimationEndListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
      stopAnimationOrMoveToNextColor();
    }
  }
}
