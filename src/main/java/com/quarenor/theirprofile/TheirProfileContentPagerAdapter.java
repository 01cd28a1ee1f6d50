/*
 * Supplies up to three profile tabs to a ViewPager: about, details and questions. Each tab
 * fragment is built for the current user id and titled from localized strings. Every incoming
 * position is first mapped through the base class's getProcessedPosition, and both getItem and
 * getPageTitle switch on the result. updatePersonId stores the new id for fragments created later
 * and pushes it to every fragment the base adapter currently holds.
 */
package com.quarenor.theirprofile;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.theirprofile.about.AboutProfileFragment;
import com.quarenor.theirprofile.details.DetailsProfileFragment;
import com.quarenor.theirprofile.questions.TheirProfileQuestionsFragment;
import com.quarenor.util.pager.SmartFragmentStatePagerAdapter;

public class TheirProfileContentPagerAdapter extends SmartFragmentStatePagerAdapter {
    /**
     * These are positions after getProcessedPosition, not raw pager indexes.
     */
    public static final int ABOUT_POSITION = 0;
    public static final int DETAILS_POSITION = 1;
    public static final int QUESTIONS_POSITION = 2;

    /**
     * getCount returns this unchanged. If a processed position falls outside 0 to 2, getItem
     * throws.
     */
    private final int numOfTabs;
    /**
     * Not final, because updatePersonId replaces it. Fragments built after an update use the new
     * id.
     */
    private int userid;
    private final int questionId;
    /**
     * Passed on to every registered fragment on each id update.
     */
    private final boolean showRefreshFragmentData;

    public TheirProfileContentPagerAdapter(
            int numOfTabs,
            Context context,
            int userid,
            int questionId,
            boolean showRefreshFragmentData,
            FragmentManager manager) {
        super(context, manager);

        this.numOfTabs = numOfTabs;
        this.userid = userid;
        this.questionId = questionId;
        this.showRefreshFragmentData = showRefreshFragmentData;
    }

    @Override public int getCount() {
        return numOfTabs;
    }

    @Override public Fragment getItem(int pos) {
        MvpFragment fragment;
        int processedPosition = getProcessedPosition(pos);

        switch (processedPosition) {
            case ABOUT_POSITION:
                fragment = AboutProfileFragment.newInstance(userid);
                break;
            case DETAILS_POSITION:
                fragment = DetailsProfileFragment.newInstance(userid);
                break;
            case QUESTIONS_POSITION:
                fragment = TheirProfileQuestionsFragment.newInstance(userid, questionId);
                break;
            default:
                // An unknown position is fatal here, while getPageTitle returns an empty title for
                // the same case.
                throw new RuntimeException(
                        "No proper fragment was inflated for position " + processedPosition);
        }

        return fragment;
    }

    @Override public CharSequence getPageTitle(int position) {
        int processedPosition = getProcessedPosition(position);
        String title;

        switch (processedPosition) {
            case ABOUT_POSITION:
                title = Sentence.get(mContext, R.string.theirprofile_tab_about);
                break;
            case DETAILS_POSITION:
                title = Sentence.get(mContext, R.string.theirprofile_tab_details);
                break;
            case QUESTIONS_POSITION:
                title = Sentence.get(mContext, R.string.theirprofile_tab_questions);
                break;
            default:
                title = "";
                break;
        }
        return title;
    }

    void updatePersonId(int personid){
        this.userid = personid;

        // Covers only fragments the base adapter has registered. Fragments not yet created pick up
        // the new id from the userid field when getItem builds them.
        SparseArray<Fragment> fragments = getRegisteredFragments();

        for(int i=0; i< fragments.size(); i++){

            // Every registered fragment must implement UpdatablePersonFragment, or the cast below
            // throws ClassCastException.
            int key = fragments.keyAt(i);

            ((UpdatablePersonFragment) fragments.get(key)).updateWithNewPersonId(personid, showRefreshFragmentData);
        }
    }

}
