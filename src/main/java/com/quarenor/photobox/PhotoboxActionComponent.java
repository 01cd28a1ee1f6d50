/*
 * Controls overlay contract for photobox pages: visibility and enabled toggles, description text,
 * listener binding, onboarding, and boolean-returning click hooks.
 */
package com.quarenor.photobox;

public interface PhotoboxActionComponent {

    void setCommentBoxVisible(boolean visible);

    void setCommentPhotoVisible(boolean visible);

    void setLikePhotoVisible(boolean visible);

    void setLikePhotoEnabled(boolean enabled);

    void bind(PhotoboxListeners listeners);

    void setImageDescription(String description);

    void showControls(boolean show);

    boolean onPhotoClick();

    boolean onPhotoLongClick();

    void showOnboarding();
}
