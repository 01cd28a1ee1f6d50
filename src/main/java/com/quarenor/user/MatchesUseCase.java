/*
 * Holds a MatchesRepository and an ApiService. Its one operation forwards markLikesAsRead to
 * ApiService, composed with the base UseCase applySchedulers.
 */
package com.quarenor.user;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;

import rx.Observable;

public class MatchesUseCase extends UseCase {

    private final MatchesRepository matchesRepository;
    private final ApiService apiService;

    public MatchesUseCase(MatchesRepository matchesRepository,ApiService apiService,ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.matchesRepository = matchesRepository;
        this.apiService = apiService;
    }

    /**
     * Emits the service's Boolean unchanged; this method updates no local state after the call.
     */
    public Observable<Boolean> markLikesAsRead() {
        return apiService.markLikesAsRead().compose(applySchedulers());
    }
}
