/*
 * Drives the rule enforcement screen. It turns a rule definition into a view action or a paywall
 * request, and it ends the rule through cancel or finish paths that clear the shared paywall flag
 * in LocalUserConfig. Paywall rule types set that flag first, then fetch paywall data from
 * RulesUseCase and hand it to the view; a failed fetch cancels the rule. After a payment,
 * handleSuccessfulPayments clears cached user data, removes the handled payment records and then
 * finishes the rule. Each asynchronous result checks that the view is still attached before
 * touching it, since a subscription can complete after the view has gone.
 */
package com.quarenor.rules;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.navigation.RouteNotFoundException;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.payment.PaymentDetail;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.payment.PaywallData;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserUseCase;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import timber.log.Timber;

public class EnforcerPresenter extends BaseMvpRxPresenter<EnforcerView> {

    private final RulesUseCase rulesUseCase;
    private final PaymentDetailsUseCase paymentDetailsUseCase;
    private final UrlNavigator urlNavigator;
    private final LocalUserConfig localUserConfig;

    private UserUseCase userUseCase;
    private GetPersonDetailsUseCase getPersonDetailsUseCase;
    private SettingsUseCase settingsUseCase;
    private final PhotoUseCase photoUseCase;
    private SearchForPeopleUseCase searchForPeopleUseCase;

    @Inject
    public EnforcerPresenter(final RulesUseCase rulesUseCase, final PaymentDetailsUseCase paymentDetailsUseCase,
            final UrlNavigator urlNavigator, final LocalUserConfig localUserConfig, final UserUseCase userUseCase,
            final GetPersonDetailsUseCase getPersonDetailsUseCase, final SettingsUseCase settingsUseCase,
            final PhotoUseCase photoUseCase, final SearchForPeopleUseCase searchForPeopleUseCase) {
        this.rulesUseCase = rulesUseCase;
        this.paymentDetailsUseCase = paymentDetailsUseCase;
        this.urlNavigator = urlNavigator;
        this.localUserConfig = localUserConfig;
        this.userUseCase = userUseCase;
        this.getPersonDetailsUseCase = getPersonDetailsUseCase;
        this.settingsUseCase = settingsUseCase;
        this.photoUseCase = photoUseCase;
        this.searchForPeopleUseCase = searchForPeopleUseCase;
    }

    /**
     * Dispatches on the rule's type string, compared with equals against the RuleDefinition
     * constants; a type matching none of them does nothing. Photo upload and dialog only touch the
     * view and leave the paywall flag alone. Every other handled type sets the flag to true before
     * its request, so the flag is up while the paywall is pending, and an error in that request
     * resets it through cancelRule.
     */
    void checkRuleDefinition(final int userId, final RuleDefinition rule) {
        if (rule.getType().equals(RuleDefinition.TYPE_PHOTOUPLOAD)) {
            if (isViewAttached()) {
                getView().showPhotoUpload();
            }
        } else if (rule.getType().equals(RuleDefinition.TYPE_DIALOG)) {
            if (isViewAttached()) {
                getView().showDialog();
            }
        } else if (rule.getType().equals(RuleDefinition.TYPE_UNLIMITED)) {
            localUserConfig.setIsShowingPaywall(true);
            getPaymentPageUrlForPremium(rule.getOptions().getTrigger(), userId);
        } else if (rule.getType().equals(RuleDefinition.TYPE_UNLIMITED_VIP)) {
            localUserConfig.setIsShowingPaywall(true);
            getPaymentPageUrlForPremiumVip(rule.getOptions().getTrigger(), userId);
        } else if (rule.getType().equals(RuleDefinition.TYPE_BLOCKING_OVERLAY)) {
            localUserConfig.setIsShowingPaywall(true);
            getPaymentPageUrlForPremium(rule.getOptions().getTrigger(), userId);
        } else if (rule.getType().equals(RuleDefinition.TYPE_CREDITS)) {
            localUserConfig.setIsShowingPaywall(true);
            getPaymentPageUrlForCredits(rule.getOptions().getTrigger(), rule.getOptions().getProductid(), userId,
                    rule.getOptions().getItemid());
        } else if (rule.getType().equals(RuleDefinition.TYPE_PRODUCT)) {
            localUserConfig.setIsShowingPaywall(true);
            getPaymentPageUrlForProduct(rule.getOptions().getTrigger(), rule.getOptions().getProductid(), userId);
        }
    }

    /**
     * Returns the use case's observable as is; nothing is subscribed here, so the caller must
     * subscribe.
     */
    Observable<PersonModel> getPerson(final int userId) {
        return getPersonDetailsUseCase.get(userId);
    }

