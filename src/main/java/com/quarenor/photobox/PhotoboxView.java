/*
 * Declares the screen operations a photobox presenter calls: binding a person, optionally with
 * whether the photo was liked before, updating the pager, showing loading, error and success
 * states keyed by an action-state int, binding video questions, and reporting deleted or moved
 * photos.
 */
package com.quarenor.photobox;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.proto.PersonModel;
import com.quarenor.videobio.VideoBioQuestions;

public interface PhotoboxView extends ContextContainingView, MvpView {

    void bindPerson(PersonModel person, boolean photoPreviouslyLiked);

    void bindPerson(PersonModel person);

    void updateViewPager(PersonModel person);

    void showLoading(boolean show);

    void showError(int actionState);

    void showSuccess(int actionState);

    void bindVideos(VideoBioQuestions questions);

    void deletePhotoSuccess(long photoId);

    void movePhotoSuccess(long imageId, String targetUserName);
}
