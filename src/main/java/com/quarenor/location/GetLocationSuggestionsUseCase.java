/*
 * Forwards a free-text query to the API's location-suggestion lookup and applies the base class's
 * schedulers, so the request runs on the thread executor and the list is delivered on the
 * post-execution thread.
 */
package com.quarenor.location;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;
import com.quarenor.proto.LocationModel;

import java.util.List;

import rx.Observable;

public class GetLocationSuggestionsUseCase extends UseCase {
	private final ApiService apiService;


	public GetLocationSuggestionsUseCase(final ApiService apiService, final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.apiService = apiService;
	}


	public Observable<List<LocationModel>> getSuggestions(final String query) {
		return apiService.getLocationSuggestions(query).compose(applySchedulers());
	}

}
