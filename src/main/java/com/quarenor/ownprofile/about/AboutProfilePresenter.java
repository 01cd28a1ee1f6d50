/*
 * Loads the about-section data and runs the profile's save, search-filter, anonymous-browsing and
 * purchase actions, sending results to AboutProfileView. Loading goes through the restartable task
 * TASK_LOAD_USER: launch starts GetDataForAboutSectionAction, and the channel subscribed in
 * onConnect delivers either an AboutViewModel or an error to the view. The other actions subscribe
 * directly, are tracked through add, and log failures with Timber. A successful purchase
 * relaunches the load task so the view receives fresh data, and boost and pickme first show a
 * success state.
 */
package com.quarenor.ownprofile.about;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.ownprofile.GetDataForAboutSectionAction;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.proto.UserModel;
import com.quarenor.search.SearchFilterUseCase;
import com.quarenor.user.ChangeBrowseAnonStateAttempt;
import com.quarenor.user.UserUseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;
import satellite.RxNotification;

import timber.log.Timber;

public class AboutProfilePresenter extends BaseMvpRxPresenter<AboutProfileView> {

    /**
     * Values passed to AboutProfileView.showSuccess to say which purchase succeeded.
     */
    public static final int ACTIONSTATE_BOOST_SUCCESS = 1;
    public static final int ACTIONSTATE_PICKME_SUCCESS = 2;

    /**
     * launch and channel must use this same id; otherwise a started load would never reach the
     * view.
     */
    private static final int TASK_LOAD_USER = 0;

    private final SearchFilterUseCase searchFilterUseCase;
    private final ProductsUseCase productsUseCase;
    private final GetDataForAboutSectionAction getDataForAboutSectionAction;
    private final PhotoUseCase photoUseCase;
    private final UserUseCase userUseCase;
    private AnalyticsUseCase analyticsUseCase;

    @Inject
    public AboutProfilePresenter(UserUseCase userUseCase, SearchFilterUseCase searchFilterUseCase,
                                 ProductsUseCase productsUseCase, PhotoUseCase photoUseCase, AnalyticsUseCase analyticsUseCase) {
        this.searchFilterUseCase = searchFilterUseCase;
        this.productsUseCase = productsUseCase;
        this.photoUseCase = photoUseCase;
        this.analyticsUseCase = analyticsUseCase;
        // The load action is built from the same user and search-filter use cases that the other
        // methods use.
        getDataForAboutSectionAction = new GetDataForAboutSectionAction(userUseCase, searchFilterUseCase);
        this.userUseCase = userUseCase;
    }

    boolean isThereAnAvatarBeingUploaded() {
        return photoUseCase.isThereAnAvatarBeingUploaded();
    }

    /**
     * Shows the loading state before starting the task; the content or the error arrives later
     * through the channel set up in onConnect.
     */
    protected void loadData(boolean pullToRefresh) {
        getView().showLoading(pullToRefresh);
        fetchUser();
    }

    public void fetchUser() {
        launch(TASK_LOAD_USER);
    }

