/*
 * Asks the photo use case to request access to a user's private photos and emits its Boolean
 * result, with the user id carried in a ValueMap.
 */
package com.quarenor.photobox.actions;

import com.quarenor.photo.PhotoUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class RequestPrivatePhotoAccessAction implements ObservableFactory<ValueMap, Boolean> {

    private final PhotoUseCase photoUseCase;

    public RequestPrivatePhotoAccessAction(final PhotoUseCase photoUseCase) {
        this.photoUseCase = photoUseCase;
    }

    /**
     * Only "userid" is stored, and call reads nothing else.
     */
    public static ValueMap argument(int userid) {
        return ValueMap.map("userid", userid);
    }

    @Override
    public Observable<Boolean> call(final ValueMap valueMap) {
        return this.photoUseCase.requestPrivatePhotoAccess(
                valueMap.get("userid")
        );
    }
}
