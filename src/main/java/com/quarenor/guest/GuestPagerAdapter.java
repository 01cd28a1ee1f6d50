/*
 * Pager adapter with two guest tabs, register and login. getItem and getPageTitle both pass the
 * pager's raw position through getProcessedPosition before choosing a tab, so the tab order
 * follows UIUtil's mapping rather than the raw index. A new fragment is created on each getItem
 * call, and titles come from localized strings in upper case.
 */
package com.quarenor.guest;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.quarenor.R;
import com.quarenor.base.fragment.BaseMvpFragment;
import com.quarenor.guest.login.GuestLoginFragment;
import com.quarenor.guest.register.GuestRegisterFragment;
import com.quarenor.l18n.Sentence;
import com.quarenor.util.UIUtil;
import com.quarenor.util.pager.SmartFragmentStatePagerAdapter;

public class GuestPagerAdapter extends SmartFragmentStatePagerAdapter {

    /**
     * These constants are compared against processed positions, not raw pager indices.
     */
    public static final int REGISTER_POSITION = 0;
    public static final int LOGIN_POSITION = 1;

    public GuestPagerAdapter(final Context context, final FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases handled in getItem and getPageTitle.
        return 2;
    }

    @Override
    public Fragment getItem(final int pos) {
        BaseMvpFragment fragment;

        int processedPosition = getProcessedPosition(pos);
        switch (processedPosition) {
            case REGISTER_POSITION:
                fragment = new GuestRegisterFragment();
                break;
            case LOGIN_POSITION:
                fragment = new GuestLoginFragment();
                break;
            default:
                // Thrown for any processed position outside 0 and 1; because getCount() is 2, this
                // happens only if the mapping returns a value outside that range.
                throw new RuntimeException("No proper fragment was inflated for position " + processedPosition);
        }

        return fragment;
    }

    @Override
    public int getProcessedPosition(int position) {
        // Maps the raw position using the context and the total of 2 pages.
        return UIUtil.getProcessedPagerAdapterPosition(mContext, getCount(), position);
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        String title;
        int processedPosition = getProcessedPosition(position);
        switch (processedPosition) {
            case REGISTER_POSITION:
                title = Sentence.get(mContext, R.string.register_signup_tab).toUpperCase();
                break;
            case LOGIN_POSITION:
                title = Sentence.get(mContext, R.string.login_title).toUpperCase();
                break;
            default:
                // An unknown position gives an empty title rather than an exception, unlike
                // getItem.
                title = "";
        }

        return title;
    }
}
