/*
 * Stand-in for the crystalrangeseekbar library, which no registry serves here: a one-thumb slider
 * over whole-number values (optionally in steps, e.g. 0, 20, 40...). The range, step and start
 * value given through the setters take effect on apply(); dragging the thumb reports the value to
 * the change listener, releasing it to the final-value listener. Written for the search filter's
 * radius slider (SimplifiedRadiusComponent's listeners).
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;

public class CrystalSeekbar extends View {

    private static final int BAR_COLOR = 0xFFC5C5C5;
    private static final int HIGHLIGHT_COLOR = 0xFF2196F3;

    private final float thumbRadius;
    private final float barHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int minValue = 0;
    private int maxValue = 100;
    private int minStartValue = 0;
    private int steps = 1;

    private int absoluteMinValue = 0;
    private int absoluteMaxValue = 100;
    private int step = 1;
    private int selectedValue = 0;

    private boolean dragging;

    private OnSeekbarChangeListener onSeekbarChangeListener;
    private OnSeekbarFinalValueListener onSeekbarFinalValueListener;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /**
     * Distance between the values the thumb can take, counted from the minimum.
     */
    public void setSteps(float steps) {
        this.steps = Math.max(1, Math.round(steps));
    }

    /**
     * Takes the range, step and start value set so far; the thumb is placed at the start value,
     * kept inside the range.
     */
    public void apply() {
        absoluteMinValue = minValue;
        absoluteMaxValue = Math.max(minValue, maxValue);
        step = steps;
        selectedValue = snap(minStartValue);
        invalidate();
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener onSeekbarChangeListener) {
        this.onSeekbarChangeListener = onSeekbarChangeListener;
    }

    public void setOnSeekbarFinalValueListener(OnSeekbarFinalValueListener onSeekbarFinalValueListener) {
        this.onSeekbarFinalValueListener = onSeekbarFinalValueListener;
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

        float x = valueToX(selectedValue);
        paint.setColor(HIGHLIGHT_COLOR);
        canvas.drawRect(barLeft(), centerY - barHeight / 2, x, centerY + barHeight / 2, paint);
        canvas.drawCircle(x, centerY, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveThumb(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    moveThumb(event.getX());
                    dragging = false;
                    if (onSeekbarFinalValueListener != null) {
                        onSeekbarFinalValueListener.finalValue(selectedValue);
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

    private void moveThumb(float x) {
        int value = xToValue(x);
        if (value != selectedValue) {
            selectedValue = value;
            invalidate();
            if (onSeekbarChangeListener != null) {
                onSeekbarChangeListener.valueChanged(selectedValue);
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
        return snap(Math.round(absoluteMinValue + (x - barLeft()) * (absoluteMaxValue - absoluteMinValue) / width));
    }

    /**
     * The nearest value on a step inside the range.
     */
    private int snap(int value) {
        int clamped = Math.max(absoluteMinValue, Math.min(absoluteMaxValue, value));
        int snapped = absoluteMinValue + Math.round((clamped - absoluteMinValue) / (float) step) * step;
        return Math.min(snapped, absoluteMaxValue);
    }
}
