/*
 * Callbacks a pager page raises for taps, zoom changes, a downward swipe and private-photo
 * actions.
 */
package com.quarenor.photobox;

public interface PhotoboxViewPagerListeners {

    void onPhotoClick();

    void onPhotoLongClick();

    void onResetZoom();

    void onZoom();

    void onSwipeDown();

    void onRequestPrivatePhotoClick();

    void onChatPrivatePhotoClick();

}
