/*
 * Callbacks from photobox views for votes, comments, likes, pager enabling, onboarding and
 * fullscreen state.
 */
package com.quarenor.photobox;

public interface PhotoboxListeners {

    void onVoteYesClick();

    void onVoteNoClick();

    void onPhotoComment(String comment);

    void onLikeClick();

    void setPagerEnabled(boolean enabled);

    void setOnboardingShown(boolean shown);

    boolean getIsFullscreen();
}
