/*
 * Exposes Activity Center actions to React Native JavaScript. Each bridge method either forwards
 * to a use case and hands the resulting Rx stream and the caller's promise to
 * autosubscribePromise, or launches an Android screen and settles the promise another way. Taps on
 * "more" notifications look the item up with getMoreNotificationWithUid and then navigate through
 * the shared helpers goToProfile, goToConversation and goToProfileWithRequest at the bottom.
 * Several methods check getCanUseCurrentActivity first and reject through
 * promiseRejectActivityDoesNotExist when it is false. Screens that return a result go either
 * through ReactActivityRequester with ADD_SPOTLIGHT_FLOW or through the shared promiser with
 * ACTION_UPLOAD.
 */
package com.quarenor.react;

import android.content.Intent;

import be.midelin.intentbuilder.Flow;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.quarenor.activitycenter.ActivityCenterUseCase;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.l18n.Sentence;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.proto.ActivityCenterModuleInterface;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.NotificationCenterItemModel;
import com.quarenor.proto.RuleButtonModel;
import com.quarenor.proto.VisitSourceEnum;
import com.quarenor.user.UserUseCase;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.Snacks;

import java.io.Serializable;
import java.util.HashMap;

import rx.Observable;

/**
 * RN interface to the Activity Center features
 * Beware to ask yourself if your method should be in here or in another module
 */
class ActivityCenterModule extends BaseModule implements ActivityCenterModuleInterface  {
    /**
     * Request code under which the photo upload screen's promise is registered with the promiser
     * in pressedRequestPhotoProfileAction.
     */
    private final static int ACTION_UPLOAD = 1;
    /**
     * Request code shared by the ReactActivityRequester registration and the spotlight purchase
     * launch in pressedGetInSpotlight, so the result callback is tied to that launch.
     */
    private final static int ADD_SPOTLIGHT_FLOW = 1;
    private final ActivityCenterUseCase activityCenterUseCase;
    private final ProductsUseCase productsUseCase;
    private final UrlNavigator urlNavigator;
    private final CountersUseCase countersUseCase;
    /**
     * Settles promises from screen results; obtained once in the constructor through getInstance
     * from the inherited contextDecorator and the serializer.
     */
    private final ReactActivityRequestPromiser<Serializable> promiser;
    private PersonOptionsUseCase personOptionsUseCase;
    private final UserUseCase userUseCase;

    public ActivityCenterModule(ReactApplicationContext reactContext,
                                ReactSerializer serializer,
                                ErrorBundleFactory errorBundleFactory,
                                ActivityCenterUseCase activityCenterUseCase,
                                ProductsUseCase productsUseCase,
                                UrlNavigator urlNavigator,
                                CountersUseCase countersUseCase,
                                PersonOptionsUseCase personOptionsUseCase,
                                UserUseCase userUseCase) {
        super(reactContext, serializer, errorBundleFactory);
        this.activityCenterUseCase = activityCenterUseCase;
        this.productsUseCase = productsUseCase;
        this.urlNavigator = urlNavigator;
        this.countersUseCase = countersUseCase;
        promiser = ReactActivityRequestPromiser.getInstance(contextDecorator, serializer);

        this.personOptionsUseCase = personOptionsUseCase;
        this.userUseCase = userUseCase;
    }

    @Override
    public String getName() {
        // JavaScript reaches this module's methods under this name, so changing it breaks every
        // caller on the React Native side.
        return "ActivityCenterModule";
    }

    @Override
    @ReactMethod
    public void getCounters(final Promise promise) {
        // Forwards the counters stream; like the other one-line bridge methods, the stream and the
        // promise go together to autosubscribePromise.
        autosubscribePromise(countersUseCase.getCounters(), promise);
    }

    @Override
    @ReactMethod
    public void getLoggedInUser(Promise promise) {
        autosubscribePromise(userUseCase.getSelf(), promise);
    }

    @Override
    @ReactMethod
    public void getLikewallInfo(Promise promise) {
        autosubscribePromise(activityCenterUseCase.getLikewallInfo(), promise);
    }

