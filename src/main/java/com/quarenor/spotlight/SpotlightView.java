package com.quarenor.spotlight;

import com.quarenor.base.ContextContainingView;
import com.quarenor.base.lce.PagedMvpLceView;
import com.quarenor.proto.PhotoModel;
import com.quarenor.proto.SpotlightModel;
import com.quarenor.proto.UserModel;

/**
 * Paged load, content and error view for SpotlightModel, with extra callbacks for adding to
 * spotlight and photo events.
 */
public interface SpotlightView extends ContextContainingView, PagedMvpLceView<SpotlightModel> {

    /**
     * Launch spotlight buy events.
     */
    void launchSpotlightBuyFlow();


    /**
     * Show the spotlight success
     * @param spotlightResponse
     */
    void showSpotlightSuccess(AddSpotlightResponse spotlightResponse);


    /**
     * Update the add to spotlight icon
     * @param me
     */
    void updateAddToSpotlightIcon(UserModel me);


    /**
     * A photo upload event came in.
     * @param photo
     */
    void onUploadPhoto(PhotoModel photo);


    /**
     * These are separate prompts for no photo, a photo under moderation and an avatar upload
     * already running. The caller picks one.
     */
    void showRequirePhoto();
    void showPhotoBeingModerated();
    void showAlreadyUploadingAvatar();
}
