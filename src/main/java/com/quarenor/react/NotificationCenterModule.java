/*
 * Bridges the notification center screen in JavaScript to native use cases. Each @ReactMethod
 * either forwards ids and pages to NotificationCenterUseCase and ties the returned Observable to
 * the caller's Promise through autosubscribePromise, or looks up one activity or request item and
 * then navigates, buys through a rule, shows a toast or opens a dialog. String ids from JavaScript
 * are parsed to long before use, except where the use case takes the string itself. Navigation
 * happens only when getCanUseCurrentActivity is true; otherwise the lookup paths still emit a
 * value so the promise settles without a screen opening. The two mark-all calls broadcast fresh
 * counters locally, and the filter dialog reports its choice back as an event rather than through
 * the promise.
 */
package com.quarenor.react;

import android.support.v4.app.FragmentActivity;

import be.midelin.intentbuilder.Flow;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.google.gson.annotations.Expose;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.dialog.Dialogs;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.l18n.Sentence;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.notificationcenter.NotificationCenterUseCase;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.NotificationCenterItemModel;
import com.quarenor.proto.NotificationCenterModuleInterface;
import com.quarenor.proto.VisitSourceEnum;
import com.quarenor.util.Snacks;

import java.io.Serializable;
import java.util.HashMap;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

class NotificationCenterModule extends BaseModule implements NotificationCenterModuleInterface {

    /**
     * Source of the list, read-state and item-lookup observables used by the bridge methods.
     */
    private final NotificationCenterUseCase notificationCenterUseCase;
    /**
     * Shared promiser from ReactActivityRequestPromiser.getInstance;
     * pressedRequestPhotoProfileAction registers the caller's promise here under ACTION_UPLOAD
     * before launching the upload screen for a result.
     */
    private final ReactActivityRequestPromiser<Serializable> promiser;
    /**
     * Opens in-app routes directly; used by the questions-and-answers request action, which does
     * not check getCanUseCurrentActivity first.
     */
    private final UrlNavigator urlNavigator;
    /**
     * Handles pressedPromo, which buys by a rule id supplied from JavaScript.
     */
    private ProductsUseCase productsUseCase;
    /**
     * Decides, in goToConversation, whether chatting with the item's sender is allowed.
     */
    private PersonOptionsUseCase personOptionsUseCase;

    /**
     * Tag passed with the promise to the promiser when launching the photo upload screen.
     */
    private static final int ACTION_UPLOAD = 1;

    public NotificationCenterModule(ReactApplicationContext reactContext,
                                    ReactSerializer serializer,
                                    ErrorBundleFactory errorBundleFactory,
                                    NotificationCenterUseCase notificationCenterUseCase,
                                    ProductsUseCase productsUseCase,
                                    UrlNavigator urlNavigator,
                                    PersonOptionsUseCase personOptionsUseCase) {
        super(reactContext, serializer, errorBundleFactory);
        this.notificationCenterUseCase = notificationCenterUseCase;
        this.productsUseCase = productsUseCase;
        this.urlNavigator = urlNavigator;
        // contextDecorator comes from BaseModule, so this line relies on the super call having run
        // first.
        this.promiser = ReactActivityRequestPromiser.getInstance(contextDecorator, serializer);
        this.personOptionsUseCase = personOptionsUseCase;
    }

    /**
     * React Native exposes the module to JavaScript under this returned name, so changing it
     * breaks every script that calls it.
     */
    @Override
    public String getName() {
        return "NotificationCenterModule";
    }

    @Override
    @ReactMethod
    public void getRecentActivity(int page, Promise promise) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    @ReactMethod
    public void getActivity(int page, String filter, final Promise promise) {
        // page and filter pass through unchanged; the use case decides paging and filtering.
        autosubscribePromise(notificationCenterUseCase.getActivity(page, filter), promise);
    }

    @Override
    @ReactMethod
    public void getRequests(int page, Promise promise) {
        autosubscribePromise(notificationCenterUseCase.getRequests(page), promise);
    }

    @Override
    @ReactMethod
    public void deleteRequest(String requestId, Promise promise) {
        // Long.parseLong throws NumberFormatException for a null or non-numeric id such as "abc",
        // synchronously inside the bridge call and before any observable exists; "42" becomes 42L.
        // The same holds for every parsed id below.
        autosubscribePromise(notificationCenterUseCase.deleteRequest(Long.parseLong(requestId)), promise);
    }

