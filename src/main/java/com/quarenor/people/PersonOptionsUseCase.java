/*
 * Backs the options offered on a person: records visits, asks a user to upload a profile photo,
 * hides, unhides, blocks and unblocks through PersonOptionsFacade, and checks like and chat rules
 * with enforceRule inherited from LikeableUseCase. Every public method returns an Observable
 * composed with applySchedulers, so threading is set here rather than in the facade.
 */
package com.quarenor.people;

import com.quarenor.counters.CountersUseCase;
import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.LikeableUseCase;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.VisitSourceEnum;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;
import com.quarenor.util.Pair;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class PersonOptionsUseCase extends LikeableUseCase {

    private final ApiService apiService;
    private final PeopleRepository peopleRepository;
    private final PersonOptionsFacade personOptionsFacade;

    public PersonOptionsUseCase(ApiService apiService,
                                PeopleRepository peopleRepository,
                                RuleService ruleService,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                LikesRepository likesRepository,
                                UserProxy userProxy,
                                MatchesRepository matchesRepository,
                                CountersUseCase countersUseCase,
                                GameRepository gameRepository,
                                PersonOptionsFacade personOptionsFacade) {
        // The same ApiService and PeopleRepository are passed up to LikeableUseCase and also kept
        // here for the methods below.
        super(ruleService, threadExecutor, postExecutionThread, apiService, peopleRepository, likesRepository, matchesRepository, gameRepository);

        this.apiService = apiService;
        this.peopleRepository = peopleRepository;
        this.personOptionsFacade = personOptionsFacade;
    }

    public Observable<Boolean> notifyOfVisit(int userId, final VisitSourceEnum referrerId){
        return this.apiService.visitUser(userId, referrerId).compose(applySchedulers());
    }


    /**
     * 1. Ask user to upload photo
     * 2. mark the cached profile so the user is not asked again
     */
    public Observable<Boolean> askToUploadProfilePhoto(final int userId) {
        // The upload request is sent first; only after it emits is the person read, flagged and
        // stored, and the stream emits the server's Boolean, not the stored person.
        return apiService.requestUploadProfilePhoto(userId)
                // next fetch details of that person first
                .flatMap(new Func1<Boolean, Observable<PersonModel>>() {
                    @Override
                    public Observable<PersonModel> call(Boolean aBoolean) {
                        return peopleRepository.getPerson(userId);
                    }
                }, new Func2<Boolean, PersonModel, Pair<Boolean,PersonModel>>() {
                    @Override
                    public Pair<Boolean, PersonModel> call(Boolean aBoolean, PersonModel personModel) {
                        return new Pair<>(aBoolean, personModel);
                    }
                })
                // then flag the upload request in person and store it
                .flatMap(new Func1<Pair<Boolean,PersonModel>, Observable<PersonModel>>() {
                    @Override
                    public Observable<PersonModel> call(Pair<Boolean, PersonModel> booleanPersonModelPair) {
                        PersonModel personModel = booleanPersonModelPair.second;
                        // Mutates the fetched model in place; putPerson then writes it, and
                        // PeopleDataRepository sends that write to the cached store.
                        personModel.getPhotos().setHasAskedUploadProfilePhoto(true);

                        return peopleRepository.putPerson(personModel);
                    }
                }, new Func2<Pair<Boolean, PersonModel>, PersonModel, Boolean>() {
                    @Override
                    public Boolean call(Pair<Boolean, PersonModel> booleanPersonModelPair, PersonModel personModel) {
                        // Drops the stored PersonModel and returns the server's Boolean from the
                        // first step.
                        return booleanPersonModelPair.first;
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<Boolean> hideUser(final int userId){
        // Hide, unhide, block and unblock delegate to the facade, which keeps the caches in step,
        // and add only the schedulers.
        return personOptionsFacade.hideUser(userId).compose(applySchedulers());
    }

    public Observable<Boolean> unHideUser(final int userId){
        return personOptionsFacade.unHideUser(userId).compose(applySchedulers());
    }

    public Observable<BlockAttempt> blockUser(final int userId){
        return personOptionsFacade.blockUser(userId).compose(applySchedulers());
    }

    public Observable<BlockAttempt> unBlockUser(final int userId){
        return personOptionsFacade.unBlockUser(userId).compose(applySchedulers());
    }

    public Observable<Boolean> enforceRuleToVoteOnPerson(int targetUserId, boolean voteyes) {
        // Only a yes vote is checked against the profile.like rule; a no vote passes with true
        // without calling enforceRule.
        if (voteyes)
            return enforceRule(targetUserId, "profile.like").compose(applySchedulers());

        return Observable.just(true).compose(applySchedulers());
    }

    public Observable<Boolean> enforceRuleToChatWithPerson(int targetUserId){
        // Chat is checked on every call, against the profile.chat rule.
        return enforceRule(targetUserId, "profile.chat").compose(applySchedulers());
    }

}
