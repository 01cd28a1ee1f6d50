/*
 * Posts a comment on a photo: argument packs the user id, photo id and message into a ValueMap,
 * and call unpacks them for the photo use case and emits its PhotoCommentResponse.
 */
package com.quarenor.photobox.actions;

import com.quarenor.photo.PhotoCommentResponse;
import com.quarenor.photo.PhotoUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class PhotoCommentAction implements ObservableFactory<ValueMap, PhotoCommentResponse> {

    private final PhotoUseCase photoUseCase;

    public PhotoCommentAction(final PhotoUseCase photoUseCase) {
        this.photoUseCase = photoUseCase;
    }

    public static ValueMap argument(int userId, long photoid, String message) {
        return ValueMap.map("userid", userId,
                            "photoid", photoid,
                            "message", message);
    }

    @Override
    public Observable<PhotoCommentResponse> call(final ValueMap valueMap) {
        // The use case takes the photo id first and the user id second, the reverse of argument's
        // order.
        return this.photoUseCase.commentPhoto(
                valueMap.get("photoid"),
                valueMap.get("userid"),
                valueMap.get("message")
        );
    }
}
