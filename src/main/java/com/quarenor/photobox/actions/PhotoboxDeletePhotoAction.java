/*
 * Deletes one of a user's photos by reading the user and photo ids from a ValueMap and handing
 * them to the photo use case, whose PhotoActionResult it emits unchanged.
 */
package com.quarenor.photobox.actions;

import com.quarenor.photo.PhotoActionResult;
import com.quarenor.photo.PhotoUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class PhotoboxDeletePhotoAction implements ObservableFactory<ValueMap, PhotoActionResult> {

    private final PhotoUseCase photoUseCase;

    public PhotoboxDeletePhotoAction(final PhotoUseCase photoUseCase) {
        this.photoUseCase = photoUseCase;
    }

    /**
     * Keys are "userid" and "photoid", the two that call looks up.
     */
    public static ValueMap argument(int userid, long photoid) {
        return ValueMap.map("userid", userid,
                            "photoid", photoid);
    }

    @Override
    public Observable<PhotoActionResult> call(final ValueMap valueMap) {
        return this.photoUseCase.deletePhoto(
                valueMap.get("userid"),
                valueMap.get("photoid")
        );
    }
}
