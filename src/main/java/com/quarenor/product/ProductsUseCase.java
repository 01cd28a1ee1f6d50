/*
 * Turns product purchases into RxJava chains. Each public method either asks the inherited rule
 * machinery whether the logged-in user may take a product action, or calls the API directly. When
 * the action is allowed it performs the matching API call, and insufficient-funds errors are
 * mapped to a result object through the inherited fallback helpers, keyed by a trigger string such
 * as "settings" or "profile". After a purchase, settings are re-fetched through the user proxy and
 * the game, people, likes, matches, spotlight and rule caches are evicted or updated so later
 * reads see the purchase. Most public chains end with applySchedulers; buyFromRule(String) and
 * buyFromRuleWithOtherUserId leave scheduling to the caller.
 */
package com.quarenor.product;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.discover.GameRepository;
import com.quarenor.exception.ApiErrorException;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCaseWithRules;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.SuperLikeAttempt;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.proto.MessageBombBuyAttemptModel;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.ProductModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.SuperLikeDataModel;
import com.quarenor.proto.UserModel;
import com.quarenor.rules.RuleService;
import com.quarenor.search.FirstInSearchResponse;
import com.quarenor.search.FisDailyInitResponse;
import com.quarenor.search.Upsell;
import com.quarenor.spotlight.AddSpotlightResponse;
import com.quarenor.spotlight.SpotlightRepository;
import com.quarenor.user.UserProxy;
import com.quarenor.util.Pair;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func4;

/**
 * Holds the repositories and services each purchase chain needs. Rule enforcement, scheduling and
 * the insufficient-funds fallbacks are inherited from UseCaseWithRules, whose ruleService field is
 * also used directly for rule lookup and eviction.
 */
public class ProductsUseCase extends UseCaseWithRules {

    private final ApiService apiService;
    private final UserProxy userProxy;
    private final SpotlightRepository spotlightRepository;
    private final GameRepository gameRepository;
    /**
     * Like the final fields above, these four are assigned once in the constructor and never
     * reassigned in this class.
     */
    private PeopleRepository peopleRepository;
    private LikesRepository likesRepository;
    private MatchesRepository matchesRepository;
    private LocalUserConfig localUserConfig;

    public ProductsUseCase(RuleService ruleService, ApiService apiService, UserProxy userProxy,
                           SpotlightRepository spotlightRepository, ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread, GameRepository gameRepository,
                           PeopleRepository peopleRepository, LikesRepository likesRepository,
                           MatchesRepository matchesRepository, LocalUserConfig localUserConfig) {
        // Hands the rule service and both executors to the base class, which supplies the
        // enforceRule, applySchedulers and fallback helpers called throughout this class.
        super(ruleService, threadExecutor, postExecutionThread);
        this.apiService = apiService;
        this.userProxy = userProxy;
        this.spotlightRepository = spotlightRepository;
        this.gameRepository = gameRepository;
        this.peopleRepository = peopleRepository;
        this.likesRepository = likesRepository;
        this.matchesRepository = matchesRepository;
        this.localUserConfig = localUserConfig;
    }

