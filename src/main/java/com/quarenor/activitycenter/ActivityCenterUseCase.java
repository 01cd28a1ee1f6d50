/*
 * Wraps activity-center operations as Observables for the UI layer: visitor and other notification
 * lists, read markers, reveal and private-picture requests, and rule-driven paywall and badge
 * data. Simple operations pass straight through to the repository or ApiService. The rule-based
 * methods chain several steps: the current user from UserProxy, the inherited ruleService, and
 * CountersUseCase. Pair result selectors carry earlier values forward so later steps can read
 * them. Every Observable returned here goes through the base class's applySchedulers transformer,
 * and the class holds only its injected collaborators.
 */
package com.quarenor.activitycenter;

import com.quarenor.counters.CountersUseCase;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCaseWithRules;
import com.quarenor.net.ApiService;
import com.quarenor.proto.ActivityCenterVisitorsPlaywallInfoModelModel;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.LikewallInfoModel;
import com.quarenor.proto.NotificationCenterItemModel;
import com.quarenor.proto.NotificationCenterItemsModel;
import com.quarenor.proto.RuleButtonModel;
import com.quarenor.proto.RuleDefinitionModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.proto.UserModel;
import com.quarenor.rules.RuleButton;
import com.quarenor.rules.RuleDefinition;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;
import com.quarenor.user.UserUseCase;
import com.quarenor.util.Pair;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class ActivityCenterUseCase extends UseCaseWithRules {

    private final ActivityCenterRepository activityCenterRepository;

    private final ApiService apiService;

    private final CountersUseCase countersUseCase;

    private final UserProxy userProxy;

    /**
     * Used only by getBadgesData, for the likes and visits rule checks.
     */
    private UserUseCase userUseCase;

    public static final String TYPE_VISITORS = "VISITORS";

    public static final String TYPE_MORE = "MORE";

    public ActivityCenterUseCase(RuleService ruleService, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 ActivityCenterRepository activityCenterRepository, ApiService apiService, CountersUseCase countersUseCase,
                                 UserProxy userProxy, UserUseCase userUseCase) {

        super(ruleService, threadExecutor, postExecutionThread);

        this.activityCenterRepository = activityCenterRepository;
        this.apiService = apiService;
        this.countersUseCase = countersUseCase;
        this.userProxy = userProxy;
        this.userUseCase = userUseCase;
    }


    public Observable<NotificationCenterItemModel> getVisitorWithId (String id) {
        return activityCenterRepository.getVisitorWithId(id)
                .compose(applySchedulers());
    }

    public Observable<NotificationCenterItemsModel> getVisitorNotifications(int page, boolean inFilter) {
        return activityCenterRepository.getVisitorNotifications(page, inFilter)
                .compose(applySchedulers());
    }

    /**
     * Fetches page 0 with the filter on and emits true as soon as any item's notification id is
     * greater than the given id; an empty page gives false.
     */
    public Observable<Boolean> hasNewVisitorNotifications(String mostRecentNotificationId) {
        return getVisitorNotifications(0, true)
                .map(new Func1<NotificationCenterItemsModel, Boolean>() {
                    @Override
                    public Boolean call(NotificationCenterItemsModel notificationCenterItemsModel) {
                        for(NotificationCenterItemModel notificationCenterItemModel : notificationCenterItemsModel.getNotifications()) {
                            // The id string is parsed inside the loop, so a null or non-numeric id
                            // fails the stream with NumberFormatException, but only when the page
                            // has at least one item.
                            if(notificationCenterItemModel.getNotificationId() > Long.parseLong(mostRecentNotificationId)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }).compose(applySchedulers());
    }

    /**
     * Null or empty strings count as 0, which means no known id for that kind of notification.
     */
    public Observable<Boolean> hasNewMoreNotifications(String mostRecentActivityIdStr, String mostRecentRequestIdStr) {
        Observable<Boolean> newNotifications;

        long mostRecentActivityId = 0;
        long mostRecentRequestId = 0;

        if(mostRecentActivityIdStr != null && mostRecentActivityIdStr.length() != 0) {
            mostRecentActivityId = Long.parseLong(mostRecentActivityIdStr);
        }
        if(mostRecentRequestIdStr != null && mostRecentRequestIdStr.length() != 0) {
            mostRecentRequestId = Long.parseLong(mostRecentRequestIdStr);
        }

        // When there's no known UID's provided...
        if(mostRecentActivityId == 0 && mostRecentRequestId == 0) {
            // No request is made in this case, and the result is a single false.
            newNotifications = Observable.just(false)
                    .compose(applySchedulers());
        }
        else {
            // Copied into final locals so the anonymous Func1 below can capture them.
            final long finalMostRecentActivityId = mostRecentActivityId;
            final long finalMostRecentRequestId = mostRecentRequestId;

            // Both exclusion arrays are empty, so no ids are passed to be left out.
            newNotifications = getMoreNotifications(new String[]{}, new String[]{})
                    .map(new Func1<NotificationCenterItemsModel, Boolean>() {
                        @Override
                        public Boolean call(NotificationCenterItemsModel notificationCenterItemsModel) {
                            for(NotificationCenterItemModel notificationCenterItemModel : notificationCenterItemsModel.getNotifications()) {
                                // The uid's first letter, compared case-insensitively, picks the
                                // kind. Items starting with 'a' are compared with the activity id
                                // and items starting with 'r' with the request id, and a kind
                                // whose known id is 0 is not checked. Example: activity id 120 and
                                // request id 0; an item with uid "A7" and id 130 returns true,
                                // while an item with uid "r3" and id 500 is skipped.
                                if(finalMostRecentActivityId > 0 && notificationCenterItemModel.getUid().toLowerCase().charAt(0) == 'a') {
                                    if(notificationCenterItemModel.getNotificationId() > finalMostRecentActivityId) {
                                        return true;
                                    }
                                }
                                else if(finalMostRecentRequestId > 0 && notificationCenterItemModel.getUid().toLowerCase().charAt(0) == 'r') {
                                    if(notificationCenterItemModel.getNotificationId() > finalMostRecentRequestId) {
                                        return true;
                                    }
                                }
                            }
                            return false;
                        }
                    }).compose(applySchedulers());
        }

        return newNotifications;
    }

    public Observable<NotificationCenterItemsModel> getMoreNotifications(String[] excludedActivityIds, String[] excludedRequestIds) {
        return activityCenterRepository.getMoreNotifications(excludedActivityIds, excludedRequestIds)
                .compose(applySchedulers());
    }

    public Observable<Boolean> askRevealAnonymous(int receiverUserId) {
        return apiService.askRevealAnonymous(receiverUserId)
                .compose(applySchedulers());
    }

    public Observable<Boolean> grantAccessPrivatePictures(int receiverUserId) {
        return apiService.grantAccessPrivatePictures(receiverUserId)
                .compose(applySchedulers());
    }

    public Observable<Boolean> markVisitorAsRead(long notificationId) {
        return apiService.markVisitorNotificationAsRead(notificationId)
                .compose(applySchedulers());
    }

    /**
     * Resolves the current user, their "view.likesyou" rule, its definition, then the counters,
     * each step running on the previous one's emission. The model gets the rule and its mapped
     * definition only when a rule was found; otherwise it is a fresh model with neither set.
     */
    public Observable<LikewallInfoModel> getLikewallInfo() {

        return userProxy.getSelf().flatMap(new Func1<UserModel, Observable<RuleModel>>() {
            @Override
            public Observable<RuleModel> call(UserModel user) {
                return ruleService.getRuleFor(user.getUserid(), "view.likesyou");
            }
        }).flatMap(new Func1<RuleModel, Observable<RuleDefinition>>() {
            @Override
            public Observable<RuleDefinition> call(RuleModel ruleModel) {
                // A null rule becomes a null definition instead of a lookup, so the chain still
                // emits and mapRuleDefinitionToModel receives null.
                return (ruleModel == null) ? Observable.just(null) : ruleService.getRuleDefinitionByRule(ruleModel);
            }
        }, new Func2<RuleModel, RuleDefinition, Pair<RuleModel, RuleDefinitionModel>>() {
            @Override
            public Pair<RuleModel, RuleDefinitionModel> call(RuleModel ruleModel, RuleDefinition ruleDefinition) {
                RuleDefinitionModel ruleDefinitionModel = mapRuleDefinitionToModel(ruleDefinition);
                return new Pair<>(ruleModel, ruleDefinitionModel);
            }
        }).flatMap(new Func1<Pair<RuleModel, RuleDefinitionModel>, Observable<CountersModel>>() {
            @Override
            public Observable<CountersModel> call(Pair<RuleModel, RuleDefinitionModel> rulePair) {
                return countersUseCase.getCounters();
            }
        }, new Func2<Pair<RuleModel, RuleDefinitionModel>, CountersModel, LikewallInfoModel>() {
            @Override
            public LikewallInfoModel call(Pair<RuleModel, RuleDefinitionModel> rulePair, CountersModel countersModel) {

                LikewallInfoModel likewallInfo = new LikewallInfoModel();

                // Rule and definition are set together or not at all.
                if(rulePair.first != null) {
                    likewallInfo.setRule(rulePair.first);
                    likewallInfo.setRuleDefinition(rulePair.second);
                }

                return likewallInfo;
            }
        }).compose(applySchedulers());

    }

    /**
     * Same chain as getLikewallInfo but for the "profile.activity.visitors" rule, and here the
     * counters are used.
     */
    public Observable<ActivityCenterVisitorsPlaywallInfoModelModel> getVisitorPlaywallInfo() {
        return userProxy.getSelf().flatMap(new Func1<UserModel, Observable<RuleModel>>() {
            @Override
            public Observable<RuleModel> call(UserModel user) {
                return ruleService.getRuleFor(user.getUserid(), "profile.activity.visitors");
            }
        }).flatMap(new Func1<RuleModel, Observable<RuleDefinition>>() {
            @Override
            public Observable<RuleDefinition> call(RuleModel ruleModel) {
                return (ruleModel == null) ? Observable.just(null) : ruleService.getRuleDefinitionByRule(ruleModel);
            }
        }, new Func2<RuleModel, RuleDefinition, Pair<RuleModel, RuleDefinitionModel>>() {
            @Override
            public Pair<RuleModel, RuleDefinitionModel> call(RuleModel ruleModel, RuleDefinition ruleDefinition) {
                RuleDefinitionModel ruleDefinitionModel = mapRuleDefinitionToModel(ruleDefinition);
                return new Pair<>(ruleModel, ruleDefinitionModel);
            }
        }).flatMap(new Func1<Pair<RuleModel, RuleDefinitionModel>, Observable<CountersModel>>() {
            @Override
            public Observable<CountersModel> call(Pair<RuleModel, RuleDefinitionModel> rulePair) {
                return countersUseCase.getCounters();
            }
        }, new Func2<Pair<RuleModel, RuleDefinitionModel>, CountersModel, ActivityCenterVisitorsPlaywallInfoModelModel>() {
            @Override
            public ActivityCenterVisitorsPlaywallInfoModelModel call(Pair<RuleModel, RuleDefinitionModel> rulePair, CountersModel countersModel) {

                ActivityCenterVisitorsPlaywallInfoModelModel visitorPlaywallInfo = new ActivityCenterVisitorsPlaywallInfoModelModel();
                // The visitor total is set even when no rule exists.
                visitorPlaywallInfo.setVisitorTotalCount(countersModel.getVisitorTotal());

                if(rulePair.first != null) {

                    // Read the number of votes needed to unlock from the rule's translation params

                    if(rulePair.first.getTranslationParams() != null) {
                        if(rulePair.first.getTranslationParams().containsKey("votesNeeded")) {
                            // votesNeeded is read through its string form as a float and then
                            // truncated, so 5 or "5.0" gives 5 and "7.9" gives 7. A string that
                            // does not parse as a float fails the stream with
                            // NumberFormatException.
                            int unlockCount = Float.valueOf(rulePair.first.getTranslationParams().get("votesNeeded").toString()).intValue();
                            visitorPlaywallInfo.setUnlockCount(unlockCount);
                        }
                    }

                    visitorPlaywallInfo.setRule(rulePair.first);
                    visitorPlaywallInfo.setRuleDefinition(rulePair.second);
                }

                return visitorPlaywallInfo;
            }
        }).compose(applySchedulers());
    }

    public Observable<NotificationCenterItemModel> getMoreNotificationWithUid(String uid) {
        return activityCenterRepository.getMoreNotificationWithUid(uid)
                .compose(applySchedulers());
    }

    public Observable<Boolean> markMoreNotificationAsRead(long notificationId, String notificationType) {
        // ApiService takes the type before the id, the reverse of this method's parameter order.
        return apiService.markNotificationAsRead(notificationType, notificationId)
                .compose(applySchedulers());
    }

    /**
     * Looks up the rule named by ruleId for the current user, then its definition, then starts the
     * rule flow with the definition's button that matches the selected one. Emits false without
     * starting anything when no definition is found, which includes the case where the rule itself
     * is null.
     */
    public Observable<Boolean> startRuleFlowFromRuleId(final String ruleId, final RuleButtonModel selectedRuleButtonModel) {

        return userProxy.getSelf().flatMap(new Func1<UserModel, Observable<RuleModel>>() {
            @Override
            public Observable<RuleModel> call(UserModel user) {
                return ruleService.getRuleFor(user.getUserid(), ruleId);
            }
        }, new Func2<UserModel, RuleModel, Pair<UserModel, RuleModel>>() {
            @Override
            public Pair<UserModel, RuleModel> call(UserModel userModel, RuleModel ruleModel) {
                return new Pair<>(userModel, ruleModel);
            }
        }).flatMap(new Func1<Pair<UserModel, RuleModel>, Observable<RuleDefinition>>() {
            @Override
            public Observable<RuleDefinition> call(Pair<UserModel, RuleModel> pair) {
                return (pair.second == null) ? Observable.just(null) : ruleService.getRuleDefinitionByRule(pair.second);
            }
        }, new Func2<Pair<UserModel, RuleModel>, RuleDefinition, Pair<Pair<UserModel, RuleModel>, RuleDefinition>>() {
            @Override
            public Pair<Pair<UserModel, RuleModel>, RuleDefinition> call(Pair<UserModel, RuleModel> pair, RuleDefinition ruleDefinition) {
                return new Pair<>(pair, ruleDefinition);
            }
        }).flatMap(new Func1<Pair<Pair<UserModel, RuleModel>, RuleDefinition>, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Pair<Pair<UserModel, RuleModel>, RuleDefinition> pairPair) {

                UserModel userModel = pairPair.first.first;
                RuleModel ruleModel = pairPair.first.second;
                RuleDefinition ruleDefinition = pairPair.second;

                RuleButton selectedRuleButton = null;

                // Checked before the button search, so a missing definition never reaches
                // startRuleFlow.
                if(ruleDefinition == null) {
                    return Observable.just(false);
                }

                if(ruleDefinition.getOptions() != null && ruleDefinition.getOptions().getButtons() != null) {
                    // There is no break, so if several buttons match, the last one is used; if
                    // none match or the definition has no buttons, startRuleFlow gets a null
                    // button.
                    for(RuleButton ruleButton : ruleDefinition.getOptions().getButtons()) {

                        // Pick the rule button matching the selected button's type and action
                        if (selectedRuleButtonModel.getType().equals(ruleButton.getType()) && selectedRuleButtonModel.getAction().equals(ruleButton.getAction())) {
                            selectedRuleButton = ruleButton;
                        }
                    }
                }

                // The flow's own Boolean becomes this method's result.
                return ruleService.startRuleFlow(userModel.getUserid(), ruleModel, ruleDefinition, selectedRuleButton);
            }
        }).compose(applySchedulers());
    }

    public Observable<Boolean> markAllLikesAsRead() {
        return apiService.markAllLikesAsRead()
                .compose(applySchedulers());
    }

    /**
     * Asks the inherited canDoAction about the "profile.activity.visitors" rule for the current
     * user.
     */
    private Observable<Boolean> canMarkAllViewsAsRead() {
        return userProxy.getSelf().flatMap(new Func1<UserModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(UserModel user) {
                return canDoAction(user.getUserid(), "profile.activity.visitors");
            }
        }).compose(applySchedulers());
    }

    /**
     * The mark-as-read call starts only after the rule check emits true, once per such value;
     * a false value is passed on without the call.
     */
    public Observable<Boolean> markAllViewsAsRead() {
        return canMarkAllViewsAsRead().flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean aBoolean) {
                // Boolean.TRUE.equals treats a null result the same as false.
                return Boolean.TRUE.equals(aBoolean) ? apiService.markAllViewsAsRead() : Observable.just(false);
            }
        })
        .compose(applySchedulers());
    }

    public Observable<Boolean> markAllMoreNotificationsAsRead() {
        return apiService.markAllMoreNotificationsAsRead()
                .compose(applySchedulers());
    }

    /**
     * Runs three lookups in sequence: counters, then the likes rule check, then the visits rule
     * check. It emits (counters, (canSeeLikes, canSeeVisits)), so each emission carries all three
     * values.
     */
    public Observable<Pair<CountersModel, Pair<Boolean, Boolean>>> getBadgesData() {
        return countersUseCase.getCounters().flatMap(new Func1<CountersModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(CountersModel countersModel) {

                // Need to check if the user can see likes according to the rule
                return userUseCase.enforceRuleToViewLikes();
            }
        }, new Func2<CountersModel, Boolean, Pair<CountersModel, Boolean>>() {
            @Override
            public Pair<CountersModel, Boolean> call(CountersModel countersModel, Boolean canSeeLikes) {

                return new Pair<>(countersModel, canSeeLikes);
            }
        })
        .flatMap(new Func1<Pair<CountersModel, Boolean>, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Pair<CountersModel, Boolean> countersModelBooleanPair) {

                // Need to check if the user can see visits according to the rule
                return userUseCase.enforceRuleToViewVisits();
            }
        }, new Func2<Pair<CountersModel, Boolean>, Boolean, Pair<CountersModel, Pair<Boolean, Boolean>>>() {
            @Override
            public Pair<CountersModel, Pair<Boolean, Boolean>> call(Pair<CountersModel, Boolean> countersModelBooleanPair, Boolean canSeeVisits) {

                // Example: counters C, likes allowed and visits denied give Pair(C, Pair(true,
                // false)).
                return new Pair<>(countersModelBooleanPair.first, new Pair<>(countersModelBooleanPair.second, canSeeVisits));
            }
        }).compose(applySchedulers());
    }

}
