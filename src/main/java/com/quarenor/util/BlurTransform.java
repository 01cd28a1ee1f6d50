package com.quarenor.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that blurs the picture beyond recognition: the bitmap is scaled down,
 * box-blurred three times (close to a gaussian blur) and handed on at that small size; the image
 * view scales it up again.
 */
public class BlurTransform implements Transformation {

    /**
     * The picture is shrunk by this factor before blurring.
     */
    private static final int DOWNSCALE = 4;
    private static final int RADIUS = 6;
    private static final int PASSES = 3;

    private static BlurTransform instance;

    /**
     * One shared instance; it holds no state, so the context is not kept.
     */
    public static BlurTransform get(Context context) {
        if (instance == null) {
            instance = new BlurTransform();
        }
        return instance;
    }

    private BlurTransform() {
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = Math.max(1, source.getWidth() / DOWNSCALE);
        int height = Math.max(1, source.getHeight() / DOWNSCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);

        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        if (small != source) {
            small.recycle();
        }
        int[] buffer = new int[width * height];
        for (int i = 0; i < PASSES; i++) {
            boxBlur(pixels, buffer, width, height, true);
            boxBlur(buffer, pixels, width, height, false);
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        source.recycle();
        return result;
    }

    /**
     * Averages every pixel with its RADIUS neighbours on each side, along the rows (horizontal) or
     * the columns, from in into out. Neighbours past the edge repeat the edge pixel.
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int step = horizontal ? 1 : width;
        int window = RADIUS * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * width : line;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -RADIUS; i <= RADIUS; i++) {
                int pixel = in[start + clamp(i, length) * step];
                a += pixel >>> 24;
                r += (pixel >> 16) & 0xff;
                g += (pixel >> 8) & 0xff;
                b += pixel & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int leaving = in[start + clamp(i - RADIUS, length) * step];
                int entering = in[start + clamp(i + RADIUS + 1, length) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int index, int length) {
        return index < 0 ? 0 : (index >= length ? length - 1 : index);
    }

    @Override
    public String key() {
        return "blur(" + DOWNSCALE + "," + RADIUS + "," + PASSES + ")";
    }
}