    /**
     * Builds a flatMap step that refreshes settings and then re-emits the original item unchanged.
     * Unlike the Boolean variant below, it refreshes unconditionally, so failed responses also
     * trigger a settings fetch. The item is emitted once per settings emission, so a settings
     * observable that completes empty drops it.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private <T> Func1<T, Observable<T>> updateSettingsAfterBuy() {
        return new Func1<T, Observable<T>>() {
            @Override
            public Observable<T> call(final T t) {
                return userProxy.getUpdatedSettings().map(new Func1<SettingsModel, T>() {
                    @Override
                    public T call(SettingsModel model) {
                        // Make sure the `t` passed is returned, and not the model after updating setting.
                        return t;
                    }
                });
            }
        };
    }

    /**
     * Boolean flatMap step that refreshes settings only when the purchase reported true. A false
     * result passes straight through via Observable.just, so a denied or failed buy makes no
     * settings call.
     */
    private Func1<Boolean, Observable<Boolean>> updateSettingsAfterSuccesfulBuy() {
        return new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(final Boolean success) {
                if (success) {
                    return userProxy.getUpdatedSettings().map(new Func1<SettingsModel, Boolean>() {
                        @Override
                        public Boolean call(SettingsModel t) {
                            return success;
                        }
                    });
                } else {
                    return Observable.just(success);
                }
            }
        };
    }

    private <T> Observable<T> updateSettingsAfterSuccesfulBuy(boolean success, final T response) {
        if (success) {
            return userProxy.getUpdatedSettings().map(new Func1<SettingsModel, T>() {
                @Override
                public T call(SettingsModel settingsModel) {
                    // Make sure we return the response object, and not the settings.
                    return response;
                }
            });
        }
        return Observable.just(response);
    }

    /**
     * Enforces the given product rule for the currently logged in user.
     *
     * @param ruleId Id of the product rule to check for
     * @return whether the rule allows the action
     */
    public Observable<Boolean> buyFromRule(final String ruleId) {
        // Resolves the logged-in user first so that enforceRule receives the user's own id; no
        // schedulers are applied here.
        return userProxy.getSelf().flatMap(new Func1<UserModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(final UserModel user) {
                return enforceRule(user.getUserid(), ruleId);
            }
        });
    }

    /**
     * Same as buyFromRule, only it submits the given otherUserId as affected user id, instead of the
     * users own id. Fails with a NullPointerException when the rule is not found for the user.
     *
     * @param otherUserId Other user id as affected user id
     * @param ruleId      Product rule id to execute
     * @return whether the rule allows the action
     */
    public Observable<Boolean> buyFromRuleWithOtherUserId(final int otherUserId, final String ruleId) {
        return userProxy.getSelf().flatMap(new Func1<UserModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(final UserModel user) {
                // Looks the rule up before enforcing it, so a missing rule surfaces as an error
                // instead of reaching enforceRule; the third enforceRule argument is passed as
                // null.
                return ruleService.getRuleFor(user.getUserid(), ruleId).flatMap(new Func1<RuleModel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(RuleModel ruleModel) {
                        if (ruleModel != null) {
                            return enforceRule(user.getUserid(), ruleId, null, otherUserId);
                        } else {
                            // Emitted through Observable.error rather than thrown, so subscribers
                            // receive it in onError like any other chain failure.
                            return Observable.error(new NullPointerException("Rule '" + ruleId + "' not found on " +
                                    "user with id '" + user.getUserid() + "'"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Variant for a known id: skips the getSelf lookup, puts personId in the user-id position of
     * enforceRule, and applies schedulers itself.
     */
    public Observable<Boolean> buyFromRule(final int personId, String ruleId) {
        return enforceRule(personId, ruleId).compose(this.<Boolean>applySchedulers());
    }

    public Observable<Boolean> buyDailySpotlightFromSettings() {
        // Product-rule buys pass a trigger, a product number and -1 to buyFromProductRule. The
        // same pattern recurs below with other numbers, and settings are refreshed only when the
        // buy emits true.
        return buyFromProductRule("settings", 2, -1).flatMap(updateSettingsAfterSuccesfulBuy()).compose(this.<Boolean>applySchedulers());
    }

    public Observable<Boolean> buyDailyPickMeFromSettings() {
        return buyFromProductRule("settings", 5, -1).flatMap(updateSettingsAfterSuccesfulBuy()).compose(this.<Boolean>applySchedulers());
    }

    public Observable<Boolean> buyPickMeFromActivityCenter() {
        // Each pick-me entry point differs only in the trigger string, which reaches the
        // insufficient-funds check inside buyPickMe.
        return buyPickMe("activitycenter");
    }

    public Observable<Boolean> buyPickMeFromExplore() {
        return buyPickMe("explore");
    }

    public Observable<Boolean> buyPickMeFromProfile() {
        return buyPickMe("profile");
    }

    public Observable<Boolean> buyPickMeFromMatches() {
        return buyPickMe("matches");
    }

    public Observable<Boolean> buyBoostFromSettings() {
        // Boost entry points differ only in the trigger passed to buyBoost; the rule and API call
        // are the same for all of them.
        return buyBoost("settings");
    }

    public Observable<Boolean> buyDailyBoostFromSettings() {
        return buyFromProductRule("settings", 38, -1).flatMap(updateSettingsAfterSuccesfulBuy()).compose(this.<Boolean>applySchedulers());
    }

    public Observable<Boolean> buyBoostFromDiscover() {
        return buyBoost("discover");
    }

    public Observable<Boolean> buyBoostFromProfile() {
        return buyBoost("profile");
    }

    public Observable<Boolean> buyBoostFromSearch() {
        return buyBoost("search");
    }

    public Observable<Boolean> buyBoostFromActivityCenter() {
        return buyBoost("activitycenter");
    }

    public Observable<Boolean> buyCreditsFromSettings() {
        // Credits buys go through buyFromCreditsRule with 0, -1 and -1L after the trigger,
        // followed by the conditional settings refresh.
        return buyFromCreditsRule("settings", 0, -1, -1L).flatMap(updateSettingsAfterSuccesfulBuy()).compose(this.<Boolean>applySchedulers());
    }

    public Observable<Boolean> buyCreditsFromProfile() {
        // Same credits call as buyCreditsFromSettings, with the "profile" trigger.
        return buyFromCreditsRule("profile", 0, -1, -1L).flatMap(updateSettingsAfterSuccesfulBuy()).compose(this.<Boolean>applySchedulers());
    }

    public Observable<Boolean> buyPremiumFromSettings() {
        // Evicts the game cache after the rule call whatever its Boolean is. The result selector
        // then discards the eviction result and emits the purchase outcome, e.g. buy false plus
        // eviction true emits false.
        return buyFromRule("settings.unlimited").flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean aBoolean) {
                return gameRepository.evictAll();
            }
        }, new Func2<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean buySucces, Boolean cacheResult) {
                return buySucces;
            }
        }).compose(this.<Boolean>applySchedulers());
    }

    public Observable<Boolean> buyPremiumVipFromSettings() {
        final String ruleToCheck = "settings.vip";
        // Same evict-then-keep-buy-result shape as buyPremiumFromSettings, using the
        // "settings.vip" rule.
        return buyFromRule(ruleToCheck).flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean aBoolean) {
                return gameRepository.evictAll();
            }
        }, new Func2<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean buySucces, Boolean cacheResult) {
                return buySucces;
            }
        }).compose(this.<Boolean>applySchedulers());
    }

    public Observable<Boolean> buyPremiumToVisitProfileFromDiscover(final int personId) {
        // Goes through the person-id overload, so personId rather than the logged-in user's id
        // reaches enforceRule before the game cache is evicted.
        return buyFromRule(personId, "game.visit").flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean buySucces) {
                return gameRepository.evictAll();
            }
        }, new Func2<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean buySucces, Boolean cacheResult) {
                return buySucces;
            }
        }).compose(this.<Boolean>applySchedulers());
    }

    public Observable<Boolean> buyPickmeFromDiscover() {
        return buyPickMe("discover");
    }

    public Observable<Boolean> buyPickmeFromWhoLikesMe() {
        return buyPickMe("wholikesme");
    }

    public Observable<Boolean> buyFirstInSearchFromSettings() {
        return buyFromProductRule("settings", 26, -1).flatMap(updateSettingsAfterSuccesfulBuy()).compose(this.<Boolean>applySchedulers());
    }

    public Observable<FirstInSearchResponse> buyFirstInSearchFromSearch() {
        // The "firstinsearch" string is only the fallback trigger; the rule checked inside
        // buyFirstInSearch is always "product.firstinsearch".
        return buyFirstInSearch("firstinsearch");
    }

    public Observable<FisDailyInitResponse> initDailyFirstInSearch() {
        // Passes straight through to the API with schedulers: no rule check, settings refresh or
        // error mapping.
        return apiService.initDailyFirstInSearch().compose(this.<FisDailyInitResponse>applySchedulers());
    }

    public Observable<Boolean> buyFirstInSearchDailyFromSearch() {
        // Same product number as buyFirstInSearchFromSettings, but with the "search" trigger.
        return buyFromProductRule("search", 26, -1).flatMap(updateSettingsAfterSuccesfulBuy()).compose(this.<Boolean>applySchedulers());
    }

    public Observable<MessageBombBuyAttemptModel> buyMessageBomb(final String message, final boolean userConfirmation) {
        return buyFromRule("product.messagebomb").flatMap(new Func1<Boolean, Observable<MessageBombBuyAttemptModel>>() {
            @Override
            public Observable<MessageBombBuyAttemptModel> call(Boolean canSend) {
                // A denied rule never reaches the API; it yields a model marked unsuccessful with
                // showedPaywall set.
                if (!canSend) {
                    MessageBombBuyAttemptModel failed = new MessageBombBuyAttemptModel();
                    failed.setSuccess(false);
                    failed.setShowedPaywall(true);
                    return Observable.just(failed);
                }
                return apiService.sendMessageBomb(message, userConfirmation);
            }
        }).onErrorResumeNext(createInsufficientFundsCheck("messagebomb", -1, new Func1<Boolean, MessageBombBuyAttemptModel>() {
            @Override
            public MessageBombBuyAttemptModel call(final Boolean success) {
                MessageBombBuyAttemptModel messageBombResponseModel = new MessageBombBuyAttemptModel();
                messageBombResponseModel.setSuccess(success);
                // The success branch blocks until one updated-settings emission arrives, so the
                // model is returned only after the refresh. first() fails if that observable
                // completes without emitting.
                if (success) {
                    // Refresh the settings before returning.
                    userProxy.getUpdatedSettings().toBlocking().first();
                } else {
                    messageBombResponseModel.setShowedPaywall(true);
                }
                return messageBombResponseModel;
            }
        })).compose(this.<MessageBombBuyAttemptModel>applySchedulers());
    }

    public Observable<AddSpotlightResponse> buySpotlightFromSearch(boolean setProfilePhoto, boolean isPhotoAnnouncement) {
        // The "spotlight" trigger only selects the fallback handling; the rule checked is always
        // "product.spotlight".
        return buySpotlight("spotlight", setProfilePhoto, isPhotoAnnouncement);
    }

    public Observable<Boolean> buyDailySpotlight() {
        // Same product-rule path as buyDailySpotlightFromSettings, with the "spotlightsuccess"
        // trigger.
        return buyFromProductRule("spotlightsuccess", 2, -1).flatMap(updateSettingsAfterSuccesfulBuy()).compose(this.<Boolean>applySchedulers());
    }

    private Observable<AddSpotlightResponse> buySpotlight(final String trigger, final boolean setProfilePhotoInSpotlight,
                                                          final boolean isPhotoAnnouncement) {

        // Steps run in this order: rule check, then either a STATE_NONE response or the spotlight
        // API call, then an unconditional settings refresh. Next comes the insufficient-funds
        // fallback, and last the user's own model is fetched and inserted first in the spotlight
        // repository before the response is emitted.
        return buyFromRule("product.spotlight").flatMap(new Func1<Boolean, Observable<AddSpotlightResponse>>() {
            @Override
            public Observable<AddSpotlightResponse> call(Boolean canSend) {
                if (!canSend) {
                    AddSpotlightResponse failed = new AddSpotlightResponse();
                    failed.setState(SpotlightState.STATE_NONE);
                    return Observable.just(failed);
                }

                return apiService.addToSpotlight(setProfilePhotoInSpotlight, isPhotoAnnouncement, Upsell.class);
            }
        }).flatMap(updateSettingsAfterBuy()).onErrorResumeNext(createInsufficientFundsCheckWithErrorData(trigger, -1, new Func1<Pair<Boolean, Upsell>, AddSpotlightResponse>() {
            @Override
            public AddSpotlightResponse call(Pair<Boolean, Upsell> callback) {
                AddSpotlightResponse response = new AddSpotlightResponse();
                // A true fallback result maps to STATE_SUCCESS and false maps to STATE_NONE; the
                // upsell from the pair is copied in both cases.
                if (callback.first) {
                    response.setState(SpotlightState.STATE_SUCCESS);
                } else {
                    response.setState(SpotlightState.STATE_NONE);
                }
                response.setUpsell(callback.second);
                return response;
            }
        })).flatMap(new Func1<AddSpotlightResponse, Observable<UserModel>>() {
            @Override
            public Observable<UserModel> call(final AddSpotlightResponse addSpotlightResponse) {
                return userProxy.getSelf();
            }
        }, new Func2<AddSpotlightResponse, UserModel, Pair<AddSpotlightResponse, UserModel>>() {
            @Override
            public Pair<AddSpotlightResponse, UserModel> call(AddSpotlightResponse addSpotlightResponse, UserModel user) {
                return new Pair<>(addSpotlightResponse, user);
            }
        }).flatMap(new Func1<Pair<AddSpotlightResponse, UserModel>, Observable<AddSpotlightResponse>>() {
            @Override
            public Observable<AddSpotlightResponse> call(final Pair<AddSpotlightResponse, UserModel> pair) {
                // The Boolean from the insert is discarded and the response from the pair is
                // emitted once the insert emits. Any response that reaches this step, STATE_NONE
                // included, leads to an insert.
                return spotlightRepository.insertFirst(pair.second).map(new Func1<Boolean, AddSpotlightResponse>() {
                    @Override
                    public AddSpotlightResponse call(Boolean aBoolean) {
                        return pair.first;
                    }
                });
            }
        }).compose(this.<AddSpotlightResponse>applySchedulers());
    }

    private Observable<Boolean> buyPickMe(String trigger) {
        // A denied rule emits false without calling the API. True from the API, or false, then
        // goes through the conditional settings refresh, and errors from the rule, the API call or
        // the refresh are routed to the two-argument insufficient-funds check for this trigger.
        return buyFromRule("product.pickme").flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean canSend) {
                if (!canSend) return Observable.just(canSend);
                return apiService.pickMe();
            }
        }).flatMap(updateSettingsAfterSuccesfulBuy()).onErrorResumeNext(createInsufficientFundsCheck(trigger, -1)).compose(this.<Boolean>applySchedulers());
    }

    private Observable<FirstInSearchResponse> buyFirstInSearch(final String trigger) {
        // Unlike buySpotlight, the insufficient-funds fallback sits before the settings refresh,
        // so fallback responses are also followed by a refresh. The final handler catches errors
        // raised by any earlier step.
        return buyFromRule("product.firstinsearch").flatMap(new Func1<Boolean, Observable<FirstInSearchResponse>>() {
            @Override
            public Observable<FirstInSearchResponse> call(Boolean canSend) {
                if (!canSend) {
                    FirstInSearchResponse failed = new FirstInSearchResponse();
                    // A denied rule yields state 8, the same value the fallback gives a false
                    // result.
                    failed.setState(8);
                    return Observable.just(failed);
                }
                return apiService.addFirstInSearch(Upsell.class);
            }
        }).onErrorResumeNext(createInsufficientFundsCheckWithErrorData(trigger, -1, new Func1<Pair<Boolean, Upsell>, FirstInSearchResponse>() {
            @Override
            public FirstInSearchResponse call(Pair<Boolean, Upsell> callback) {
                FirstInSearchResponse response = new FirstInSearchResponse();
                if (callback.first) {
                    // Fallback true maps to state 6 and false to state 8, keeping the upsell from
                    // the pair either way.
                    response.setState(6);
                } else {
                    response.setState(8);
                }
                response.setUpsell(callback.second);
                return response;
            }
        })).flatMap(updateSettingsAfterBuy()).onErrorResumeNext(new Func1<Throwable, Observable<? extends FirstInSearchResponse>>() {
            @Override
            public Observable<? extends FirstInSearchResponse> call(Throwable throwable) {
                // Only an ApiErrorException carrying the already-in-search code is converted, to
                // state 6 without an upsell, the same state a true fallback gives. Any other
                // throwable, including one from the settings refresh, is re-emitted.
                boolean alreadyInFirstInSearch = throwable instanceof ApiErrorException
                        && ((ApiErrorException) throwable).containsErrorCode(ErrorCodeEnum.ERROR_FIRSTINSEARCH_ALREADYINSEARCH.getValue());
                if (alreadyInFirstInSearch) {
                    FirstInSearchResponse response = new FirstInSearchResponse();
                    response.setState(6);
                    return Observable.just(response);
                }
                return Observable.error(throwable);
            }
        }).compose(this.<FirstInSearchResponse>applySchedulers());
    }

    private Observable<Boolean> buyBoost(String trigger) {
        // Same shape as buyPickMe, using the "product.boost" rule and the addBoost call.
        return buyFromRule("product.boost").flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean canSend) {
                if (!canSend) return Observable.just(canSend);
                return apiService.addBoost();
            }
        }).flatMap(updateSettingsAfterSuccesfulBuy()).onErrorResumeNext(createInsufficientFundsCheck(trigger, -1)).compose(this.<Boolean>applySchedulers());
    }

    public Observable<SuperLikeAttempt> superLikeUser(final int userId, String applicationArea) {
        // Steps: the API super like, a settings refresh, a paywall fallback on insufficient funds,
        // an optional person eviction, then a person fetch with a relation merge. The merged
        // person is then stored, and four cache updates finish before the attempt is emitted.
        return apiService.superLikeUser(userId, applicationArea).flatMap(updateSettingsAfterBuy()).onErrorResumeNext(createInsufficientFundsCheckWithErrorData("superlike", userId, new Func1<Pair<Boolean, SuperLikeAttempt>, SuperLikeAttempt>() {
            @Override
            public SuperLikeAttempt call(Pair<Boolean, SuperLikeAttempt> pair) {
                // Every fallback attempt sets paywallActive to true. The relation is copied from
                // the error data only when the fallback result is false and that data is non-null.
                SuperLikeAttempt attempt = new SuperLikeAttempt();
                attempt.setSuccess(pair.first);
                attempt.setPaywallActive(true);
                if (!pair.first && pair.second != null) {
                    attempt.setRelation(pair.second.getRelation());
                }
                return attempt;
            }
        })).flatMap(new Func1<SuperLikeAttempt, Observable<SuperLikeAttempt>>() {
            @Override
            public Observable<SuperLikeAttempt> call(final SuperLikeAttempt attempt) {
                // Evict the person from cache after a successful purchase through the paywall.
                if (attempt.isPaywallActive() && attempt.isSuccess()) {
                    // Clearing the relation makes the merge step below take it from the freshly
                    // fetched person rather than from the attempt.
                    attempt.setRelation(null);
                    return peopleRepository.evictPerson(userId).map(new Func1<Boolean, SuperLikeAttempt>() {
                        @Override
                        public SuperLikeAttempt call(Boolean aBoolean) {
                            return attempt;
                        }
                    });
                } else {
                    return Observable.just(attempt);
                }
            }
        }).flatMap(new Func1<SuperLikeAttempt, Observable<PersonModel>>() {
            @Override
            public Observable<PersonModel> call(SuperLikeAttempt attempt) {
                return peopleRepository.getPerson(userId);
            }
        }, new Func2<SuperLikeAttempt, PersonModel, SuperLikeAttempt>() {
            @Override
            public SuperLikeAttempt call(SuperLikeAttempt attempt, PersonModel person) {
                // A relation on the attempt overwrites the person's relation; otherwise the
                // attempt adopts the person's. For example, after a paywall success the relation
                // was cleared, so the fetched person's relation is copied onto the attempt.
                if (attempt.getRelation() != null) {
                    person.getDetails().setRelation(attempt.getRelation());
                } else {
                    attempt.setRelation(person.getDetails().getRelation());
                }
                return SuperLikeAttempt.withPerson(attempt, person);
            }
        }).flatMap(new Func1<SuperLikeAttempt, Observable<PersonModel>>() {
            @Override
            public Observable<PersonModel> call(SuperLikeAttempt attempt) {
                // Stores the merged person and discards the stored value, keeping the attempt for
                // the next step.
                return peopleRepository.putPerson(attempt.getPerson());
            }
        }, new Func2<SuperLikeAttempt, PersonModel, SuperLikeAttempt>() {
            @Override
            public SuperLikeAttempt call(SuperLikeAttempt attempt, PersonModel personModel) {
                return attempt;
            }
        }).flatMap(new Func1<SuperLikeAttempt, Observable<SuperLikeAttempt>>() {
            @Override
            public Observable<SuperLikeAttempt> call(final SuperLikeAttempt attempt) {
                // zip waits for one emission from each of the four cache operations. The combiner
                // keeps only the rule-eviction Boolean and the following map replaces it with the
                // attempt, so none of the four values changes the result, but an error from any of
                // them fails the chain.
                return Observable.zip(matchesRepository.evictMatches(), likesRepository.evictPersonFromWhoLikesYou(userId),
                        likesRepository.addSomeoneYouLiked(attempt.getPerson()), ruleService.evictOwnUserRules(), new Func4<Boolean, Boolean, Boolean, Boolean, Boolean>() {
                            @Override
                            public Boolean call(Boolean aBoolean, Boolean aBoolean2, Boolean aBoolean3, Boolean aBoolean4) {
                                return aBoolean4;
                            }
                        }).map(new Func1<Boolean, SuperLikeAttempt>() {
                    @Override
                    public SuperLikeAttempt call(Boolean aBoolean) {
                        return attempt;
                    }
                });
            }
        }).compose(this.<SuperLikeAttempt>applySchedulers());
    }

    public Observable<SuperLikeDataModel> superLikeGetData() {
        // Settings are read first so their product list is available when the API data arrives;
        // the result selector sets the cost from that list.
        return userProxy.getSettings().flatMap(new Func1<SettingsModel, Observable<SuperLikeDataModel>>() {
            @Override
            public Observable<SuperLikeDataModel> call(SettingsModel setting) {
                return apiService.superLikeGetData();
            }
        }, new Func2<SettingsModel, SuperLikeDataModel, SuperLikeDataModel>() {
            @Override
            public SuperLikeDataModel call(SettingsModel settingsModel, SuperLikeDataModel superLike) {
                // Default cost, overridden by the credits of product 53 when listed.
                int cost = 100;
                // The first matching product wins. For example, a product 53 listing 250 credits
                // sets the cost to 250, while a list without 53, or an empty list, keeps 100.
                for (ProductModel productModel : settingsModel.getProducts()) {
                    if (productModel.getProductId() == 53) {
                        cost = productModel.getCredits();
                        break;
                    }
                }
                superLike.setCost(cost);
                return superLike;
            }
        }).compose(this.<SuperLikeDataModel>applySchedulers());
    }
}
