/*
 * Stand-in for the crystalrangeseekbar library, which no registry serves here: a min/max range
 * slider with two thumbs over whole-number values. The range and the thumbs' start values given
 * through the setters take effect on apply(); dragging a thumb reports both values to the change
 * listener, releasing it to the final-value listener. Written from the app's callers (the search
 * filter's age component and height dialog).
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

public class CrystalRangeSeekbar extends View {

    private static final int BAR_COLOR = 0xFFC5C5C5;
    private static final int HIGHLIGHT_COLOR = 0xFF2196F3;

    private static final int THUMB_NONE = 0;
    private static final int THUMB_MIN = 1;
    private static final int THUMB_MAX = 2;

    private final float thumbRadius;
    private final float barHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int minValue = 0;
    private int maxValue = 100;
    private int minStartValue = 0;
    private int maxStartValue = 100;

    private int absoluteMinValue = 0;
    private int absoluteMaxValue = 100;
    private int selectedMinValue = 0;
    private int selectedMaxValue = 100;

    private int pressedThumb = THUMB_NONE;

    private OnRangeSeekbarChangeListener onRangeSeekbarChangeListener;
    private OnRangeSeekbarFinalValueListener onRangeSeekbarFinalValueListener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        barHeight = 4 * density;
    }

    public void setMinValue(float minValue) {
        this.minValue = Math.round(minValue);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = Math.round(maxValue);
    }

    public void setMinStartValue(float minStartValue) {
        this.minStartValue = Math.round(minStartValue);
    }

    public void setMaxStartValue(float maxStartValue) {
        this.maxStartValue = Math.round(maxStartValue);
    }

    /**
     * Takes the range and start values set so far; the thumbs are placed at the start values,
     * kept inside the range.
     */
    public void apply() {
        absoluteMinValue = minValue;
        absoluteMaxValue = Math.max(minValue, maxValue);
        selectedMinValue = clamp(minStartValue);
        selectedMaxValue = Math.max(selectedMinValue, clamp(maxStartValue));
        invalidate();
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener onRangeSeekbarChangeListener) {
        this.onRangeSeekbarChangeListener = onRangeSeekbarChangeListener;
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener onRangeSeekbarFinalValueListener) {
        this.onRangeSeekbarFinalValueListener = onRangeSeekbarFinalValueListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Math.round(thumbRadius * 20)
                : MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.round(thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        paint.setColor(BAR_COLOR);
        canvas.drawRect(barLeft(), centerY - barHeight / 2, barRight(), centerY + barHeight / 2, paint);

        float minX = valueToX(selectedMinValue);
        float maxX = valueToX(selectedMaxValue);
        paint.setColor(HIGHLIGHT_COLOR);
        canvas.drawRect(minX, centerY - barHeight / 2, maxX, centerY + barHeight / 2, paint);
        canvas.drawCircle(minX, centerY, thumbRadius, paint);
        canvas.drawCircle(maxX, centerY, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = closestThumb(event.getX());
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != THUMB_NONE) {
                    moveThumb(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != THUMB_NONE) {
                    moveThumb(event.getX());
                    pressedThumb = THUMB_NONE;
                    if (onRangeSeekbarFinalValueListener != null) {
                        onRangeSeekbarFinalValueListener.finalValue(selectedMinValue, selectedMaxValue);
                    }
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }

    private int closestThumb(float x) {
        float minDistance = Math.abs(x - valueToX(selectedMinValue));
        float maxDistance = Math.abs(x - valueToX(selectedMaxValue));
        if (minDistance == maxDistance) {
            // Thumbs on top of each other: the side of the touch decides.
            return x < valueToX(selectedMinValue) ? THUMB_MIN : THUMB_MAX;
        }
        return minDistance < maxDistance ? THUMB_MIN : THUMB_MAX;
    }

    private void moveThumb(float x) {
        int value = xToValue(x);
        int oldMin = selectedMinValue;
        int oldMax = selectedMaxValue;
        if (pressedThumb == THUMB_MIN) {
            selectedMinValue = Math.min(value, selectedMaxValue);
        } else if (pressedThumb == THUMB_MAX) {
            selectedMaxValue = Math.max(value, selectedMinValue);
        }
        if (oldMin != selectedMinValue || oldMax != selectedMaxValue) {
            invalidate();
            if (onRangeSeekbarChangeListener != null) {
                onRangeSeekbarChangeListener.valueChanged(selectedMinValue, selectedMaxValue);
            }
        }
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(int value) {
        if (absoluteMaxValue == absoluteMinValue) {
            return barLeft();
        }
        return barLeft() + (value - absoluteMinValue) * (barRight() - barLeft()) / (absoluteMaxValue - absoluteMinValue);
    }

    private int xToValue(float x) {
        float width = barRight() - barLeft();
        if (width <= 0) {
            return absoluteMinValue;
        }
        return clamp(Math.round(absoluteMinValue + (x - barLeft()) * (absoluteMaxValue - absoluteMinValue) / width));
    }

    private int clamp(int value) {
        return Math.max(absoluteMinValue, Math.min(absoluteMaxValue, value));
    }
}
