/*
 * Loads a user's video-bio questions as an Observable, taking the user id from a ValueMap built by
 * argument.
 */
package com.quarenor.photobox.actions;

import com.quarenor.videobio.VideoBioQuestions;
import com.quarenor.videobio.VideoBioUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class LoadVideoBioAction implements ObservableFactory<ValueMap, VideoBioQuestions> {

    private final VideoBioUseCase videoBioUseCase;

    public LoadVideoBioAction(final VideoBioUseCase videoBioUseCase) {
        this.videoBioUseCase = videoBioUseCase;
    }

    /**
     * The key here is "userid", not "id" as in the block and hide actions; call must read the same
     * key.
     */
    public static ValueMap argument(int userid) {
        return ValueMap.map("userid", userid);
    }

    @Override
    public Observable<VideoBioQuestions> call(final ValueMap valueMap) {
        return this.videoBioUseCase.getVideoBioQuestions(valueMap.get("userid"));
    }
}
