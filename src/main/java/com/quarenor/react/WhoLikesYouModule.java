/*
 * Bridges the React Native who-likes-you screen to the app's like, dislike, counter, purchase and
 * navigation use cases. Each @ReactMethod either builds an rx Observable from a use case and hands
 * it, together with the caller's Promise, to autosubscribePromise from BaseModule, or acts on the
 * current activity directly and settles the promise itself. Vote methods broadcast the fresh
 * counters locally as a side step in the chain. The class also serves as both view and presenter
 * for the rate-the-app flow: a successful match in like registers the match, and the dialog
 * callbacks write back through the same RateTheAppUseCase.
 */
package com.quarenor.react;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import be.midelin.intentbuilder.Flow;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.l18n.Sentence;
import com.quarenor.likes.WhoLikesMeResultSet;
import com.quarenor.likes.WhoLikesMeUseCase;
import com.quarenor.people.PersonVoteAttempt;
import com.quarenor.people.RelationshipTypes;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.VisitSourceEnum;
import com.quarenor.proto.WhoLikesYouModuleInterface;
import com.quarenor.ratetheapp.RateTheAppPresenter;
import com.quarenor.ratetheapp.RateTheAppPresenterLogic;
import com.quarenor.ratetheapp.RateTheAppUseCase;
import com.quarenor.ratetheapp.RateTheAppView;
import com.quarenor.ratetheapp.RateTheAppViewLogic;
import com.quarenor.user.UserUseCase;
import com.quarenor.util.Pair;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.Snacks;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Helper that provides Who Likes React Native / Java interface
 */
