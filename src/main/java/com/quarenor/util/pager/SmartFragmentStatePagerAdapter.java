package com.quarenor.util.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.quarenor.util.UIUtil;

/**
 * Fragment pager adapter that remembers the fragments it instantiated, by raw pager position, until
 * they are destroyed. Like {@link SmartPagerAdapter} it maps positions with
 * {@link UIUtil#getProcessedPagerAdapterPosition(Context, int, int)}, for example when using RTL.
 */
public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    protected Context mContext;

    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public SmartFragmentStatePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.mContext = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * @return the live fragment at the raw pager position, or null when none is instantiated there
     */
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    /**
     * The live fragments keyed by raw pager position. The array is the adapter's own, not a copy.
     */
    public SparseArray<Fragment> getRegisteredFragments() {
        return registeredFragments;
    }

    /**
     * @param position the adapter position to process
     * @return the position processed for the current layout direction
     */
    public int getProcessedPosition(final int position) {
        // Depends on getCount, so the adapter's data must be current before calling this.
        return UIUtil.getProcessedPagerAdapterPosition(mContext, getCount(), position);
    }
}
