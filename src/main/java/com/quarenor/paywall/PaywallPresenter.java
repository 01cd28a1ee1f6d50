/*
 * Presenter that runs the paywall flow for PaywallView: it loads PaywallData for the request,
 * tells the view which kind of paywall to show, then reacts to the outcome the view reports. A
 * local "showing paywall" flag is set true when a paywall is launched and false in cancel,
 * cancelError and success, before the view is told to close. On success it evicts cached user
 * data, refreshes settings for unlimited purchases, collects the handled payment details, removes
 * them from storage and hands them to the view. A cancel may first launch the segment virality
 * screen if the settings allow it.
 */
package com.quarenor.paywall;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.payment.PaymentDetail;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.payment.PaywallData;
import com.quarenor.proto.GenericPaywallRequestModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.rules.RulesUseCase;
import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserUseCase;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import timber.log.Timber;

public class PaywallPresenter extends BaseMvpRxPresenter<PaywallView> {
    private final RulesUseCase rulesUseCase;
    private final LocalUserConfig localUserConfig;
    private SettingsUseCase settingsUseCase;
    private final PaymentDetailsUseCase paymentDetailsUseCase;
    private final UserUseCase userUseCase;
    private final SearchForPeopleUseCase searchForPeopleUseCase;

    @Inject
    public PaywallPresenter(RulesUseCase rulesUseCase, LocalUserConfig localUserConfig,
            SettingsUseCase settingsUseCase, PaymentDetailsUseCase paymentDetailsUseCase, UserUseCase userUseCase,
            SearchForPeopleUseCase searchForPeopleUseCase) {
        this.rulesUseCase = rulesUseCase;
        this.localUserConfig = localUserConfig;
        this.settingsUseCase = settingsUseCase;
        this.paymentDetailsUseCase = paymentDetailsUseCase;
        this.userUseCase = userUseCase;
        this.searchForPeopleUseCase = searchForPeopleUseCase;
    }

    protected void openPaywall(GenericPaywallRequestModel requestModel) {
        // The request model also goes to the subscriber, because its type picks which paywall to
        // launch.
        add(rulesUseCase.getPaywallDataFor(requestModel)
                .subscribe(new GetPaywallDataSubscriber(requestModel)));
    }

    /**
     * Applies cleanup of local variables and makes sure that we cancel paywall flow
     */
    private void cancel() {
        // The flag is cleared even when the view is detached, so it does not stay set after the
        // view has gone.
        localUserConfig.setIsShowingPaywall(false);
        if (isViewAttached()) {
            getView().cancel();
        }
    }

    /**
     * Applies cleanup of local variables and makes sure that we cancel paywall with error
     * message
     */
    private void cancelError(Throwable e) {
        localUserConfig.setIsShowingPaywall(false);
        if (isViewAttached()) {
            getView().cancelError(e);
        }
    }

    /**
     * Applies cleanup of local variables and success event to close the activity
     */
    private void success() {
        localUserConfig.setIsShowingPaywall(false);
        if (isViewAttached()) {
            getView().success();
        }
    }

