/*
 * Supplies the own-profile tab fragments and their titles to a view pager. The constructor fills
 * the list in a fixed order: about, details, questions, and invite only when hasInvite is set.
 * That order makes list indexes line up with the position constants. getItem and getPageTitle both
 * translate the pager position through getProcessedPosition before using it, and getCount follows
 * the list size.
 */
package com.quarenor.ownprofile;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.ownprofile.about.AboutProfileFragment;
import com.quarenor.ownprofile.details.DetailsProfileFragment;
import com.quarenor.ownprofile.invite.InviteProfileFragment;
import com.quarenor.ownprofile.questions.QuestionsProfileFragment;
import com.quarenor.util.pager.SmartFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @file OwnProfileContentPagerAdapter.java
 * @brief create and keep fragment instances of Own profile sub tabs
 */
public class OwnProfileContentPagerAdapter extends SmartFragmentStatePagerAdapter {

    /**
     * Index of each tab inside fragmentList. The INVITE_POSITION entry exists only when the
     * adapter was built with hasInvite true.
     */
    public static final int ABOUT_POSITION = 0;
    public static final int DETAILS_POSITION = 1;
    public static final int QUESTIONS_POSITION = 2;
    public static final int INVITE_POSITION = 3;

    private List<Fragment> fragmentList;
    private final int numOfTabs;
    private final int questionId;
    private boolean hasInvite;

    public OwnProfileContentPagerAdapter(Context context, int numOfTabs, int questionId, FragmentManager fragmentManager, boolean hasInvite) {
        super(context, fragmentManager);
        this.fragmentList = new ArrayList<>();
        this.numOfTabs = numOfTabs;
        this.questionId = questionId;
        this.hasInvite = hasInvite;
        fragmentList.add(new AboutProfileFragment());
        fragmentList.add(new DetailsProfileFragment());
        fragmentList.add(QuestionsProfileFragment.newInstance(this.questionId));
        if (hasInvite) {
            fragmentList.add(new InviteProfileFragment());
        }
    }

    @Override
    public int getCount() {
        // Counts the fragments actually held: 3 without invite and 4 with it, plus any added later
        // through addFragment. The numOfTabs argument does not change this count.
        return fragmentList.size();
    }

    /**
     * Appends after the built-in tabs and notifies the pager, so getCount is read again.
     */
    public void addFragment(Fragment f) {
        fragmentList.add(f);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        int processedPosition = getProcessedPosition(position);
        return fragmentList.get(processedPosition);
    }


    @Override
    public CharSequence getPageTitle(int position) {

        String title;
        // The title is chosen by processed index. An index with no matching constant, such as 4,
        // gets an empty title instead of throwing.
        switch (getProcessedPosition(position)) {
            case ABOUT_POSITION:
                title = Sentence.get(mContext, R.string.ownprofile_tab_about);
                break;
            case DETAILS_POSITION:
                title = Sentence.get(mContext, R.string.ownprofile_tab_details);
                break;
            case QUESTIONS_POSITION:
                title = Sentence.get(mContext, R.string.ownprofile_tab_questions);
                break;
            case INVITE_POSITION:
                title = Sentence.get(mContext, R.string.ownprofile_tab_invite);
                break;
            default:
                title = "";
                break;
        }
        return title;
    }

}
