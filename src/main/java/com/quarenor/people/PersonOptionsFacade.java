/*
 * Runs person actions that must reach the server and then keep local caches in step. Hide and
 * unhide call the API and then evict the person from the people cache. Block and unblock call the
 * API, read the person, copy the relation from the returned BlockAttempt into the person's details
 * and write the person back; block then also evicts that user from the likes and matches
 * repositories. No schedulers are applied here, so callers such as PersonOptionsUseCase compose
 * them.
 */
package com.quarenor.people;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.proto.PersonModel;
import com.quarenor.util.Pair;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class PersonOptionsFacade extends UseCase {

    private final ApiService apiService;
    private final PeopleRepository peopleRepository;

    /**
     * Used only by blockUser, to evict the blocked user's like and match entries.
     */
    private MatchesRepository matchesRepository;
    private LikesRepository likesRepository;

    public PersonOptionsFacade(ApiService apiService, PeopleRepository peopleRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MatchesRepository matchesRepository, LikesRepository likesRepository){
        super(threadExecutor, postExecutionThread);
        this.apiService = apiService;
        this.peopleRepository = peopleRepository;

        this.matchesRepository = matchesRepository;
        this.likesRepository = likesRepository;
    }

    /**
     * Hide a person
     * 1. Hide user on server side
     * 2. Evict a person from cache.
     */
    public Observable<Boolean> hideUser(final int userId){
        // The server's Boolean is ignored; the stream emits the eviction result, and an API error
        // ends the stream before the cache is touched.
        return apiService.hideUser(userId).flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean aBoolean) {
                return peopleRepository.evictPerson(userId);
            }
        });
    }

    public Observable<Boolean> unHideUser(final int userId){
        // Mirrors hideUser: the same eviction follows the unhide call.
        return apiService.unHideUser(userId).flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean aBoolean) {
                return peopleRepository.evictPerson(userId);
            }
        });
    }

    /**
     * Each step uses flatMap with a result selector, so the BlockAttempt from the server is
     * carried through every stage and is what the stream finally emits, while the values from the
     * later calls serve only as triggers.
     */
    public Observable<BlockAttempt> blockUser(final int userId){
        return apiService.blockUser(userId)
                // next fetch details of that person first
                .flatMap(new Func1<BlockAttempt, Observable<PersonModel>>() {
                    @Override
                    public Observable<PersonModel> call(BlockAttempt aBlockAttempt) {
                        // The person is read after the server call so the stored copy can be
                        // updated with the relation the server returned.
                        return peopleRepository.getPerson(userId);
                    }
                }, new Func2<BlockAttempt, PersonModel, Pair<BlockAttempt,PersonModel>>() {
                    @Override
                    public Pair<BlockAttempt, PersonModel> call(BlockAttempt aBlockAttempt, PersonModel personModel) {
                        return new Pair<>(aBlockAttempt, personModel);
                    }
                })
                // then modify the relation state in person
                .flatMap(new Func1<Pair<BlockAttempt,PersonModel>, Observable<PersonModel>>() {
                    @Override
                    public Observable<PersonModel> call(Pair<BlockAttempt, PersonModel> blockAttemptPersonModelPair) {
                        PersonModel personModel = blockAttemptPersonModelPair.second;

                        // Mutates the fetched PersonModel in place, then stores it, so the stored
                        // person holds the relation from the BlockAttempt.
                        personModel.getDetails().setRelation(blockAttemptPersonModelPair.first.getRelation());

                        return peopleRepository.putPerson(personModel);
                    }
                }, new Func2<Pair<BlockAttempt, PersonModel>, PersonModel, BlockAttempt>() {
                    @Override
                    public BlockAttempt call(Pair<BlockAttempt, PersonModel> BlockAttemptPersonModelPair, PersonModel personModel) {
                        // The stored PersonModel is dropped; the BlockAttempt goes on to the
                        // eviction steps.
                        return BlockAttemptPersonModelPair.first;
                    }
                })

                .flatMap(new Func1<BlockAttempt, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(BlockAttempt blockAttempt) {
                        // Evictions run in sequence, likes first and then matches; an error in
                        // either ends the stream without emitting the BlockAttempt.
                        return likesRepository.evictaSomeone(userId);
                    }
                }, new Func2<BlockAttempt, Boolean, BlockAttempt>() {
                    @Override
                    public BlockAttempt call(BlockAttempt blockAttempt, Boolean aBoolean) {
                        return blockAttempt;
                    }
                })

                .flatMap(new Func1<BlockAttempt, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(BlockAttempt blockAttempt) {
                        return matchesRepository.evictaMatch(userId);
                    }
                }, new Func2<BlockAttempt, Boolean, BlockAttempt>() {
                    @Override
                    public BlockAttempt call(BlockAttempt blockAttempt, Boolean aBoolean) {
                        return blockAttempt;
                    }
                })

                ;
    }

    public Observable<BlockAttempt> unBlockUser(final int userId){
        // Same read, update and store steps as blockUser, but no likes or matches eviction
        // follows.
        return apiService.unBlockUser(userId)
                // next fetch details of that person first
                .flatMap(new Func1<BlockAttempt, Observable<PersonModel>>() {
                    @Override
                    public Observable<PersonModel> call(BlockAttempt aBlockAttempt) {
                        return peopleRepository.getPerson(userId);
                    }
                }, new Func2<BlockAttempt, PersonModel, Pair<BlockAttempt,PersonModel>>() {
                    @Override
                    public Pair<BlockAttempt, PersonModel> call(BlockAttempt aBlockAttempt, PersonModel personModel) {
                        return new Pair<>(aBlockAttempt, personModel);
                    }
                })
                // then modify the relation state in person
                .flatMap(new Func1<Pair<BlockAttempt,PersonModel>, Observable<PersonModel>>() {
                    @Override
                    public Observable<PersonModel> call(Pair<BlockAttempt, PersonModel> blockAttemptPersonModelPair) {
                        PersonModel personModel = blockAttemptPersonModelPair.second;

                        personModel.getDetails().setRelation(blockAttemptPersonModelPair.first.getRelation());

                        return peopleRepository.putPerson(personModel);
                    }
                }, new Func2<Pair<BlockAttempt, PersonModel>, PersonModel, BlockAttempt>() {
                    @Override
                    public BlockAttempt call(Pair<BlockAttempt, PersonModel> BlockAttemptPersonModelPair, PersonModel personModel) {
                        return BlockAttemptPersonModelPair.first;
                    }
                })
                ;
    }
}