public class WhoLikesYouModule extends BaseModule implements WhoLikesYouModuleInterface,
        RateTheAppView, RateTheAppPresenter {

    /**
     * Source of the like and dislike calls, the who-likes-you lists and the counters returned to
     * JavaScript.
     */
    private WhoLikesMeUseCase whoLikesMeUseCase;
    private ProductsUseCase productsUseCase;
    private UserUseCase userUseCase;
    /**
     * Shared by the rate-the-app presenter logic created in like and by the two dialog callbacks
     * at the end of the class.
     */
    private RateTheAppUseCase rateTheAppUseCase;


    public WhoLikesYouModule(ReactApplicationContext reactContext,
                             ReactSerializer serializer,
                             ErrorBundleFactory errorBundleFactory,
                             WhoLikesMeUseCase whoLikesMeUseCase,
                             ProductsUseCase productsUseCase,
                             UserUseCase userUseCase,
                             RateTheAppUseCase rateTheAppUseCase) {
        super(reactContext, serializer, errorBundleFactory);
        this.whoLikesMeUseCase = whoLikesMeUseCase;
        this.productsUseCase = productsUseCase;
        this.userUseCase = userUseCase;
        this.rateTheAppUseCase = rateTheAppUseCase;
    }

    @ReactMethod
    @Override
    public void like(final int id, String toastText, Promise promise) {
        // The promise receives the CountersModel, not the vote attempt, because flatMap replaces
        // the vote result with a fresh counters request.
        autosubscribePromise(
                whoLikesMeUseCase
                        .likeUser(id)
                        .doOnNext(new Action1<PersonVoteAttempt>() {
                            @Override
                            public void call(PersonVoteAttempt personVoteAttempt) {
                                // Only a successful vote that produced a match relation counts
                                // toward the rate-the-app prompt; plain likes and failed votes
                                // skip it.
                                if (personVoteAttempt.isSuccess() &&
                                        RelationshipTypes.isMatchRelation(personVoteAttempt.getRelation())) {
                                    // A new presenter logic is built per match, with this module
                                    // as its view, so showRateTheAppDialog below may be called
                                    // back from here.
                                    RateTheAppPresenterLogic rateTheAppPresenterLogic
                                            = new RateTheAppPresenterLogic(rateTheAppUseCase, WhoLikesYouModule.this);

                                    rateTheAppPresenterLogic.registerNewMatch();
                                }
                            }
                        })
                        .flatMap(new Func1<PersonVoteAttempt, Observable<CountersModel>>() {
                            @Override
                            public Observable<CountersModel> call(PersonVoteAttempt personVoteAttempt) {
                                // The vote attempt is ignored here; counters are re-read so the
                                // broadcast and the promise reflect the state after the vote.
                                return whoLikesMeUseCase.getCounters();
                            }
                        })
                        .doOnNext(new Action1<CountersModel>() {
                            @Override
                            public void call(CountersModel countersModel) {
                                // Lets other screens refresh their counters before the promise
                                // settles, since doOnNext runs ahead of the subscriber.
                                LocalBroadcaster.broadcastCounters(getReactApplicationContext(), countersModel);
                            }
                        }),
                promise);

        // Runs right after the chain is handed to autosubscribePromise, not in reaction to its
        // outcome, so the toast shows even if the like later fails.
        Snacks.toast(getReactApplicationContext(), toastText);
    }

    @ReactMethod
    @Override
    public void dislike(int id, Promise promise) {
        // Unlike like, this makes a single call that returns both the vote attempt and the
        // counters, and the promise receives that whole Pair.
        autosubscribePromise(
                whoLikesMeUseCase
                        .dislikeUserAndGetCounters(id, false)
                        .doOnNext(new Action1<Pair<PersonVoteAttempt, CountersModel>>() {
                            @Override
                            public void call(Pair<PersonVoteAttempt, CountersModel> vac) {
                                // Only the counters half of the pair is broadcast.
                                LocalBroadcaster.broadcastCounters(getReactApplicationContext(), vac.second);
                            }
                        }),
                promise);
    }


    /**
     * Of the arguments, only pullToRefresh and excludeUserIds reach the use case.
     */
    @ReactMethod
    @Override
    public void get(int limit, boolean useFilter,
                    boolean onlyOnline, String sort,
                    ReadableArray excludeUserIds, boolean pullToRefresh,
                    Promise promise) {

        // The JavaScript array of excluded ids is converted to Java Strings before the query.
        autosubscribePromise(
            whoLikesMeUseCase
                    .getWhoLikesYou(pullToRefresh, ReactUtil.<String>deconstruct(excludeUserIds, String.class))
                    .map(new Func1<WhoLikesMeResultSet, List<PersonModel>>() {
                        @Override
                        public List<PersonModel> call(WhoLikesMeResultSet set) {
                            // the people inside the filter come first
                            ArrayList<PersonModel> results = new ArrayList<PersonModel>(set.getInsideFilter());
                            // Flattens the result set into one list, for example inside [A, B] and
                            // outside [C] give [A, B, C].
                            results.addAll(set.getOutsideFilter());
                            return results;
                        }
                    }),
            promise
        );
    }

    @ReactMethod
    @Override
    public void getCounters(Promise promise) {
        autosubscribePromise(whoLikesMeUseCase.getCounters(), promise);
    }

    @ReactMethod
    @Override
    public void gotoDiscover(Promise promise) {
        // Without a usable activity the promise is rejected through the base helper and nothing is
        // launched.
        if (getCanUseCurrentActivity()) {
            Flow.gotoMainActivity("twoo://discover").launch(getCurrentActivity());
            promise.resolve(true);
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void buyPremium(Promise promise) {
        // The string is the rule key handed to the products use case for the purchase that starts
        // from the likes-you button.
        autosubscribePromise(
                productsUseCase.buyFromRule("view.likesyou.button"),
                promise
        );
    }

    @ReactMethod
    @Override
    public void canSeeLikes(Promise promise) {
        // Whatever the rule check emits goes to the promise unchanged.
        autosubscribePromise(userUseCase.enforceRuleToViewLikes(), promise);
    }

    @ReactMethod
    @Override
    public void buyMoreLikes(Promise promise) {

        // The promise receives the purchase's Boolean unchanged; the map step only adds the
        // success toast.
        autosubscribePromise(
                productsUseCase
                        .buyPickmeFromDiscover()
                        .map(new Func1<Boolean, Boolean>() {
                            @Override
                            public Boolean call(Boolean success) {
                                if (success)
                                    Snacks.toast(
                                            getReactApplicationContext(),
                                            Sentence.get(getReactApplicationContext(), com.quarenor.R.string.all_apply)
                                    );
                                return success;
                            }
                        }),
                promise);
    }

    @ReactMethod
    @Override
    public void gotoProfile(final int personId, Promise promise) {
        // Observable.create defers the launch until autosubscribePromise subscribes, and an
        // exception thrown by the launch becomes onError, which reaches the promise.
        autosubscribePromise(
            Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    try {
                        if (getCanUseCurrentActivity()) {
                            Flow.gotoTheirProfileActivity(
                                    personId,
                                    VisitSourceEnum.VS_WHOLIKESYOU
                            ).launch(getCurrentActivity());
                        }
                        // True is emitted even when no activity was usable and nothing was
                        // launched.
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                }
            }),
            promise
        );
    }

    @Override
    public String getName() {
        // React Native exposes the module to JavaScript under this name, so it has to match the
        // name the JavaScript side looks up.
        return "WhoLikesYouModule";
    }

    /**
     * Called by the rate-the-app logic created in like; when no activity can be used the dialog is
     * silently skipped.
     */
    @Override
    public void showRateTheAppDialog() {
        if (getCanUseCurrentActivity()) {

            // Assumes the current activity is a FragmentActivity; any other activity type makes
            // the cast throw.
            FragmentManager fragmentManager = ((FragmentActivity) getCurrentActivity()).getSupportFragmentManager();
            RateTheAppViewLogic dialogLogic = new RateTheAppViewLogic(getCurrentActivity(), fragmentManager, this);
            dialogLogic.showDialog();
        }
    }

    @Override
    public void updateLastShownRateTheAppDialogTime() {
        // The next two methods are the presenter callbacks for the dialog and only forward to the
        // use case.
        rateTheAppUseCase.updateLastShownRateTheAppDialogTime();
    }

    @Override
    public void setRatedTheApp(boolean status) {
        rateTheAppUseCase.setRatedTheApp(status);
    }
}
