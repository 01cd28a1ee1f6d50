/*
 * Exposes the three spotlight repository calls, passing each Observable through applySchedulers()
 * from the UseCase base so that work and delivery follow the executor and post-execution thread
 * handed to the constructor.
 */
package com.quarenor.spotlight;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.proto.SpotlightModel;

import rx.Observable;

/**
 * Use case for Spotlight
 *
 */
public class SpotlightUseCase extends UseCase {
    private SpotlightRepository spotlightRepository;

    public SpotlightUseCase(SpotlightRepository spotlightRepository,
                            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        // applySchedulers() is inherited from UseCase, which keeps the two threads passed here.
        super(threadExecutor, postExecutionThread);
        this.spotlightRepository = spotlightRepository;
    }


    public Observable<SpotlightModel> getSpotlight() {
        return spotlightRepository.getSpotlight().compose(applySchedulers());
    }


    public Observable<Boolean> clearCache() {
        return spotlightRepository.clearCache().compose(applySchedulers());
    }


    public Observable<Boolean> shouldRefresh() {
        return spotlightRepository.shouldRefresh().compose(applySchedulers());
    }
}
