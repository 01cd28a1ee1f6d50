/*
 * Turns a ValueMap holding a "userid" Integer into the person-details stream for that id,
 * delegating entirely to GetPersonDetailsUseCase. argument() builds the matching input.
 */
package com.quarenor.theirprofile;

import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.proto.PersonModel;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class GetPersonAction implements ObservableFactory<ValueMap, PersonModel> {

    private final GetPersonDetailsUseCase getPersonDetailsUseCase;

    public GetPersonAction(GetPersonDetailsUseCase getPersonDetailsUseCase) {
        this.getPersonDetailsUseCase = getPersonDetailsUseCase;
    }

    public static ValueMap argument(int userid) {
        return ValueMap.map("userid", userid);
    }

    @Override
    public Observable<PersonModel> call(final ValueMap valueMap) {
        // Works only when "userid" holds an Integer, as argument() stores it. Anything else fails
        // the cast or the unboxing.
        int userid = (Integer) valueMap.get("userid");

        return getPersonDetailsUseCase.get(userid);
    }
}
