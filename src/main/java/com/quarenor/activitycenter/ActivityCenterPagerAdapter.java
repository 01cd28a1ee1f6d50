/*
 * Pager adapter with three tabs that maps each position, after getProcessedPosition, to a new
 * fragment and a localized title.
 */
package com.quarenor.activitycenter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.quarenor.R;
import com.quarenor.base.fragment.BaseMvpFragment;
import com.quarenor.discover.wholikesyou.WhoLikesYouFragment;
import com.quarenor.l18n.Sentence;
import com.quarenor.util.pager.SmartFragmentStatePagerAdapter;

public class ActivityCenterPagerAdapter extends SmartFragmentStatePagerAdapter {


    /**
     * These are compared with the value returned by getProcessedPosition, not with the raw pager
     * index.
     */
    public static final int LIKES_POSITION = 0;
    public static final int VISITS_POSITION = 1;
    public static final int MORE_POSITION = 2;

    ActivityCenterPagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseMvpFragment fragment;

        // The raw index is mapped first; for example, a processed value of 2 gives a new
        // ActivityCenterMoreFragment.
        position = getProcessedPosition(position);

        switch (position) {
            case LIKES_POSITION:
                // A new fragment is made on each call; this method keeps no instance.
                fragment = new WhoLikesYouFragment();
                break;
            case VISITS_POSITION:
                fragment = new ActivityCenterVisitsFragment();
                break;
            case MORE_POSITION:
                fragment = new ActivityCenterMoreFragment();
                break;
            default:
                // Any processed value outside 0 to 2 throws here, whereas getPageTitle returns an
                // empty title for it.
                throw new RuntimeException("No proper fragment was inflated for position " + position);
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;

        position = getProcessedPosition(position);

        switch (position) {
            case LIKES_POSITION:
                // Titles are looked up through Sentence.get with the adapter's context, using the
                // same processed position as getItem.
                title = Sentence.get(mContext, R.string.activitycenter_tab_likes);
                break;
            case VISITS_POSITION:
                title = Sentence.get(mContext, R.string.activitycenter_tab_visits);
                break;
            case MORE_POSITION:
                title = Sentence.get(mContext, R.string.activitycenter_tab_more);
                break;
            default:
                title = "";
        }

        return title;
    }

    @Override
    public int getCount() {
        // Fixed at three to match the three cases handled in getItem.
        return 3;
    }
}
