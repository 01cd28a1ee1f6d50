package com.quarenor.discover.wholikesyou;

/**
 * Callbacks from a list row. Both identify the person by user id; onVote also gets the row's
 * position and whether the vote is yes.
 */
public interface WhoLikesYouItemListener {
    void onGotoProfile(int userId);
    void onVote(int userId, int pos, boolean positiveVote);
}