    @Override
    @ReactMethod
    public void markAllRequestsAsRead(final Promise promise) {
        autosubscribePromise(notificationCenterUseCase.markAllRequestsAsRead()
                        .doOnNext(new Action1<CountersModel>() {
                            @Override
                            public void call(CountersModel countersModel) {
                                LocalBroadcaster.broadcastCounters(getReactApplicationContext(), countersModel);
                            }
                        }),
                promise
        );
    }

    @Override
    @ReactMethod
    public void hasNewRecentActivities(String activityId, Promise promise) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    @ReactMethod
    public void hasNewActivities(String activityId, String filter, Promise promise) {
        // Parsed like the other ids, so a malformed id throws here rather than rejecting the
        // promise.
        autosubscribePromise(notificationCenterUseCase.hasNewActivities(Long.parseLong(activityId), filter), promise);
    }

    @Override
    @ReactMethod
    public void hasNewRequests(String requestId, Promise promise) {
        autosubscribePromise(notificationCenterUseCase.hasNewRequests(Long.parseLong(requestId)), promise);
    }

    @Override
    @ReactMethod
    public void markAllActivitiesAsRead(final Promise promise) {
        autosubscribePromise(notificationCenterUseCase.markAllActivitiesAsRead()
                        .doOnNext(new Action1<CountersModel>() {
                            @Override
                            public void call(CountersModel countersModel) {
                                LocalBroadcaster.broadcastCounters(getReactApplicationContext(), countersModel);
                            }
                        }),
                promise
        );
    }