    /**
     * Fetches settings only to decide whether to launch segmented virality before cancelling.
     * cancelRule runs on success and on error, so a settings failure still ends the rule instead
     * of leaving the screen open. On success the virality launch happens before cancelRule
     * finishes the view.
     */
    void cancelPremium() {
        add(settingsUseCase.get().subscribe(new PresenterSubscriber<SettingsModel>(this) {
            @Override
            public void onNext(SettingsModel settingsModel) {
                if (settingsModel.getSegmentBasedVirality().isShow() && isViewAttached()) {
                    getView().launchSegmentedViralityForPremium();
                }
                cancelRule();
            }

            @Override
            public void onErrorHappened(Throwable e) {
                Timber.e(e, "Failed to fetch settings");
                cancelRule();
            }
        }));
    }

    /**
     * Same flow as cancelPremium, except that it launches the credits variant of segmented
     * virality.
     */
    void cancelCredits() {
        add(settingsUseCase.get().subscribe(new PresenterSubscriber<SettingsModel>(this) {
            @Override
            public void onNext(SettingsModel settingsModel) {
                if (settingsModel.getSegmentBasedVirality().isShow() && isViewAttached()) {
                    getView().launchSegmentedViralityForCredits();
                }
                cancelRule();
            }

            @Override
            public void onErrorHappened(Throwable e) {
                Timber.e(e, "Failed to fetch settings");
                cancelRule();
            }
        }));
    }

    /**
     * Clears the paywall flag, reports the rule as cancelled and closes the view if it is still
     * attached. finishRule does the same but reports the rule as finished; failed paywall requests
     * and the two cancel flows use this method, while payment, API and scheme paths use
     * finishRule.
     */
    void cancelRule() {
        localUserConfig.setIsShowingPaywall(false);
        rulesUseCase.cancelRule();
        if (isViewAttached()) {
            getView().finish();
        }
    }

    void finishRule() {
        localUserConfig.setIsShowingPaywall(false);
        rulesUseCase.finishRule();
        if (isViewAttached()) {
            getView().finish();
        }
    }

