/*
 * Builds the three use cases that belong to the autocompleter scope. Each is made from the thread
 * executor, the post-execution thread and the API service, and the current-location case also
 * takes a location service. Every method carries the scope annotation, so one subcomponent
 * instance keeps a single copy of each use case.
 */
package com.quarenor.di.other;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.location.GetCurrentLocationUseCase;
import com.quarenor.location.GetLocationSuggestionsUseCase;
import com.quarenor.location.LocationService;
import com.quarenor.net.ApiService;
import com.quarenor.user.GetJobSuggestionsUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class AutoCompleterModule {

  @AutoCompleterScope
  @Provides
  GetJobSuggestionsUseCase provideJobs(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ApiService apiService) {
    // The constructor takes the API service first, so the arguments are reordered from the
    // method's parameter list.
    return new GetJobSuggestionsUseCase(apiService, threadExecutor, postExecutionThread);
  }

  @AutoCompleterScope
  @Provides
  GetLocationSuggestionsUseCase provideLocations(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ApiService apiService) {
    return new GetLocationSuggestionsUseCase(apiService, threadExecutor, postExecutionThread);
  }

  @AutoCompleterScope
  @Provides GetCurrentLocationUseCase provideLocationUseCase(LocationService locationService,
      ApiService apiService, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // All four arguments go to the constructor in the same order they arrive.
    return new GetCurrentLocationUseCase(locationService, apiService, threadExecutor,
        postExecutionThread);
  }
}
