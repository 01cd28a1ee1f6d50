/*
 * Supplies the two pages of a pager. getItem maps the incoming position through the base class and
 * builds a new fragment for the result. Page 0 is a PhotoPickerFragment and page 1 an
 * ExploreFragment.
 */
package com.quarenor.explore;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.quarenor.base.fragment.BaseMvpFragment;
import com.quarenor.util.pager.SmartFragmentStatePagerAdapter;

public class ExplorePagerAdapter extends SmartFragmentStatePagerAdapter
{
	public static final int PHOTOPICKER_POSITION = 0;
    public static final int EXPLORE_POSITION = 1;

	ExplorePagerAdapter(Context context, FragmentManager fm)
	{
		super(context, fm);
	}

	@Override
	public Fragment getItem(int position)
	{
		// The processed position, not the raw pager index, selects the fragment. Only 0 or 1 is
		// accepted.
		position = getProcessedPosition(position);
		BaseMvpFragment fragment;
		switch (position)
		{
			case PHOTOPICKER_POSITION:
				fragment = new PhotoPickerFragment();
				break;
			case EXPLORE_POSITION:
				fragment = new ExploreFragment();
				break;
			default:
				// Any other processed position, such as 2 or -1, fails fast instead of returning
				// null.
				throw new RuntimeException("No proper fragment was inflated for position " + position);
		}


		return fragment;
	}

	@Override
	public int getCount() {
		// A fixed count of 2, matching the two cases handled in getItem.
		return 2;
	}

}