    @Override
    @ReactMethod
    public void getPlaywallInfo(Promise promise) {
        autosubscribePromise(activityCenterUseCase.getVisitorPlaywallInfo(), promise);
    }

    @Override
    @ReactMethod
    public void pressedBlockingOverlayButton(String ruleId, String selectedRuleButton, Promise promise) {
        // The button arrives as a serialized string and becomes a RuleButtonModel synchronously,
        // before the rule flow starts and before any promise handling.
        RuleButtonModel selectedRuleButtonModel = serializer.deserialize(selectedRuleButton, RuleButtonModel.class);
        autosubscribePromise(activityCenterUseCase.startRuleFlowFromRuleId(ruleId, selectedRuleButtonModel), promise);
    }

    @Override
    @ReactMethod
    public void pressedGetBoosted(Promise promise) {
        // The purchase result passes through unchanged; only a true result also shows the boost
        // promo toast, and false reaches JavaScript as false without a toast.
        autosubscribePromise(productsUseCase.buyBoostFromActivityCenter().map((success) -> {
            if (success) {
                Snacks.toast(getReactApplicationContext(),
                        Sentence.get(getReactApplicationContext(), com.quarenor.R.string.search_boostpromo_title));
            }
            return success;
        }), promise);
    }

    @Override
    @ReactMethod
    public void pressedGetFeatured(Promise promise) {
        autosubscribePromise(productsUseCase.buyPickMeFromActivityCenter(), promise);
    }

