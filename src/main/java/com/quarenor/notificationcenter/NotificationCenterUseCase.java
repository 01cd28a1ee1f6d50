/*
 * Exposes notification-center operations as RxJava observables by combining three sources: a
 * repository for lists and single items, the network service for read marks and user actions, and
 * the counters use case for badge resets. List and lookup calls pass straight to the repository.
 * The hasNew checks call the network for page 0 and compare ids. checkVisitorPress chains a
 * lookup, the current user, and then either an immediate answer, a reveal request or a rule
 * purchase through buyFromRule. Scheduling comes from the superclass, which receives the executor
 * and post-execution thread in the constructor.
 */
package com.quarenor.notificationcenter;

import com.quarenor.counters.CountersUseCase;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCaseWithRules;
import com.quarenor.net.ApiService;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.NotificationCenterItemModel;
import com.quarenor.proto.NotificationCenterItemsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;
import com.quarenor.util.Pair;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class NotificationCenterUseCase extends UseCaseWithRules {

    public static final String TYPE_ACTIVITY = "ACTIVITY";
    public static final String TYPE_REQUEST  = "REQUEST";

    private final NotificationCenterRepository notificationCenterRepository;
    private final UserProxy                    userProxy;
    private final ApiService                   apiService;
    private final CountersUseCase              countersUseCase;

    public NotificationCenterUseCase(final NotificationCenterRepository notificationCenterRepository,
                                     final UserProxy userProxy, final RuleService ruleService, final ApiService apiService,
                                     final CountersUseCase countersUseCase, final ThreadExecutor threadExecutor,
                                     final PostExecutionThread postExecutionThread) {
        super(ruleService, threadExecutor, postExecutionThread);
        this.notificationCenterRepository = notificationCenterRepository;
        this.userProxy = userProxy;
        this.apiService = apiService;
        this.countersUseCase = countersUseCase;
    }

    public Observable<NotificationCenterItemsModel> getActivity(int digest, String filter) {
        return notificationCenterRepository.getActivity(digest, filter).compose(applySchedulers());
    }

    public Observable<NotificationCenterItemsModel> getRequests(int digest) {
        return notificationCenterRepository.getRequests(digest).compose(applySchedulers());
    }

    public Observable<Boolean> deleteRequest(long id) {
        return notificationCenterRepository.deleteRequest(id).compose(applySchedulers());
    }

    public Observable<CountersModel> markAllRequestsAsRead() {
        // The API's Boolean is ignored, so the counter is cleared whenever the call emits, whether
        // true or false. If the call errors, the flatMap never runs and the counter is left as it
        // was.
        return apiService.markAllRequestsAsRead().flatMap(new Func1<Boolean, Observable<CountersModel>>() {
            @Override
            public Observable<CountersModel> call(Boolean aBoolean) {
                return countersUseCase.clearNewRequestsOnNotificationCenterCounter();
            }
        }).compose(applySchedulers());
    }

    public Observable<CountersModel> markAllActivitiesAsRead() {
        // Same shape as markAllRequestsAsRead, but it clears the new-activity counter instead.
        return apiService.markAllActivityAsRead().flatMap(new Func1<Boolean, Observable<CountersModel>>() {
            @Override
            public Observable<CountersModel> call(Boolean aBoolean) {
                return countersUseCase.clearNewActivityOnNotificationCenterCounter();
            }
        }).compose(applySchedulers());
    }

    /**
     * Marks a single notification read on the server only and touches no counter, unlike the
     * mark-all methods.
     */
    public Observable<Boolean> markAsRead(String type, long id) {
        return apiService.markNotificationAsRead(type, id).compose(applySchedulers());
    }

    public Observable<NotificationCenterItemModel> getRequestWithId(final String notificationId) {
        return notificationCenterRepository.getRequestWithId(notificationId).compose(applySchedulers());
    }

    public Observable<NotificationCenterItemModel> getActivityWithId(final String notificationId) {
        return notificationCenterRepository.getActivityWithId(notificationId).compose(applySchedulers());
    }

    public Observable<Boolean> askRevealAnonymous(int fromUserId) {
        return apiService.askRevealAnonymous(fromUserId).compose(applySchedulers());
    }

    public Observable<Boolean> grantAccessPrivatePictures(int fromId) {
        return apiService.grantAccessPrivatePictures(fromId).compose(applySchedulers());
    }

    /**
     * Asks the network for page 0 with the given filter, bypassing the repository, and answers
     * true if any notification's id is greater than activityIdForComparison. For example, ids 105,
     * 103 and 99 against 100 give true, and an empty page gives false.
     */
    public Observable<Boolean> hasNewActivities(long activityIdForComparison, String filter) {
        return apiService.getActivity(0, filter)
                .map(new Func1<NotificationCenterItemsModel, Boolean>() {
                    @Override
                    public Boolean call(NotificationCenterItemsModel notificationCenterItemsModel) {
                        boolean hasNew = false;
                        for (NotificationCenterItemModel notificationModelVO : notificationCenterItemsModel.getNotifications()) {
                            if (notificationModelVO.getNotificationId() > activityIdForComparison) {
                                hasNew = true;
                            }
                        }
                        return hasNew;
                    }
                }).compose(applySchedulers());
    }

    /**
     * Unlike hasNewActivities, this answers true only when page 0 holds a request whose id equals
     * requestIdForComparison exactly, returning on the first match. For example, ids 42 and 40
     * against 42 give true, while against 41 they give false.
     */
    public Observable<Boolean> hasNewRequests(long requestIdForComparison) {
        return apiService.getRequests(0).map(new Func1<NotificationCenterItemsModel, Boolean>() {
            @Override
            public Boolean call(NotificationCenterItemsModel notificationCenterItemsModel) {
                for (NotificationCenterItemModel notificationModelVO : notificationCenterItemsModel.getNotifications()) {
                    if (notificationModelVO.getNotificationId() == requestIdForComparison) {
                        return true;
                    }
                }
                return false;
            }
        }).compose(applySchedulers());
    }

    /**
     * Decides whether tapping a visitor activity may go ahead. The activity is looked up by its id
     * converted to a string, paired with the current user, and then mapped to an observable of the
     * outcome.
     */
    public Observable<Boolean> checkVisitorPress(long activityId) {

        return getActivityWithId(Long.toString(activityId))
                .flatMap(new Func1<NotificationCenterItemModel, Observable<UserModel>>() {
                    @Override
                    public Observable<UserModel> call(NotificationCenterItemModel notificationCenterItemModel) {
                        return userProxy.getSelf();
                    }
                }, new Func2<NotificationCenterItemModel, UserModel, Pair<NotificationCenterItemModel, UserModel>>() {
                    @Override
                    public Pair<NotificationCenterItemModel, UserModel> call(NotificationCenterItemModel activity, UserModel me) {
                        return new Pair<>(activity, me);
                    }
                })
                .flatMap(new Func1<Pair<NotificationCenterItemModel, UserModel>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Pair<NotificationCenterItemModel, UserModel> pair) {
                        Observable<Boolean> result;
                        // A null activity lets the press through with true.
                        if (pair.first != null) {
                            switch (pair.first.getState()) {
                                // Anonymous state: with visitor access, a reveal request is sent
                                // for the sender's user id. Without it, the visitors rule is
                                // enforced, using the sender's blurred avatar as the icon.
                                case "1": // anonymous
                                    if (pair.first.isCanSeeVisitors()) {
                                        result = askRevealAnonymous(pair.first.getFromUserApi().getUserId());
                                    } else {
                                        result = buyFromRule("profile.activity.visitors", pair.first.getFromUserApi().getAvatarBlurUrl());
                                    }
                                    break;
                                // State "2" passes without any check.
                                case "2":
                                    result = Observable.just(true);
                                    break;
                                // Any other state passes when visitors are visible and otherwise
                                // goes through the same rule purchase. For example, state "0" with
                                // isCanSeeVisitors false calls buyFromRule.
                                default:
                                    if (pair.first.isCanSeeVisitors()) {
                                        result = Observable.just(true);
                                    } else {
                                        result = buyFromRule("profile.activity.visitors", pair.first.getFromUserApi().getAvatarBlurUrl());
                                    }
                                    break;
                            }
                        } else {
                            result = Observable.just(true);
                        }
                        return result;
                    }
                })
                .compose(applySchedulers());
    }


    /**
     * Fetches the current user and hands its id, the rule id and the icon to the inherited
     * enforceRule, whose outcome becomes the result. If loading the user fails, the chain ends in
     * an error before any rule is checked.
     */
    public Observable<Boolean> buyFromRule(final String ruleId, final String icon) {
        return userProxy.getSelf().flatMap(new Func1<UserModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(final UserModel user) {
                return enforceRule(user.getUserid(), ruleId, icon);
            }
        }).compose(applySchedulers());
    }
}
