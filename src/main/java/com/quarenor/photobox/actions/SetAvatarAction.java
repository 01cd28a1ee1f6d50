/*
 * Sets a photo as the avatar through the photo use case, taking the photo id from a ValueMap and
 * emitting its Boolean result.
 */
package com.quarenor.photobox.actions;

import com.quarenor.photo.PhotoUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class SetAvatarAction implements ObservableFactory<ValueMap, Boolean> {

    private final PhotoUseCase photoUseCase;

    public SetAvatarAction(final PhotoUseCase photoUseCase) {
        this.photoUseCase = photoUseCase;
    }

    /**
     * Only the long photo id is packed; no user id is needed.
     */
    public static ValueMap argument(long photoid) {
        return ValueMap.map("photoid", photoid);
    }

    @Override
    public Observable<Boolean> call(final ValueMap valueMap) {
        return this.photoUseCase.setAvatar(
                valueMap.get("photoid")
        );
    }
}
