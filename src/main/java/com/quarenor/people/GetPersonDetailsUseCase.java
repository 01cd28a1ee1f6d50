/*
 * Reads a person by id, or evicts that person, through the people repository, composing each
 * stream with the applySchedulers transformer inherited from UseCase.
 */
package com.quarenor.people;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.proto.PersonModel;

import rx.Observable;

public class GetPersonDetailsUseCase extends UseCase {

    private final PeopleRepository repository;

    public GetPersonDetailsUseCase(PeopleRepository peopleRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        // The executors go to UseCase and are not kept in this class.
        super(threadExecutor, postExecutionThread);
        this.repository = peopleRepository;
    }

    public Observable<PersonModel> get(int userId){
        return repository.getPerson(userId).compose(applySchedulers());
    }

    public Observable<Boolean> evict(int userId){
        return repository.evictPerson(userId).compose(applySchedulers());
    }

}
