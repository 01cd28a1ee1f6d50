/*
 * Fetches job suggestions by passing the query through to ApiService and returning its JobModel
 * list, composed with the base UseCase applySchedulers.
 */
package com.quarenor.user;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;
import com.quarenor.proto.JobModel;

import java.util.List;

import rx.Observable;

public class GetJobSuggestionsUseCase extends UseCase {

    private final ApiService apiService;

    public GetJobSuggestionsUseCase(ApiService apiService, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.apiService = apiService;
    }

    /**
     * The query and isMale are passed as given, with no trimming or empty-query check, so an empty
     * or null query still reaches ApiService.getJobSuggestions.
     */
    public Observable<List<JobModel>> getSuggestions(String query, boolean isMale) {
        return apiService.getJobSuggestions(query, isMale).compose(applySchedulers());
    }
}
