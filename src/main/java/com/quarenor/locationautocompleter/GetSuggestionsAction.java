/*
 * Adapts the suggestions use case to an observable factory that takes a ValueMap: argument packs
 * the query under the key "query" and call reads the same key back, so both sides must keep that
 * key in step.
 */
package com.quarenor.locationautocompleter;

import com.quarenor.location.GetLocationSuggestionsUseCase;
import com.quarenor.proto.LocationModel;

import java.util.List;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class GetSuggestionsAction implements ObservableFactory<ValueMap, List<LocationModel>> {

	private final GetLocationSuggestionsUseCase useCase;

	public GetSuggestionsAction(final GetLocationSuggestionsUseCase useCase) {
		this.useCase = useCase;
	}

	public static ValueMap argument(final String query) {
		return ValueMap.map("query", query);
	}


	@Override
	public Observable<List<LocationModel>> call(final ValueMap valueMap) {
		return useCase.getSuggestions((String) valueMap.get("query"));
	}
}