    /**
     * Used for getting the SettingsUseCase and if allowed it initiates Segment virality for premium
     * products. Always calls at the end cancel().
     */
    void cancelPremium() {
        add(settingsUseCase.get()
                .subscribe(new PresenterSubscriber<SettingsModel>(this) {
                    @Override
                    public void onNext(SettingsModel settingsData) {
                        // Virality is launched before cancel(), so the new screen starts before
                        // the view is closed; with a detached view only the cancel cleanup runs.
                        if (settingsData.getSegmentBasedVirality().isShow() &&
                                isViewAttached()) {
                            getView().launchSegmentedViralityForPremium();
                        }
                        cancel();
                    }

                    @Override public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Failed to fetch settings");
                        // A settings failure ends the flow through cancelError rather than cancel,
                        // so the view closes with the error.
                        cancelError(e);
                    }
                }));
    }

    /**
     * Used for getting the SettingsUseCase and if allowed it initiates Segment virality for credits.
     * Always calls at the end cancel().
     */
    void cancelCredits() {
        add(settingsUseCase.get()
                .subscribe(new PresenterSubscriber<SettingsModel>(this) {
                    @Override
                    public void onNext(SettingsModel settingsData) {
                        // Same rule as cancelPremium but for credits; product cancellations reach
                        // this method as well.
                        if (settingsData.getSegmentBasedVirality().isShow() &&
                                isViewAttached()) {
                            getView().launchSegmentedViralityForCredits();
                        }
                        cancel();
                    }

                    @Override
                    public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Failed to fetch settings");
                        cancelError(e);
                    }
                }));
    }

    /**
     * Each step waits for the one before through flatMap. Example: with isUnlimited true, the user
     * data is evicted, the cached search list is cleared and settings are reloaded before handled
     * payments are read; with false, the flow goes straight from eviction to reading them.
     */
    void handleSuccessfulPayment(boolean isUnlimited) {
        add(paymentDetailsUseCase.evictAllUserRelatedData()
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean evicted) {
                        // The anonymous class captures isUnlimited, which compiles only while the
                        // parameter is never reassigned.
                        if (isUnlimited) {
                            return searchForPeopleUseCase.clearCacheSearchList()
                                    .flatMap(new Func1<Boolean, Observable<SettingsModel>>() {
                                        @Override
                                        public Observable<SettingsModel> call(
                                                Boolean aBoolean) {
                                            return userUseCase.getSettings();
                                        }
                                    })
                                    .map(new Func1<SettingsModel, Boolean>() {
                                        @Override
                                        public Boolean call(SettingsModel settingsModel) {
                                            // The next step ignores this boolean and reads handled
                                            // payments whatever its value.
                                            return settingsModel != null;
                                        }
                                    });
                        } else {
                            return Observable.just(evicted);
                        }
                    }
                })
                .flatMap(new Func1<Boolean, Observable<List<PaymentDetail>>>() {
                    @Override
                    public Observable<List<PaymentDetail>> call(Boolean aBoolean) {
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
                    public List<PaymentDetail> call(List<PaymentDetail> listOfHandledPaymentDetails,
                            Boolean aBoolean) {
                        return listOfHandledPaymentDetails;
                    }
                })
                .subscribe(new PresenterSubscriber<List<PaymentDetail>>(this) {

                    // User rules are evicted on this error path too, just as on the success path.
                    @Override public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Problem handling local payments");
                        rulesUseCase.evictUserRules();
                        cancelError(e);
                    }

                    @Override
                    public void onNext(List<PaymentDetail> paymentDetails) {
                        if (isViewAttached()) {
                            // The details are shown before success() closes the view; an empty
                            // list is still passed on.
                            getView().showPaymentSuccess(paymentDetails);
                        }
                        rulesUseCase.evictUserRules();
                        success();
                    }
                }));
    }

    /**
     * Used for getting the PaywallData and when we do, it checks the product type to open the
     * proper type of paywall.
     */
    private final class GetPaywallDataSubscriber extends PresenterSubscriber<PaywallData> {
        private final GenericPaywallRequestModel requestModel;

        private GetPaywallDataSubscriber(GenericPaywallRequestModel requestModel) {
            super(PaywallPresenter.this);
            this.requestModel = requestModel;
        }

        @Override
        public void onNext(PaywallData paywallData) {
            // Any type other than the credits and product cases, premium included, falls to
            // default and opens the premium paywall.
            switch (requestModel.getType()) {
                case GENERIC_PAYWALL_REQUEST_CREDITS:
                    localUserConfig.setIsShowingPaywall(true);
                    getView().launchCreditsPaywall(paywallData);
                    break;
                case GENERIC_PAYWALL_REQUEST_PRODUCT:
                    localUserConfig.setIsShowingPaywall(true);
                    getView().launchProductPaywall(paywallData);
                    break;
                default:
                    localUserConfig.setIsShowingPaywall(true);
                    getView().launchPremiumPaywall(paywallData);
                    break;
            }
        }

        /**
         * Only logs the failure; no paywall is launched and the showing flag stays unchanged.
         */
        @Override public void onErrorHappened(Throwable e) {
            Timber.e(e, "Couldn't load paywall data");
        }
    }
}
