/*
 * Loads a user's PersonModel through the photo use case, reading the user id from a ValueMap under
 * "userid".
 */
package com.quarenor.photobox.actions;

import com.quarenor.photo.PhotoUseCase;
import com.quarenor.proto.PersonModel;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class PhotosLoadAction implements ObservableFactory<ValueMap, PersonModel> {

    private final PhotoUseCase photoUseCase;

    public PhotosLoadAction(final PhotoUseCase photoUseCase) {
        this.photoUseCase = photoUseCase;
    }

    /**
     * Builds the single-key map that call reads; any other keys would be ignored.
     */
    public static ValueMap argument(int userid) {
        return ValueMap.map("userid", userid);
    }

    @Override
    public Observable<PersonModel> call(final ValueMap valueMap) {
        return this.photoUseCase.getUser(valueMap.get("userid"));
    }
}