    @Override
    protected Subscription onConnect() {
        // Subscriptions.from merges the base subscription and the channel subscription, so ending
        // the returned one stops both.
        return Subscriptions.from(
                super.onConnect(),
                channel(TASK_LOAD_USER, DeliveryMethod.PUBLISH, getDataForAboutSectionAction) //
                        .subscribe(
                                RxNotification.split(
                                        new Action1<AboutViewModel>() {
                                            @Override
                                            public void call(AboutViewModel data) {
                                                // aboutviewmodel combines user, searchfilter and settings
                                                getView().setData(data);
                                                getView().showContent();
                                            }
                                        },
                                        new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                // The second argument is the pull-to-refresh flag of
                                                // Mosby's LCE view, so a failed load is reported as
                                                // a full-screen error.
                                                getView().showError(throwable, false);
                                            }
                                        })
                        ) //
        );
    }

    /**
     * Updates only the user part of the view; the isViewAttached check skips the view when the
     * save finishes after it has been detached.
     */
    void saveMyInformation(String newInfo) {
        add(userUseCase.saveMyInformation(newInfo) //
                .subscribe(new PresenterSubscriber<UserModel>(this) {
                    @Override
                    public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Problem saving my info");
                    }

                    @Override
                    public void onNext(UserModel user) {
                        if (isViewAttached()) {
                            getView().setUser(user);
                            getView().renderUser();
                        }
                    }
                } //
                ));
    }

    void getNewSearchFilter() {
        add(searchFilterUseCase.getSearchFilter() //
                .subscribe(new PresenterSubscriber<SearchFilterModel>(this) {
                    @Override
                    public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Couldn't get new filter");
                    }

                    @Override
                    public void onNext(SearchFilterModel searchFilter) {
                        if (isViewAttached()) {
                            getView().setSearchFilter(searchFilter);
                            getView().renderSearchFilter();
                        }
                    }
                } //
                ));
    }

    /**
     * Checks the rule first. If the action is allowed, the state change runs and tracks "enable"
     * or "disable" from the resulting setting. If not, it emits an attempt with null settings,
     * which onNext skips, so the view stays unchanged.
     */
    void changeBrowseAnonymousState() {
        add(userUseCase.enforceRuleToChangeAnonymousState() //
                .flatMap(new Func1<Boolean, Observable<ChangeBrowseAnonStateAttempt>>() {
                    @Override
                    public Observable<ChangeBrowseAnonStateAttempt> call(Boolean canDoAction) {

                        Observable<ChangeBrowseAnonStateAttempt> observable;
                        if (canDoAction) {
                            Timber.w("doing action");
                            observable = userUseCase.changeBrowseAnonymousState().map(
                                    new Func1<ChangeBrowseAnonStateAttempt, ChangeBrowseAnonStateAttempt>() {
                                        @Override
                                        public ChangeBrowseAnonStateAttempt call(ChangeBrowseAnonStateAttempt changeBrowseAnonStateAttempt) {
                                            analyticsUseCase.trackGenericEvent("anonymousbrowsing", changeBrowseAnonStateAttempt.settings.isBrowseanonymously() ? "enable" : "disable");
                                            return changeBrowseAnonStateAttempt;
                                        }
                                    }
                            );
                        } else {
                            // A single placeholder attempt keeps the chain's type the same, and
                            // its null settings let onNext tell the denied case apart.
                            observable = Observable.just(new ChangeBrowseAnonStateAttempt(null));
                        }
                        return observable;
                    }
                }) //
                .subscribe(new PresenterSubscriber<ChangeBrowseAnonStateAttempt>(this) {
                    @Override
                    public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Problem changing anon state");
                    }

                    @Override
                    public void onNext(ChangeBrowseAnonStateAttempt attempt) {
                        if (isViewAttached() && attempt.settings != null) {
                            getView().setSettings(attempt.settings);
                            getView().renderUser();
                        }
                    }
                } //
                ));
    }

    /**
     * Only a true result reloads the data; false does nothing beyond ending the stream.
     */
    void buyPremium() {
        add(userUseCase.enforceRuleToBuyPremiumOnProfile() //
                .subscribe(new PresenterSubscriber<Boolean>(this) {
                    @Override
                    public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Problem with buying premium.");
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            launch(TASK_LOAD_USER);
                        }
                    }
                } //
                ));

    }

    void buyBoost() {
        add(productsUseCase.buyBoostFromProfile() //
                .subscribe(new PresenterSubscriber<Boolean>(this) {
                    @Override
                    public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Couldn't buy boost");
                    }

                    // On success the boost state is shown first, then the full about data is
                    // reloaded.
                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            getView().showSuccess(ACTIONSTATE_BOOST_SUCCESS);
                            launch(TASK_LOAD_USER);
                        }
                    }
                } //
                ));
    }

    void buyCredits() {
        add(productsUseCase.buyCreditsFromProfile() //
                .subscribe(new PresenterSubscriber<Boolean>(this) {
                    @Override
                    public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Couldn't buy credits");
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            launch(TASK_LOAD_USER);
                        }
                    }
                } //
                ));
    }

    void buyPickme() {
        add(productsUseCase.buyPickMeFromProfile() //
                .subscribe(new PresenterSubscriber<Boolean>(this) {
                    @Override
                    public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Couldn't buy pickme");
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            getView().showSuccess(ACTIONSTATE_PICKME_SUCCESS);
                            launch(TASK_LOAD_USER);
                        }
                    }
                } //
                ));
    }

    /**
     * Answers synchronously from the user use case, with no task or subscription.
     */
    boolean hasPremium() {
        return userUseCase.hasPremium();
    }

}