    /**
     * Runs one chain: evict all user-related payment data, then for unlimited purchases also clear
     * the cached search list and reload settings, turning the settings result into true when it is
     * non-null. The boolean from that step is not checked; the chain goes on to load the handled
     * payments and remove them, whatever its value. Success and error both evict user rules and
     * finish the rule, so the screen closes either way.
     */
    void handleSuccessfulPayments(final boolean isUnlimited) {
        add(paymentDetailsUseCase.evictAllUserRelatedData()
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean isEvictionSuccessful) {
                        if (isUnlimited) {
                            return searchForPeopleUseCase.clearCacheSearchList().flatMap(new Func1<Boolean, Observable<SettingsModel>>() {
                                @Override
                                public Observable<SettingsModel> call(Boolean isSearchEvictionSuccessful) {
                                    return userUseCase.getSettings();
                                }
                            }).map(new Func1<SettingsModel, Boolean>() {
                                @Override
                                public Boolean call(SettingsModel settingsModel) {
                                    return settingsModel != null;
                                }
                            });
                        } else {
                            // Non-unlimited purchases skip the search and settings refresh and
                            // pass the eviction result along.
                            return Observable.just(isEvictionSuccessful);
                        }
                    }
                })
                .flatMap(new Func1<Boolean, Observable<List<PaymentDetail>>>() {
                    @Override
                    public Observable<List<PaymentDetail>> call(Boolean isEvictionOk) {
                        return paymentDetailsUseCase.getHandledPayments();
                    }
                })
                .flatMap(new Func1<List<PaymentDetail>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(List<PaymentDetail> paymentDetails) {
                        return paymentDetailsUseCase.removePaymentDetails(paymentDetails);
                    }
                }, new Func2<List<PaymentDetail>, Boolean, List<PaymentDetail>>() {
                    @Override
                    public List<PaymentDetail> call(List<PaymentDetail> paymentDetails, Boolean isRemoved) {
                        return paymentDetails;
                    }
                })
                .subscribe(new PresenterSubscriber<List<PaymentDetail>>(this) {
                    @Override
                    public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Problem handling local payments");
                        rulesUseCase.evictUserRules();
                        finishRule();
                    }

                    @Override
                    public void onNext(List<PaymentDetail> paymentDetails) {
                        if (isViewAttached()) {
                            getView().showPaymentSuccess(paymentDetails);
                        }
                        rulesUseCase.evictUserRules();
                        finishRule();
                    }
                }));
    }

    /**
     * Requests premium paywall data for the trigger and user and hands it to the view. On error it
     * cancels the rule, which also clears the paywall flag set in checkRuleDefinition. A result
     * that arrives after the view detached is dropped, and the flag stays set.
     */
    void getPaymentPageUrlForPremium(String trigger, final int userId) {
        add(rulesUseCase.getPaymentPageUrlForPremium(trigger, userId).subscribe(new PresenterSubscriber<PaywallData>(this) {
            @Override
            public void onErrorHappened(Throwable e) {
                Timber.e(e, "Couldn't get getPaymentPageUrlForPremium");
                cancelRule();
            }

            @Override
            public void onNext(PaywallData paywallData) {
                if (isViewAttached()) {
                    getView().launchPremiumPaywall(paywallData);
                }
            }
        }));
    }

    /**
     * Same as the premium request, but for the VIP paywall and its view method.
     */
    void getPaymentPageUrlForPremiumVip(String trigger, final int userId) {
        add(rulesUseCase.getPaymentPageUrlForPremiumVip(trigger, userId).subscribe(new PresenterSubscriber<PaywallData>(this) {
            @Override
            public void onErrorHappened(Throwable e) {
                Timber.e(e, "Couldn't get getPaymentPageUrlForPremiumVip");
                cancelRule();
            }

            @Override
            public void onNext(PaywallData paywallData) {
                if (isViewAttached()) {
                    getView().launchPremiumVipPaywall(paywallData);
                }
            }
        }));
    }

    /**
     * Passes the product id, user id and site item id through unchanged; the view opens the
     * credits paywall with the result.
     */
    void getPaymentPageUrlForCredits(String trigger, int productid, int userid, long siteItemId) {
        add(rulesUseCase.getPaymentPageUrlForCredits(trigger, productid, userid, siteItemId)
                .subscribe(new PresenterSubscriber<PaywallData>(this) {
                    @Override
                    public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Couldn't get getPaymentPageUrlForCredits");
                        cancelRule();
                    }

                    @Override
                    public void onNext(PaywallData paywallData) {
                        if (isViewAttached()) {
                            getView().launchCreditsPaywall(paywallData);
                        }
                    }
                }));
    }

    void getPaymentPageUrlForProduct(String trigger, int productid, int userid) {
        // Uses -1 for the site item id because this method takes no item id. It opens the result
        // with the same credits paywall view method that credits rules use.
        add(rulesUseCase.getPaymentPageUrlForProduct(trigger, productid, userid, -1l)
                .subscribe(new PresenterSubscriber<PaywallData>(this) {
                    @Override
                    public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Couldn't get getPaymentPageUrlForProduct");
                        cancelRule();
                    }

                    @Override
                    public void onNext(PaywallData paywallData) {
                        if (isViewAttached()) {
                            getView().launchCreditsPaywall(paywallData);
                        }
                    }
                }));
    }

    /**
     * Sends the named API call with its parameters and finishes the rule whether the call succeeds
     * or fails; the returned boolean is not checked.
     */
    void callApi(String call, HashMap<String, String> params) {
        add(rulesUseCase.makeGenericApiCall(call, params)
                .subscribe(new PresenterSubscriber<Boolean>(this) {

                    @Override
                    public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Problem making generic api call from Rule Enforcer");
                        finishRule();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        finishRule();
                    }
                })
        );
    }

    /**
     * Builds the navigation stack for the URL and then finishes the rule. An unknown route is
     * handled inside createStackForIntent, which opens the splash route and returns normally, so
     * finishRule still runs. Any other exception skips finishRule and only opens the splash route.
     */
    void launchScheme(final String url) {
        try {
            Timber.i("Parsing Link : " + url);
            createStackForIntent(url);
            finishRule();
        } catch (final Exception ex) {
            Timber.e(ex, "Unknown link, Falling back to Splash activity.");
            urlNavigator.open("twoo://splash");
        }
    }

    /**
     * Only RouteNotFoundException is caught here; anything else thrown by stack propagates to
     * launchScheme.
     */
    private void createStackForIntent(final String uri) {
        try {
            urlNavigator.stack(uri);
        } catch (final RouteNotFoundException e) {
            Timber.e(e, "unknown url");
            urlNavigator.open("twoo://splash");
        }
    }

    /**
     * Delegates straight to the photo use case.
     */
    boolean isThereAnAvatarBeingUploaded() {
        return photoUseCase.isThereAnAvatarBeingUploaded();
    }
}
