package com.quarenor.photobox;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Fades pages by their distance from the centre and never moves or scales them; for example,
 * position -0.25 gives alpha 0.75 and position 0.5 gives 0.5.
 */
public class PhotoboxPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 0) { // [-1,0]
            // Fade the page in.
            view.setAlpha(1 + position);

        } else if (position <= 1) { // (0,1]
            // Fade the page out.
            view.setAlpha(1 - position);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