    @Override
    @ReactMethod
    public void pressedGetInSpotlight(Promise promise) {
        // Without a usable current activity no screen can be launched, so the promise is rejected
        // instead.
        if(getCanUseCurrentActivity()) {
            // The result callback is registered before the spotlight screen is launched, so a
            // fulfiller for ADD_SPOTLIGHT_FLOW is already waiting when the result arrives.
            ReactActivityRequester.makeRequest(getReactApplicationContext(), ADD_SPOTLIGHT_FLOW, new ReactActivityRequester.RequestFullfiller() {
                @Override
                public void onActivityResult(int resultCode, Intent data) {
                    if(data != null){
                        // A missing result Intent, or a missing or false SPOTLIGHT_SUCCESS extra,
                        // skips the cache clear event.
                        if(data.getBooleanExtra("SPOTLIGHT_SUCCESS", false)){
                            sendEvent(EventEnum.SPOTLIGHT_CACHE_CLEAR, true);
                        }
                    }
                    // Resolves true for every result code, including a cancelled purchase;
                    // JavaScript learns of success only through the SPOTLIGHT_CACHE_CLEAR event.
                    promise.resolve(true);
                }
            });
            Flow.launchSpotlightBuyingActivityForResult(getCurrentActivity(), ADD_SPOTLIGHT_FLOW, null);
        }else{
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @Override
    @ReactMethod
    public void getMoreNotifications(ReadableArray excludedActivityIds, ReadableArray excludedRequestIds, final Promise promise) {
        // Both excluded id lists are converted from ReadableArray to String values before they
        // reach the use case.
        autosubscribePromise(activityCenterUseCase.getMoreNotifications(ReactUtil.deconstruct(excludedActivityIds, String.class),
                ReactUtil.deconstruct(excludedRequestIds, String.class)), promise);
    }

    @Override
    @ReactMethod
    public void hasNewVisitorNotifications(String mostRecentNotificationId, Promise promise) {
        autosubscribePromise(activityCenterUseCase.hasNewVisitorNotifications(mostRecentNotificationId), promise);
    }

    @Override
    @ReactMethod
    public void hasNewMoreNotifications(String mostRecentActivityId, String mostRecentRequestId, Promise promise){
        autosubscribePromise(activityCenterUseCase.hasNewMoreNotifications(mostRecentActivityId, mostRecentRequestId), promise);
    }

    @Override
    @ReactMethod
    public void getVisitorNotifications(int page, boolean inFilter, Promise promise) {
        autosubscribePromise(activityCenterUseCase.getVisitorNotifications(page, inFilter), promise);
    }

    @Override
    @ReactMethod
    public void markVisitorNotificationRead(String id, Promise promise) {
        // Long.parseLong runs before autosubscribePromise is reached, so a non-numeric id throws
        // NumberFormatException from this method instead of rejecting the promise.
        autosubscribePromise(activityCenterUseCase.markVisitorAsRead(Long.parseLong(id)), promise);
    }

    @Override
    @ReactMethod
    public void markMoreNotificationRead(String id, Promise promise) {
        // the first character tells the notification type, the rest is the numeric id
        String type = id.substring(0, 1).equals("a") ? "ACTIVITY" : "REQUEST";
        // For example "a57" marks ACTIVITY 57 and "r57" marks REQUEST 57; any first character
        // other than "a" counts as REQUEST. An empty id makes substring throw, and a non-numeric
        // remainder makes Long.parseLong throw, both before the promise is handled.
        String notificationId = id.substring(1, id.length());
        autosubscribePromise(activityCenterUseCase.markMoreNotificationAsRead
                (Long.parseLong(notificationId), type), promise);
    }

    @Override
    @ReactMethod
    public void pressedVisitorContent(String activityId, Promise promise){
        if(getCanUseCurrentActivity()) {
            autosubscribePromise(activityCenterUseCase.
                    getVisitorWithId(activityId).flatMap((notificationCenterItemModel) -> {
                // State is compared as a String: "1" asks the sender to reveal an anonymous visit
                // and the stream ends with askRevealAnonymous's result; any other state opens the
                // visitor's profile and emits true.
                switch (notificationCenterItemModel.getState()) {
                    case "1":
                        // The toast fills its placeholders with the blurred first name and the
                        // name of the sender's gender.
                        Snacks.toast(getReactApplicationContext(),
                                Sentence.from(getReactApplicationContext(),
                                        com.quarenor.R.string.notificationcenter_ask_reveal_anonymous)
                                        .put("firstName", notificationCenterItemModel.getFromUserBlurredFirstName())
                                        .put("user", notificationCenterItemModel.getFromUserApi().getGender().getName())
                                        .format());
                        return activityCenterUseCase.askRevealAnonymous(notificationCenterItemModel.getFromUserApi().getUserId());
                    default:
                        // The activity check ran when the method was called, not when this lambda
                        // runs on emission.
                        Flow.gotoTheirProfileActivity(notificationCenterItemModel.getFromUserApi().getUserId(), VisitSourceEnum.VS_VISITORS).launch(getCurrentActivity());
                        return Observable.just(true);
                }
            }), promise);
        }else{
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @Override
    @ReactMethod
    public void pressedPhotoLikeContent(String uid, Promise promise){
        // Content and action taps of many notification kinds share goToProfile or
        // goToConversation; which helper a kind uses is decided only by these one-line methods.
        autosubscribePromise(goToProfile(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoLikeAction(String uid, Promise promise){
        autosubscribePromise(goToConversation(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedMatchContent(String uid, Promise promise){
        autosubscribePromise(goToConversation(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedMatchAction(String uid, Promise promise){
        autosubscribePromise(goToConversation(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoCommentContent(String uid, Promise promise) {
        autosubscribePromise(goToProfile(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoCommentAction(String uid, Promise promise) {
        autosubscribePromise(goToConversation(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoPrivateAccessContent(String uid, Promise promise){
        autosubscribePromise(goToProfile(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoPrivateAccessAction(String uid, Promise promise){
        autosubscribePromise(goToProfile(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoUploadedContent(String uid, Promise promise) {
        autosubscribePromise(goToProfile(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoUploadedAction(String uid, Promise promise) {
        autosubscribePromise(goToProfile(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoProfileUploadedContent(String uid, Promise promise){
        autosubscribePromise(goToProfile(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedPhotoProfileUploadedAction(String uid, Promise promise){
        autosubscribePromise(goToProfile(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedVideoUploadedContent(String uid, Promise promise){
        autosubscribePromise(goToProfile(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedVideoUploadedAction(String uid, Promise promise){
        autosubscribePromise(goToProfile(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedProfileCompletedContent(String uid, Promise promise){
        autosubscribePromise(goToProfile(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedProfileCompletedAction(String uid, Promise promise){
        if(getCanUseCurrentActivity()) {
            // A null notification launches nothing but still emits true.
            autosubscribePromise(activityCenterUseCase.getMoreNotificationWithUid(uid).flatMap((moreNotification) -> {
                if (moreNotification != null) {
                    // Opens the sender's profile, passing the route template with its {userid}
                    // placeholder unfilled.
                    Flow.gotoTheirProfileActivity(moreNotification.getFromUserApi().getUserId(), VisitSourceEnum.VS_ACTIVITYCENTER_MORE)
                            .route("twoo://matches/profile/qa?userid={userid}")
                            .launch(getCurrentActivity());
                }
                return Observable.just(true);
            }), promise);
        }else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @Override
    @ReactMethod
    public void pressedQuestionsAndAnswersContent(String uid, Promise promise){
        autosubscribePromise(goToProfile(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedQuestionsAndAnswersAction(String uid, Promise promise){
        autosubscribePromise(goToProfile(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestRevealAnonymousContent(String uid, Promise promise){
        autosubscribePromise(goToProfileWithRequest(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestRevealAnonymousAction(String uid, Promise promise){
        // This path has no activity check, since it only shows a toast and calls the use case; a
        // null notification emits true without asking.
        autosubscribePromise(activityCenterUseCase.getMoreNotificationWithUid(uid).flatMap((moreNotification) -> {
            if(moreNotification != null){
                HashMap<String, Object> replacer = new HashMap<>();
                // Here the gender object itself goes into the placeholder map, not its name as in
                // pressedVisitorContent.
                replacer.put("user", moreNotification.getFromUserApi().getGender());
                replacer.put("firstName", moreNotification.getFromUserApi().getFirstName());
                Snacks.toast(getReactApplicationContext(),
                        Sentence.from(getReactApplicationContext(), com.quarenor.R.string.notificationcenter_reveal_anonymous).put(replacer).format());
                // The promise settles with askRevealAnonymous's result rather than true.
                return activityCenterUseCase.askRevealAnonymous(moreNotification.getFromUserApi().getUserId());
            }
            return Observable.just(true);
        }), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestPhotoPrivateAccessContent(String uid, Promise promise){
        autosubscribePromise(goToProfileWithRequest(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestPhotoPrivateAccessAction(String uid, Promise promise){
        autosubscribePromise(activityCenterUseCase.getMoreNotificationWithUid(uid).flatMap((moreNotification) -> {
            if(moreNotification != null){
                HashMap<String, Object> replacer = new HashMap<>();
                replacer.put("user", moreNotification.getFromUserApi().getGender());
                Snacks.toast(getReactApplicationContext(),
                        Sentence.from(getReactApplicationContext(), com.quarenor.R.string.notificationcenter_photo_grantaccess).put(replacer).format());
                // The promise settles with the result of granting the sender access to private
                // pictures; a null notification emits true instead.
                return activityCenterUseCase.grantAccessPrivatePictures(moreNotification.getFromUserApi().getUserId());
            }
            return Observable.just(true);
        }), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestPhotoProfileContent(String uid, Promise promise){
        autosubscribePromise(goToProfileWithRequest(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestPhotoProfileAction(String uid, Promise promise){
        if(getCanUseCurrentActivity()) {
            // The promise is registered with the shared promiser under ACTION_UPLOAD and what
            // makePromise returns goes to the upload launch, so this promise is settled through
            // the promiser, not through autosubscribePromise.
            Flow.launchUploadPhotoActivityForResult(getCurrentActivity(), promiser.makePromise(promise, ACTION_UPLOAD), false, true);
        }else{
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @Override
    @ReactMethod
    public void pressedRequestProfileCompleteContent(String uid, Promise promise){
        autosubscribePromise(goToProfileWithRequest(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestProfileCompleteAction(String uid, Promise promise){
        if(getCanUseCurrentActivity()) {
            autosubscribePromise(activityCenterUseCase.getMoreNotificationWithUid(uid).flatMap((moreNotification) -> {
                if (moreNotification != null) {
                    // The uid only confirms that the notification exists; the route to the user's
                    // own profile details does not depend on it.
                    Flow.launchMainActivity(getCurrentActivity(), "twoo://myprofile/details");
                }
                return Observable.just(true);
            }), promise);
        }else{
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @Override
    @ReactMethod
    public void pressedRequestQuestionsAndAnswersContent(String uid, Promise promise){
        autosubscribePromise(goToProfileWithRequest(uid), promise);
    }

    @Override
    @ReactMethod
    public void pressedRequestQuestionsAndAnswersAction(String uid, Promise promise){
        autosubscribePromise(activityCenterUseCase.getMoreNotificationWithUid(uid).flatMap((moreNotification) -> {
            if(moreNotification != null) {
                String route = "twoo://myprofile/qa";
                if(moreNotification.getQuestionId() > 0) {
                    route = "twoo://myprofile/qa?questionId={questionId}".replace("{questionId}", Long.toString(moreNotification.getQuestionId()));
                }
                // No activity check is made before opening the route here.
                urlNavigator.open(route);
            }
            return Observable.just(true);
        }), promise);
    }

    @Override
    @ReactMethod
    public void markAllLikesAsRead(Promise promise) {
        autosubscribePromise(activityCenterUseCase.markAllLikesAsRead(), promise);
    }

    @Override
    @ReactMethod
    public void markAllViewsAsRead(Promise promise) {
        autosubscribePromise(activityCenterUseCase.markAllViewsAsRead(), promise);
    }

    @Override
    @ReactMethod
    public void markAllMoreNotificationsAsRead(Promise promise) {
        autosubscribePromise(activityCenterUseCase.markAllMoreNotificationsAsRead(), promise);
    }


    /**
     * Looks up the notification and opens its sender's profile; a null notification or an unusable
     * activity skips navigation, and the stream emits true in every case.
     */
    private Observable<Boolean> goToProfile(String uid){
        return activityCenterUseCase.getMoreNotificationWithUid(uid).flatMap((moreNotification) -> {
            if(moreNotification != null) {
                if(getCanUseCurrentActivity()) {
                    Flow.gotoTheirProfileActivity(moreNotification.getFromUserApi().getUserId(), VisitSourceEnum.VS_ACTIVITYCENTER_MORE)
                            .launch(getCurrentActivity());
                }
            }
            return Observable.just(true);
        });
    }

    /**
     * Uses flatMap with a result selector so the chat rule result stays paired with its
     * notification; the conversation opens only when canChat is true and an activity is usable,
     * and canChat is what the promise receives. The notification is read without a null check, so
     * it must be non-null.
     */
    private Observable<Boolean> goToConversation(String uid){
        return activityCenterUseCase.getMoreNotificationWithUid(uid).flatMap((moreNotification) -> {
            return personOptionsUseCase.enforceRuleToChatWithPerson(moreNotification.getFromUserApi().getUserId());
        }, (moreNotification, canChat) -> {
            if (canChat && getCanUseCurrentActivity()) {
                Flow.launchConversationActivity(getCurrentActivity(), moreNotification.getFromUserApi().getUserId());
            }
            return canChat;
        });
    }

    /**
     * Navigates like goToProfile, but emits the notification itself, possibly null, so JavaScript
     * receives the item instead of true.
     */
    private Observable<NotificationCenterItemModel> goToProfileWithRequest(String uid){
        return activityCenterUseCase.getMoreNotificationWithUid(uid).flatMap((moreNotification) -> {
            if(moreNotification != null && getCanUseCurrentActivity()) {
                Flow.gotoTheirProfileActivity(moreNotification.getFromUserApi().getUserId(), VisitSourceEnum.VS_ACTIVITYCENTER_MORE)
                        .launch(getCurrentActivity());
            }
            return Observable.just(moreNotification);
        });
    }
}
