/*
 * Likes a photo through the photo use case, with the user and photo ids carried in a ValueMap and
 * the result emitted as a PhotoActionResult.
 */
package com.quarenor.photobox.actions;

import com.quarenor.photo.PhotoActionResult;
import com.quarenor.photo.PhotoUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class PhotoLikeAction implements ObservableFactory<ValueMap, PhotoActionResult> {

    private final PhotoUseCase photoUseCase;

    public PhotoLikeAction(final PhotoUseCase photoUseCase) {
        this.photoUseCase = photoUseCase;
    }

    /**
     * The photo id is a long and the user id an int; call passes them on user first.
     */
    public static ValueMap argument(int userId, long photoid) {
        return ValueMap.map("userid", userId,
                "photoid", photoid);
    }

    @Override
    public Observable<PhotoActionResult> call(final ValueMap valueMap) {
        return this.photoUseCase.likePhoto(
                valueMap.get("userid"),
                valueMap.get("photoid")
        );
    }
}
