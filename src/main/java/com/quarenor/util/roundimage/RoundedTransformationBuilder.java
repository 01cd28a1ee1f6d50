package com.quarenor.util.roundimage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;

import com.squareup.picasso.Transformation;

/**
 * Builds a Picasso transformation that crops the picture to an oval (or leaves it a rectangle)
 * and can draw a border along its edge.
 */
public class RoundedTransformationBuilder {

    private boolean oval = false;
    private float borderWidth = 0;
    private int borderColor = Color.BLACK;

    public RoundedTransformationBuilder oval(boolean oval) {
        this.oval = oval;
        return this;
    }

    public RoundedTransformationBuilder borderColor(int color) {
        this.borderColor = color;
        return this;
    }

    /**
     * The width in dp, turned into pixels with the display's density.
     */
    public RoundedTransformationBuilder borderWidthDp(float width) {
        this.borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, Resources.getSystem().getDisplayMetrics());
        return this;
    }

    public Transformation build() {
        final boolean oval = this.oval;
        final float borderWidth = this.borderWidth;
        final int borderColor = this.borderColor;
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                int width = source.getWidth();
                int height = source.getHeight();
                Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(output);

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                RectF bounds = new RectF(0, 0, width, height);
                if (oval) {
                    canvas.drawOval(bounds, paint);
                } else {
                    canvas.drawRect(bounds, paint);
                }

                if (borderWidth > 0) {
                    Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    borderPaint.setStyle(Paint.Style.STROKE);
                    borderPaint.setColor(borderColor);
                    borderPaint.setStrokeWidth(borderWidth);
                    // The stroke is centred on its path, so the path is inset by half the width
                    // to keep the border inside the picture.
                    RectF borderBounds = new RectF(bounds);
                    borderBounds.inset(borderWidth / 2, borderWidth / 2);
                    if (oval) {
                        canvas.drawOval(borderBounds, borderPaint);
                    } else {
                        canvas.drawRect(borderBounds, borderPaint);
                    }
                }

                source.recycle();
                return output;
            }

            @Override
            public String key() {
                return "rounded(oval=" + oval + ",border=" + borderWidth + "," + borderColor + ")";
            }
        };
    }
}
