/*
 * Asks the photo use case to move a photo, given a user id, a photo id and a target photoType
 * string packed into a ValueMap, and emits the resulting PhotoActionResult.
 */
package com.quarenor.photobox.actions;

import com.quarenor.photo.PhotoActionResult;
import com.quarenor.photo.PhotoUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class PhotoboxMovePhotoAction implements ObservableFactory<ValueMap, PhotoActionResult> {

    private final PhotoUseCase photoUseCase;

    public PhotoboxMovePhotoAction(final PhotoUseCase photoUseCase) {
        this.photoUseCase = photoUseCase;
    }

    /**
     * photoType is passed on as given, null included; nothing here checks its value.
     */
    public static ValueMap argument(int userid, long photoid, String photoType) {
        return ValueMap.map("userid", userid,
                            "photoid", photoid,
                            "photoType", photoType);
    }

    @Override
    public Observable<PhotoActionResult> call(final ValueMap valueMap) {
        return this.photoUseCase.movePhoto(
                valueMap.get("userid"),
                valueMap.get("photoid"),
                valueMap.get("photoType")
        );
    }
}
