/*
 * Exposes a user's video bio questions as an Observable. It takes them from the people repository
 * and composes the stream with the applySchedulers transformer inherited from UseCase.
 */
package com.quarenor.videobio;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;
import com.quarenor.people.PeopleRepository;

import rx.Observable;

public class VideoBioUseCase extends UseCase {

    private final PeopleRepository peopleRepository;

    public VideoBioUseCase(PeopleRepository peopleRepository, ApiService apiService, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.peopleRepository = peopleRepository;
    }

    /**
     * The user id goes to the repository unchanged; no range or existence check happens here.
     */
    public Observable<VideoBioQuestions> getVideoBioQuestions(int userid) {
        return peopleRepository.getVideoBioQuestions(userid)
                .compose(applySchedulers());
    }
}
