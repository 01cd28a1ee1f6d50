/*
 * Serves the who-likes-you screen. It reads and stores the sort order in LocalUserConfig, passes
 * it with the fixed page size to LikesRepository for listing and next-person lookups, and turns
 * returned ids into people through PeopleRepository. The voting methods reuse the base class's
 * likeUser and dislikeUser, then pair each vote result with counters that are lowered on success
 * or only fetched on failure. The rule methods look up the current user's rule for viewing likes
 * and its definition, and start a rule flow for a chosen person. Every Observable returned here
 * except those from the two voting methods passes through the base class's applySchedulers.
 */
package com.quarenor.likes;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.LikeableUseCase;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonVoteAttempt;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.proto.UserModel;
import com.quarenor.rules.RuleButton;
import com.quarenor.rules.RuleDefinition;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;
import com.quarenor.util.Pair;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class WhoLikesMeUseCase extends LikeableUseCase {

    private final ApiService api;
    private final CountersUseCase countersUseCase;
    private LikesRepository likesRepository;
    private final LocalUserConfig localUserConfig;
    private final PeopleRepository peopleRepository;
    private UserProxy userProxy;

    public WhoLikesMeUseCase(RuleService ruleService,
                             ApiService api,
                             CountersUseCase countersUseCase,
                             LikesRepository likesRepository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             MatchesRepository matchesRepository,
                             LocalUserConfig localUserConfig,
                             PeopleRepository peopleRepository, GameRepository gameRepository, UserProxy userProxy) {
        // The same repositories are also handed to the base class, which provides likeUser,
        // dislikeUser, ruleService and applySchedulers used below.
        super(ruleService, threadExecutor, postExecutionThread, api, peopleRepository, likesRepository, matchesRepository, gameRepository);
        this.api = api;
        this.countersUseCase = countersUseCase;
        this.likesRepository = likesRepository;
        this.localUserConfig = localUserConfig;
        this.peopleRepository = peopleRepository;
        this.userProxy = userProxy;
    }

    /**
     * Emits the filtered-out likes count from each counters value that CountersUseCase emits.
     */
    public Observable<Short> getFilteredOutLikes() {
        return countersUseCase.getCounters()
                .map(new Func1<CountersModel, Short>() {
                    @Override
                    public Short call(CountersModel countersModel) {
                        return countersModel.getLikesMeFilteredOut();
                    }
                })
                .compose(this.<Short>applySchedulers());
    }

    public void saveSortOrder(String sortOrder) {
        localUserConfig.setWhoLikesMeSortOrder(sortOrder);
    }

    /**
     * The order is read on every listing and next-person call, so a saved order applies from the
     * next request on.
     */
    public String getSortOrder() {
        return localUserConfig.getWhoLikesMeSortOrder();
    }

    public boolean showTutorial(){
        return localUserConfig.showWholikesyouTutorial();
    }

    /**
     * pullToRefresh becomes the repository's refresh flag, and the page size is always
     * MAX_PER_PAGE.
     */
    public Observable<WhoLikesMeResultSet> getWhoLikesYou(boolean pullToRefresh, String[] excludedUserIds) {
        return likesRepository.getWhoLikesYou(WhoLikesMeResultSet.MAX_PER_PAGE, getSortOrder(), excludedUserIds, pullToRefresh)
                .compose(this.<WhoLikesMeResultSet>applySchedulers());
    }

    /**
     * A negative id from the repository means there is no next person and is emitted as null, so
     * subscribers must handle a null PersonModel; otherwise the full person is loaded by id.
     */
    public Observable<PersonModel> getNextPersonWhoLikesMe(int currentPersonId) {
        return likesRepository.getNextWhoLikesYouPerson(WhoLikesMeResultSet.MAX_PER_PAGE, getSortOrder(), currentPersonId)
                .flatMap(new Func1<Integer, Observable<PersonModel>>() {
                    @Override public Observable<PersonModel> call(Integer userid) {
                        if (userid<0) { //no next person
                            return Observable.just(null);
                        } else {
                            return peopleRepository.getPerson(userid);
                        }
                    }
                })
                .compose(this.<PersonModel>applySchedulers());
    }

    /**
     * Same as getNextPersonWhoLikesMe, but it uses the repository's after-voting lookup.
     */
    public Observable<PersonModel> getNextPersonWhoLikesMeAfterVote(int currentPersonId) {
        return likesRepository.getNextWhoLikesYouPersonAfterVoting(WhoLikesMeResultSet.MAX_PER_PAGE, getSortOrder(), currentPersonId)
                .flatMap(new Func1<Integer, Observable<PersonModel>>() {
                    @Override public Observable<PersonModel> call(Integer userid) {
                        if (userid<0) { //no next person
                            return Observable.just(null);
                        } else {
                            return peopleRepository.getPerson(userid);
                        }
                    }
                })
                .compose(this.<PersonModel>applySchedulers());
    }

    /**
     * Fetches counters straight from the API, unlike getFilteredOutLikes, which goes through
     * CountersUseCase.
     */
    public Observable<CountersModel> getCounters() {
        return api.getCounters()
                .compose(this.<CountersModel>applySchedulers());
    }

    /**
     * The two-function flatMap pairs the vote attempt with each counters value that the chosen
     * Observable emits.
     */
    public Observable<Pair<PersonVoteAttempt, CountersModel>> likeUserAndGetCounters(int userId, final boolean decreaseFilteredOut) {
        return super.likeUser(userId)
                .flatMap(new Func1<PersonVoteAttempt, Observable<CountersModel>>() {
                    @Override
                    public Observable<CountersModel> call(PersonVoteAttempt personVoteAttempt) {
                        Observable<CountersModel> counters = null;
                        // Only a successful vote counts as a swipe and lowers the who-likes-me
                        // counter; decreaseFilteredOut is forwarded unchanged to CountersUseCase.
                        if (personVoteAttempt.isSuccess()) {
                            localUserConfig.increaseWholikesyouSwiped();
                            counters =  countersUseCase.decreaseWhoLikesMeCounter(decreaseFilteredOut);
                        } else {
                            // On failure the counters are still fetched, so the caller receives a
                            // pair either way.
                            counters = countersUseCase.getCounters();
                        }
                        return counters;
                    }
                }, new Func2<PersonVoteAttempt, CountersModel, Pair<PersonVoteAttempt, CountersModel>>() {
                    @Override
                    public Pair<PersonVoteAttempt, CountersModel> call(PersonVoteAttempt personVoteAttempt, CountersModel countersModel) {
                        return new Pair<PersonVoteAttempt, CountersModel>(personVoteAttempt, countersModel);
                    }
                });
    }

    /**
     * Mirrors likeUserAndGetCounters, but it is built on dislikeUser.
     */
    public Observable<Pair<PersonVoteAttempt, CountersModel>> dislikeUserAndGetCounters(int userId, final boolean decreaseFilteredOut) {
        return super.dislikeUser(userId)
                .flatMap(new Func1<PersonVoteAttempt, Observable<CountersModel>>() {
                    @Override
                    public Observable<CountersModel> call(PersonVoteAttempt personVoteAttempt) {
                        Observable<CountersModel> counters = null;
                        if (personVoteAttempt.isSuccess()) {
                            localUserConfig.increaseWholikesyouSwiped();
                            counters =  countersUseCase.decreaseWhoLikesMeCounter(decreaseFilteredOut);
                        } else {
                            counters = countersUseCase.getCounters();
                        }
                        return counters;
                    }
                }, new Func2<PersonVoteAttempt, CountersModel, Pair<PersonVoteAttempt, CountersModel>>() {
                    @Override
                    public Pair<PersonVoteAttempt, CountersModel> call(PersonVoteAttempt person, CountersModel countersModel) {
                        return new Pair<PersonVoteAttempt, CountersModel>(person, countersModel);
                    }
                });
    }

    /**
     * Chains the current user, their PersonModel, their rule for "view.likesyou" and that rule's
     * definition. Result selectors keep each earlier value, so the final emission is ((person,
     * rule), definition).
     */
    public Observable<Pair<Pair<PersonModel, RuleModel>, RuleDefinition>> getRuleToViewLikes(WhoLikesMeResultSet whoLikesMeResultSet) {
        return userProxy.getSelf()
                .flatMap(new Func1<UserModel, Observable<PersonModel>>() {
                    @Override
                    public Observable<PersonModel> call(UserModel userModel) {
                        return peopleRepository.getPerson(userModel.getUserid());
                    }
                })
                .flatMap(new Func1<PersonModel, Observable<RuleModel>>() {
                    @Override
                    public Observable<RuleModel> call(PersonModel user) {
                        return ruleService.getRuleFor(user.getUserid(), "view.likesyou");
                    }
                }, new Func2<PersonModel, RuleModel, Pair<PersonModel, RuleModel>>() {
                    @Override
                    public Pair<PersonModel, RuleModel> call(PersonModel userModel, RuleModel ruleModel) {
                        return new Pair<>(userModel, ruleModel);
                    }
                })
                .flatMap(new Func1<Pair<PersonModel, RuleModel>, Observable<RuleDefinition>>() {
                    @Override
                    public Observable<RuleDefinition> call(Pair<PersonModel, RuleModel> userModelRuleModelPair) {
                        // With no rule there is no definition to fetch, so null is emitted as the
                        // definition. Once stored with setRuleDefinition,
                        // WhoLikesMeResultSet.canSeeLikes treats a null definition as allowed.
                        if (userModelRuleModelPair.second == null) {
                            return Observable.just(null);
                        } else {
                            return ruleService.getRuleDefinitionByRule(userModelRuleModelPair.second);
                        }
                    }
                }, new Func2<Pair<PersonModel, RuleModel>, RuleDefinition, Pair<Pair<PersonModel, RuleModel>, RuleDefinition>>() {
                    @Override
                    public Pair<Pair<PersonModel, RuleModel>, RuleDefinition> call(Pair<PersonModel, RuleModel> userModelRuleModelPair, RuleDefinition ruleDefinition) {
                        return new Pair<>(userModelRuleModelPair, ruleDefinition);
                    }
                })
                .compose(this.<Pair<Pair<PersonModel, RuleModel>, RuleDefinition>>applySchedulers());
    }

    /**
     * Chooses the person for the rule flow: the first inside-filter person, else the first
     * outside-filter person, else the result set's own person. Super likes are not consulted, and
     * both filter lists must be non-null.
     */
    public Observable<Boolean> startRuleFlow(WhoLikesMeResultSet data, RuleButton buttonType) {
        PersonModel person = data.getPersonModel();
        if (data.getInsideFilter().size() > 0) {
            person = data.getInsideFilter().get(0);
        } else if (data.getOutsideFilter().size() > 0) {
            person = data.getOutsideFilter().get(0);
        }
        // The rule model and definition stored on the result set are passed to the rule service as
        // they are, together with the chosen person's id.
        return ruleService.startRuleFlow(person.getUserid(), data.getRuleModel(), data.getRuleDefinition(), buttonType).
                compose(this.<Boolean>applySchedulers());
    }
}
