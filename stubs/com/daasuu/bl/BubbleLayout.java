/*
 * Stand-in for the com.daasuu.bl bubble layout library, which no registry serves here: a frame
 * drawn as a rounded speech bubble with an arrow on one side, pointing at what the bubble is
 * about. The arrow's side and its offset along that side are set by the caller; the content is
 * kept clear of the arrow by extra padding on that side. Written from the app's callers
 * (NormalAnchorDialog).
 */
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    private static final int BUBBLE_COLOR = 0xFFFFFFFF;

    /** Horizontal size of the arrow: its base when it points up or down, its length otherwise. */
    private final float arrowWidth;
    /** Vertical size of the arrow: its length when it points up or down, its base otherwise. */
    private final float arrowHeight;
    private final float cornersRadius;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF bubble = new RectF();

    private final int basePaddingLeft;
    private final int basePaddingTop;
    private final int basePaddingRight;
    private final int basePaddingBottom;

    private ArrowDirection arrowDirection = ArrowDirection.LEFT;
    /** Offset of the arrow's base from the start of its side. */
    private float arrowPosition;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        arrowWidth = 8 * density;
        arrowHeight = 8 * density;
        cornersRadius = 8 * density;
        arrowPosition = 12 * density;
        paint.setColor(BUBBLE_COLOR);
        paint.setStyle(Paint.Style.FILL);
        basePaddingLeft = getPaddingLeft();
        basePaddingTop = getPaddingTop();
        basePaddingRight = getPaddingRight();
        basePaddingBottom = getPaddingBottom();
        setWillNotDraw(false);
        applyPadding();
    }

    public void setArrowDirection(ArrowDirection arrowDirection) {
        this.arrowDirection = arrowDirection;
        applyPadding();
        invalidate();
    }

    public void setArrowPosition(float arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
    }

    public float getArrowWidth() {
        return arrowWidth;
    }

    public float getArrowHeight() {
        return arrowHeight;
    }

    private void applyPadding() {
        int left = basePaddingLeft;
        int top = basePaddingTop;
        int right = basePaddingRight;
        int bottom = basePaddingBottom;
        switch (arrowDirection) {
            case LEFT:
                left += Math.round(arrowWidth);
                break;
            case RIGHT:
                right += Math.round(arrowWidth);
                break;
            case TOP:
                top += Math.round(arrowHeight);
                break;
            case BOTTOM:
                bottom += Math.round(arrowHeight);
                break;
        }
        setPadding(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        bubble.set(0, 0, width, height);
        switch (arrowDirection) {
            case LEFT:
                bubble.left += arrowWidth;
                break;
            case RIGHT:
                bubble.right -= arrowWidth;
                break;
            case TOP:
                bubble.top += arrowHeight;
                break;
            case BOTTOM:
                bubble.bottom -= arrowHeight;
                break;
        }

        path.reset();
        path.addRoundRect(bubble, cornersRadius, cornersRadius, Path.Direction.CW);
        switch (arrowDirection) {
            case LEFT:
                path.moveTo(bubble.left, arrowPosition);
                path.lineTo(0, arrowPosition + arrowHeight / 2);
                path.lineTo(bubble.left, arrowPosition + arrowHeight);
                break;
            case RIGHT:
                path.moveTo(bubble.right, arrowPosition);
                path.lineTo(width, arrowPosition + arrowHeight / 2);
                path.lineTo(bubble.right, arrowPosition + arrowHeight);
                break;
            case TOP:
                path.moveTo(arrowPosition, bubble.top);
                path.lineTo(arrowPosition + arrowWidth / 2, 0);
                path.lineTo(arrowPosition + arrowWidth, bubble.top);
                break;
            case BOTTOM:
                path.moveTo(arrowPosition, bubble.bottom);
                path.lineTo(arrowPosition + arrowWidth / 2, height);
                path.lineTo(arrowPosition + arrowWidth, bubble.bottom);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