    @Override
    @ReactMethod
    public void markActivityAsRead(String activityId, Promise promise) {
        // The string tells the use case which list the id belongs to; markRequestAsRead passes
        // REQUEST to the same call.
        autosubscribePromise(notificationCenterUseCase.markAsRead("ACTIVITY", Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedVisitorContent(String activityId, Promise promise) {
        // getActivityWithId takes the raw string here, so no parse happens and no
        // NumberFormatException is thrown at this point.
        autosubscribePromise(notificationCenterUseCase.getActivityWithId(activityId)
                        .flatMap(new Func1<NotificationCenterItemModel, Observable<Boolean>>() {
                            @Override
                            public Observable<Boolean> call(NotificationCenterItemModel notificationCenterItemModel) {
                                // Branches on the item's state string; a null state would make the
                                // switch throw NullPointerException inside flatMap, which ends the
                                // stream with an error.
                                switch (notificationCenterItemModel.getState()) {
                                    case "1":
                                        // In state "1" a viewer without visitor rights is sent to
                                        // buyFromRule for the visitors rule with the sender's
                                        // blurred avatar; a viewer with rights gets a toast and a
                                        // reveal request instead.
                                        if (!notificationCenterItemModel.isCanSeeVisitors()) {
                                            return notificationCenterUseCase.buyFromRule("profile.activity.visitors",
                                                    notificationCenterItemModel.getFromUserApi().getAvatarBlurUrl());
                                        } else {
                                            // The sentence fills firstName with the blurred first
                                            // name and user with the gender's name string, and the
                                            // toast shows before askRevealAnonymous is returned
                                            // for the sender's user id.
                                            Snacks.toast(getReactApplicationContext(), Sentence.from(getReactApplicationContext(), com.quarenor.R.string.notificationcenter_ask_reveal_anonymous)
                                                    .put("firstName", notificationCenterItemModel.getFromUserBlurredFirstName())
                                                    .put("user", notificationCenterItemModel.getFromUserApi().getGender().getName()).format());
                                            return notificationCenterUseCase.askRevealAnonymous(notificationCenterItemModel.getFromUserApi().getUserId());
                                        }
                                    case "2":
                                        // State "2" opens the sender's profile without any rights
                                        // check; with no usable activity it just emits true.
                                        if (!getCanUseCurrentActivity())
                                            return Observable.just(true);
                                        Flow.gotoTheirProfileActivity(notificationCenterItemModel.getFromUserApi().getUserId(),
                                                VisitSourceEnum.VS_VISITORS).launch(getCurrentActivity());
                                        return Observable.just(true);
                                    default:
                                        // Any other state navigates only when both rights and an
                                        // activity exist; if either is missing, for example rights
                                        // granted but no usable activity, it falls through to
                                        // buyFromRule, unlike state "2".
                                        if (notificationCenterItemModel.isCanSeeVisitors() && getCanUseCurrentActivity()) {
                                            Flow.gotoTheirProfileActivity(notificationCenterItemModel.getFromUserApi().getUserId(),
                                                    VisitSourceEnum.VS_VISITORS).launch(getCurrentActivity());
                                            return Observable.just(true);
                                        }
                                        return notificationCenterUseCase.buyFromRule("profile.activity.visitors",
                                                notificationCenterItemModel.getFromUserApi().getAvatarBlurUrl());
                                }
                            }
                        }),
                promise
        );
    }

    @Override
    @ReactMethod
    public void pressedVisitorAction(String activityId, Promise promise) {
        // Action and content presses on a visitor item share one behaviour.
        pressedVisitorContent(activityId, promise);
    }

    /**
     * Looks up the activity and opens the sender's profile tagged VS_ACTIVITYCENTER_MORE; a null
     * item or no usable activity skips navigation, and every path emits true, so the promise
     * cannot tell whether a screen opened.
     */
    private Observable<Boolean> goToProfile(long activityId) {
        return notificationCenterUseCase.getActivityWithId(Long.toString(activityId))
                .flatMap(new Func1<NotificationCenterItemModel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(NotificationCenterItemModel notificationCenterItemModel) {
                        if (notificationCenterItemModel == null || !getCanUseCurrentActivity())
                            return Observable.just(true);

                        Flow.gotoTheirProfileActivity(notificationCenterItemModel.getFromUserApi().getUserId(),
                                VisitSourceEnum.VS_ACTIVITYCENTER_MORE).launch(getCurrentActivity());
                        return Observable.just(true);
                    }
                });
    }

    /**
     * Request-list counterpart of goToProfile: it emits the looked-up item itself, null included,
     * rather than true, so the promise receives the request model after any navigation.
     */
    private Observable<NotificationCenterItemModel> goToProfileWithRequest(long requestId) {
        return notificationCenterUseCase.getRequestWithId(Long.toString(requestId))
                .flatMap(new Func1<NotificationCenterItemModel, Observable<NotificationCenterItemModel>>() {
                    @Override
                    public Observable<NotificationCenterItemModel> call(NotificationCenterItemModel notificationCenterItemModel) {
                        if (notificationCenterItemModel == null || !getCanUseCurrentActivity())
                            return Observable.just(notificationCenterItemModel);

                        Flow.gotoTheirProfileActivity(notificationCenterItemModel.getFromUserApi().getUserId(),
                                VisitSourceEnum.VS_ACTIVITYCENTER_MORE).launch(getCurrentActivity());
                        return Observable.just(notificationCenterItemModel);
                    }
                });
    }

    /**
     * Uses the flatMap overload with a result selector: the first function asks
     * enforceRuleToChatWithPerson about the sender, and the second pairs each Boolean it emits
     * with the original item.
     */
    private Observable<Boolean> goToConversation(long activityId) {
        return notificationCenterUseCase.getActivityWithId(Long.toString(activityId))
                        .flatMap(new Func1<NotificationCenterItemModel, Observable<Boolean>>() {
                            @Override
                            public Observable<Boolean> call(NotificationCenterItemModel notificationCenterItemModel) {
                                return personOptionsUseCase.enforceRuleToChatWithPerson(
                                        notificationCenterItemModel.getFromUserApi().getUserId());
                            }
                        },
                        new Func2<NotificationCenterItemModel, Boolean, Boolean>() {
                            @Override
                            public Boolean call(NotificationCenterItemModel notificationCenterItemModel, Boolean aBoolean) {
                                // A conversation opens only when the rule allowed it and an
                                // activity is usable; the Boolean is returned either way, so false
                                // reaches the promise when chat was refused.
                                if (aBoolean && getCanUseCurrentActivity()) {
                                    Flow.launchConversationActivity(getCurrentActivity(),
                                            notificationCenterItemModel.getFromUserApi().getUserId());
                                }
                                return aBoolean;
                            }
                        }
                );
    }

    @Override
    @ReactMethod
    public void pressedPhotoLikeContent(String activityId, Promise promise) {
        // Content presses on photo likes open the profile, while the matching action press tries
        // to open a chat instead.
        autosubscribePromise(goToProfile(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoLikeAction(String activityId, Promise promise) {
        autosubscribePromise(goToConversation(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedMatchContent(String activityId, Promise promise) {
        // Both match presses go straight to the chat rule check rather than the profile.
        autosubscribePromise(goToConversation(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedMatchAction(String activityId, Promise promise) {
        autosubscribePromise(goToConversation(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoCommentContent(String activityId, Promise promise) {
        autosubscribePromise(goToProfile(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoCommentAction(String activityId, Promise promise) {
        autosubscribePromise(goToConversation(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoPrivateAccessContent(String activityId, Promise promise) {
        autosubscribePromise(goToProfile(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoPrivateAccessAction(String activityId, Promise promise) {
        // Private-access, upload and video activities open the profile for both content and action
        // presses.
        autosubscribePromise(goToProfile(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoUploadedContent(String activityId, Promise promise) {
        autosubscribePromise(goToProfile(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoUploadedAction(String activityId, Promise promise) {
        autosubscribePromise(goToProfile(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoProfileUploadedContent(String activityId, Promise promise) {
        autosubscribePromise(goToProfile(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoProfileUploadedAction(String activityId, Promise promise) {
        autosubscribePromise(goToProfile(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedVideoUploadedContent(String activityId, Promise promise) {
        autosubscribePromise(goToProfile(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedVideoUploadedAction(String activityId, Promise promise) {
        autosubscribePromise(goToProfile(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedProfileCompletedContent(String activityId, Promise promise) {
        autosubscribePromise(goToProfile(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedProfileCompletedAction(String activityId, Promise promise) {

        // Same guard as goToProfile, but the id stays a string and the profile launch is given an
        // extra route; that route template still holds the {userid} placeholder, and nothing here
        // substitutes it.
        autosubscribePromise(notificationCenterUseCase.getActivityWithId(activityId)
                        .flatMap(new Func1<NotificationCenterItemModel, Observable<Boolean>>() {
                            @Override
                            public Observable<Boolean> call(NotificationCenterItemModel notificationCenterItemModel) {
                                if (notificationCenterItemModel == null || !getCanUseCurrentActivity())
                                    return Observable.just(true);

                                Flow.gotoTheirProfileActivity(notificationCenterItemModel.getFromUserApi().getUserId(),
                                        VisitSourceEnum.VS_ACTIVITYCENTER_MORE)
                                        .route("twoo://matches/profile/qa?userid={userid}")
                                        .launch(getCurrentActivity());
                                return Observable.just(true);
                            }
                        }),
                promise
        );
    }

    @Override
    @ReactMethod
    public void pressedQuestionsAndAnswersContent(String activityId, Promise promise) {
        autosubscribePromise(goToProfile(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedQuestionsAndAnswersAction(String activityId, Promise promise) {
        autosubscribePromise(goToProfile(Long.parseLong(activityId)), promise);
    }

    @Override
    @ReactMethod
    public void markRequestAsRead(String requestId, Promise promise) {
        // REQUEST selects the request list in the shared markAsRead call.
        autosubscribePromise(notificationCenterUseCase.markAsRead("REQUEST", Long.parseLong(requestId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestRevealAnonymousContent(String requestId, Promise promise) {
        // Content presses on every request type go through goToProfileWithRequest.
        autosubscribePromise(goToProfileWithRequest(Long.parseLong(requestId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestRevealAnonymousAction(String requestId, Promise promise) {
        autosubscribePromise(notificationCenterUseCase.getRequestWithId(requestId).flatMap(new Func1<NotificationCenterItemModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(NotificationCenterItemModel notificationCenterItemModel) {
                // A missing request emits true with no toast or call; otherwise the toast shows
                // before askRevealAnonymous is returned, so it appears even if that call later
                // fails.
                if (notificationCenterItemModel != null) {
                    HashMap<String, Object> replacer = new HashMap<>();
                    // Here user receives the gender object itself, whereas pressedVisitorContent
                    // passes getGender().getName().
                    replacer.put("user", notificationCenterItemModel.getFromUserApi().getGender());
                    replacer.put("firstName", notificationCenterItemModel.getFromUserApi().getFirstName());
                    Snacks.toast(getReactApplicationContext(), Sentence.from(getReactApplicationContext(), com.quarenor.R.string.notificationcenter_reveal_anonymous).put(replacer).format());
                    return notificationCenterUseCase.askRevealAnonymous(notificationCenterItemModel.getFromUserApi().getUserId());
                }

                return Observable.just(true);
            }
        }), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestPhotoPrivateAccessContent(String requestId, Promise promise) {
        autosubscribePromise(goToProfileWithRequest(Long.parseLong(requestId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestPhotoPrivateAccessAction(String requestId, Promise promise) {
        autosubscribePromise(notificationCenterUseCase.getRequestWithId(requestId).flatMap(new Func1<NotificationCenterItemModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(NotificationCenterItemModel notificationCenterItemModel) {
                // Same shape as the reveal action: a toast with the sender's gender, then
                // grantAccessPrivatePictures for the sender's id, or true when the request is
                // missing.
                if (notificationCenterItemModel != null) {
                    HashMap<String, Object> replacer = new HashMap<>();
                    replacer.put("user", notificationCenterItemModel.getFromUserApi().getGender());
                    Snacks.toast(getReactApplicationContext(), Sentence.from(getReactApplicationContext(), com.quarenor.R.string.notificationcenter_photo_grantaccess).put(replacer).format());
                    return notificationCenterUseCase.grantAccessPrivatePictures(notificationCenterItemModel.getFromUserApi().getUserId());
                }

                return Observable.just(true);
            }
        }), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestPhotoProfileContent(String requestId, Promise promise) {
        autosubscribePromise(goToProfileWithRequest(Long.parseLong(requestId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestPhotoProfileAction(String requestId, Promise promise) {
        // No observable is involved: the promise is handed to the promiser with ACTION_UPLOAD and
        // the upload screen is launched for a result, so this method returns before the promise
        // settles; without an activity it is rejected at once.
        if (getCanUseCurrentActivity()) {
            Flow.launchUploadPhotoActivityForResult(
                    getCurrentActivity(),
                    promiser.makePromise(promise, ACTION_UPLOAD),
                    false,
                    true
            );
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @Override
    @ReactMethod
    public void pressedRequestProfileCompleteContent(String requestId, Promise promise) {
        autosubscribePromise(goToProfileWithRequest(Long.parseLong(requestId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestProfileCompleteAction(String requestId, Promise promise) {
        autosubscribePromise(notificationCenterUseCase.getRequestWithId(requestId).flatMap(new Func1<NotificationCenterItemModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(NotificationCenterItemModel notificationCenterItemModel) {
                // Opens the main screen on the own-profile details route only when the request
                // exists and an activity is usable; every path emits true.
                if (notificationCenterItemModel != null) {
                    if (getCanUseCurrentActivity()) {
                        Flow.launchMainActivity(getCurrentActivity(), "twoo://myprofile/details");
                    }
                }

                return Observable.just(true);
            }
        }), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestQuestionsAndAnswersContent(String requestId, Promise promise) {
        autosubscribePromise(goToProfileWithRequest(Long.parseLong(requestId)), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestQuestionsAndAnswersAction(String requestId, Promise promise) {
        autosubscribePromise(notificationCenterUseCase.getRequestWithId(requestId).flatMap(new Func1<NotificationCenterItemModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(NotificationCenterItemModel notificationCenterItemModel) {
                if (notificationCenterItemModel != null) {
                    String navigationUrl = "twoo://myprofile/qa";
                    // A positive question id selects the query form, so 17 gives questionId=17 in
                    // the route; zero or a negative id keeps the plain route.
                    if (notificationCenterItemModel.getQuestionId() > 0L) {
                        navigationUrl = "twoo://myprofile/qa?questionId={questionId}"
                                .replace("{questionId}", Long.toString(notificationCenterItemModel.getQuestionId()));
                    }

                    // Navigates through urlNavigator rather than the current activity, so no
                    // getCanUseCurrentActivity check applies.
                    urlNavigator.open(navigationUrl);
                }

                return Observable.just(true);
            }
        }), promise);
    }

    @Override
    @ReactMethod
    public void pressedPromo(String ruleId, Promise promise) {
        // ruleId passes from JavaScript to the products use case unchanged.
        autosubscribePromise(productsUseCase.buyFromRule(ruleId), promise);
    }

    @Override
    @ReactMethod
    public void pressedFilter(float x, float y, Promise promise) {
        // The dialog needs a FragmentActivity for its fragment manager; the cast below throws
        // ClassCastException if the current activity is any other Activity.
        if (getCanUseCurrentActivity()) {
            DialogListener onAction = new DialogListener() {
                @Override
                public void onAction(DialogAction action) {
                    // Actions without data send nothing; otherwise the data's toString becomes the
                    // filter sent to JavaScript as NOTIFICATIONCENTER_FILTER_CHANGED.
                    if (action.getData() != null) {
                        FilterEventResponse data = new FilterEventResponse();
                        data.filter = action.getData().toString();
                        sendEvent(EventEnum.NOTIFICATIONCENTER_FILTER_CHANGED, data);
                    }
                }
            };

            Dialogs popup = DialogFactory.getNotificationCenterFilterDialog(onAction);
            popup.show(((FragmentActivity) getCurrentActivity()).getSupportFragmentManager());

            // Resolves as soon as the dialog is shown, not when a filter is chosen; the choice
            // arrives later only as the event above.
            promise.resolve(true);
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    private class FilterEventResponse implements Serializable {
        @Expose
        public String filter;
    }
}
