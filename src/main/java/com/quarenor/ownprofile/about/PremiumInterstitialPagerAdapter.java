package com.quarenor.ownprofile.about;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pages of the premium interstitial. The pages are the pager's own children from the layout (the
 * three body texts and the title/body pair of the fourth page), so nothing is created or removed
 * here.
 */
public class PremiumInterstitialPagerAdapter extends PagerAdapter {

    private static final int PAGE_COUNT = 4;

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return container.getChildAt(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page stays a child of the pager.
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
