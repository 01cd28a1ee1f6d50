/*
 * Supplies a four-tab pager of SimplifiedSearchListFragment instances: all, online, new and
 * hottest, created with order numbers 1 to 4. The shouldUpdate list holds the keys of tabs that
 * still owe a refresh. updateFilter refills all four keys, calls onUpdateFilter on every fragment
 * the base adapter has registered, and removes each such fragment's getOrder() value from the
 * list. getItem consumes a tab's key when it builds that tab, so a fragment created after a filter
 * change starts with its refresh flag set exactly once.
 */
package com.quarenor.simplifiedsearch;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.util.pager.SmartFragmentStatePagerAdapter;

import java.util.ArrayList;

public class SimplifiedSearchPagerAdapter extends SmartFragmentStatePagerAdapter {

    /**
     * These are processed positions, matched after getProcessedPosition; each maps to order
     * position + 1 in newInstance.
     */
    public static final int ALL_POSITION       = 0;
    public static final int ONLINE_POSITION    = 1;
    public static final int NEW_POSITION       = 2;
    public static final int HOTTEST_POSITION   = 3;

    /**
     * updateFilter clears this list before refilling it, so each key appears at most once.
     */
    private ArrayList<String> shouldUpdate = new ArrayList<>();

    public SimplifiedSearchPagerAdapter(final Context context, final FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public int getCount() {
        // This must stay in step with the four position constants, or getItem throws for the extra
        // positions.
        return 4;
    }

    @Override
    public Fragment getItem(final int pos) {
        SimplifiedSearchListFragment fragment;
        // The raw pager position is first mapped by the base adapter's getProcessedPosition; any
        // result outside 0 to 3 reaches the default branch.
        int processedPosition = getProcessedPosition(pos);
        boolean booleanShouldUpdate;
        switch (processedPosition) {
            case ALL_POSITION:
                // For example, after updateFilter, if the online tab had no registered fragment,
                // "online" stays listed. When the pager later builds position 1, it gets
                // newInstance(2, true) and the key is removed, so the next rebuild gets false.
                booleanShouldUpdate = shouldUpdate.contains("all");
                if (booleanShouldUpdate) {
                    shouldUpdate.remove("all");
                }
                fragment = SimplifiedSearchListFragment.newInstance(1, booleanShouldUpdate);
                break;
            case ONLINE_POSITION:
                booleanShouldUpdate = shouldUpdate.contains("online");
                if (booleanShouldUpdate) {
                    shouldUpdate.remove("online");
                }
                fragment = SimplifiedSearchListFragment.newInstance(2, booleanShouldUpdate);
                break;
            case NEW_POSITION:
                booleanShouldUpdate = shouldUpdate.contains("new");
                if (booleanShouldUpdate) {
                    shouldUpdate.remove("new");
                }
                fragment = SimplifiedSearchListFragment.newInstance(3, booleanShouldUpdate);
                break;
            case HOTTEST_POSITION:
                booleanShouldUpdate = shouldUpdate.contains("hottest");
                if (booleanShouldUpdate) {
                    shouldUpdate.remove("hottest");
                }
                fragment = SimplifiedSearchListFragment.newInstance(4, booleanShouldUpdate);
                break;
            default:
                // An unknown position fails at once rather than returning a null fragment to the
                // pager.
                throw new RuntimeException("No proper fragment was inflated for position "+processedPosition);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        switch(getProcessedPosition(position)) {
            case ALL_POSITION:
                // Titles are localized through Sentence.get and upper-cased; an unknown position
                // yields an empty title instead of throwing as getItem does.
                return Sentence.get(mContext, R.string.simplified_tab_all).toUpperCase();
            case ONLINE_POSITION:
                return Sentence.get(mContext, R.string.simplified_tab_online).toUpperCase();
            case NEW_POSITION:
                return Sentence.get(mContext, R.string.simplified_tab_new).toUpperCase();
            case HOTTEST_POSITION:
                return Sentence.get(mContext, R.string.simplified_tab_hottest).toUpperCase();
            default:
                return "";
        }
    }

    public void updateFilter() {
        shouldUpdate.clear();
        shouldUpdate.add("all");
        shouldUpdate.add("online");
        shouldUpdate.add("new");
        shouldUpdate.add("hottest");
        // The cast below holds because getItem only ever creates SimplifiedSearchListFragment
        // instances.
        SparseArray<Fragment> fragments = getRegisteredFragments();
        for (int i = 0; i < fragments.size(); i++) {
            int key = fragments.keyAt(i);
            ((SimplifiedSearchListFragment)fragments.get(key)).onUpdateFilter();
            shouldUpdate.remove(((SimplifiedSearchListFragment) fragments.get(key)).getOrder());
        }
    }
}
