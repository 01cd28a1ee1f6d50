package com.quarenor.discover.wholikesyou;

/**
 * Callbacks from a list row. Both identify the row by its position.
 */
public interface WhoLikesYouItemListener {
    void onGotoProfile(int pos);
    void onVote(int pos, int positiveVote, boolean superLike);
}
