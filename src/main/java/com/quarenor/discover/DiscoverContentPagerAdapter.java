/*
 * Supplies the two Discover tabs to a view pager: a game tab and a who-likes-you tab. Both getItem
 * and getPageTitle first map the pager position through the inherited getProcessedPosition and
 * then switch on the result. The two position constants must therefore match the values that
 * mapping returns.
 */
package com.quarenor.discover;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.quarenor.R;
import com.quarenor.discover.game.GameFragment;
import com.quarenor.discover.wholikesyou.WhoLikesYouFragment;
import com.quarenor.l18n.Sentence;
import com.quarenor.util.pager.SmartFragmentStatePagerAdapter;

public class DiscoverContentPagerAdapter extends SmartFragmentStatePagerAdapter {

    public static final int GAME_POSITION = 0;
    public static final int WHOLIKESYOU_POSITION = 1;

    /**
     * Tab count as given by the caller. getItem only handles processed positions 0 and 1, so any
     * count that makes the pager ask for another processed position makes getItem throw.
     */
    private final int numOfTabs;

    public DiscoverContentPagerAdapter(Context context, int numOfTabs, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        this.numOfTabs = numOfTabs;
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment instance for the mapped position.
        final int processedPosition = getProcessedPosition(position);
        MvpFragment fragment;

        switch(processedPosition) {
            case GAME_POSITION:
                fragment = new GameFragment();
                break;
            case WHOLIKESYOU_POSITION:
                fragment = new WhoLikesYouFragment();
                break;
            default:
                // Any other processed position fails at once instead of returning null to the
                // pager.
                throw new RuntimeException("No proper fragment was inflated for position " + processedPosition);
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch(getProcessedPosition(position)) {
            case GAME_POSITION:
                title = Sentence.get(mContext, R.string.discover_tab_play).toUpperCase();
                break;
            case WHOLIKESYOU_POSITION:
                title = Sentence.get(mContext, R.string.discover_tab_wholikesyou).toUpperCase();
                break;
            default:
                // Unlike getItem, an unknown position yields an empty title instead of an
                // exception.
                title  = "";
        }

        return title;
    }
}
