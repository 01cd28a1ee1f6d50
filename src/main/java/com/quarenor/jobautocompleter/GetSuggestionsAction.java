/*
 * Turns a packed argument map into a job suggestion request. argument packs a query string and a
 * gender flag into a map, and call unpacks the same two keys and hands them to the use case,
 * returning its observable.
 */
package com.quarenor.jobautocompleter;

import com.quarenor.proto.JobModel;
import com.quarenor.user.GetJobSuggestionsUseCase;

import java.util.List;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class GetSuggestionsAction implements ObservableFactory<ValueMap, List<JobModel>> {

    private final GetJobSuggestionsUseCase useCase;

    public GetSuggestionsAction(GetJobSuggestionsUseCase useCase) {
        this.useCase = useCase;
    }

    public static ValueMap argument(String query, boolean isMale) {
        return ValueMap.map("query", query, "ismale", isMale);
    }

    @Override
    public Observable<List<JobModel>> call(ValueMap argument) {
        // The casts rely on maps built by argument. A value of another type under either key
        // throws ClassCastException.
        return useCase.getSuggestions((String) argument.get("query"), (Boolean) argument.get("ismale"));
    }
}
