/*
 * Presenter for the main screen. It answers skin and explore feature questions by asking the user
 * use case, and it starts two subscriptions whose results come back through inner subscribers.
 * checkUpdatedPrivacyPolicy fetches settings and has the view show the first enabled privacy
 * policy alert. logPrivacyPolicyDialogDiscard records a dismissal through the promo use case. Both
 * subscriptions are handed to the base presenter's add.
 */
package com.quarenor.main;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.promo.PromoUseCase;
import com.quarenor.proto.SettingsAlertModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.user.UserUseCase;

import javax.inject.Inject;

import timber.log.Timber;

public class MainPresenter extends BaseMvpRxPresenter<MainView> {

    private UserUseCase userUseCase;
    private final PromoUseCase promoUseCase;

    @Inject
    public MainPresenter(UserUseCase userUseCase, PromoUseCase promoUseCase) {
        this.userUseCase = userUseCase;
        this.promoUseCase = promoUseCase;
    }


    boolean usePremiumSkin() {
        return userUseCase.hasPremium();
    }

    boolean usePremiumVipSkin() {
        return userUseCase.hasPremiumVip();
    }

    boolean hasExplore() {
        return userUseCase.hasExplore();
    }

    boolean hasExploreV2() {
        return userUseCase.hasExploreV2();
    }

    public void checkUpdatedPrivacyPolicy() {
        add(userUseCase.getSettings().subscribe(new AppStartupSubscriber()));
    }

    public void logPrivacyPolicyDialogDiscard(String promoCode) {
        // The action name is always "promoview" and only the promo code varies. The outcome is
        // only logged and never reaches the view.
        add(promoUseCase.logActionAndDisableAlert(promoCode, "promoview").subscribe(new LogAlertDialogViewSubscriber()));
    }

    private final class LogAlertDialogViewSubscriber extends PresenterSubscriber<Boolean> {

        private LogAlertDialogViewSubscriber() {
            super(MainPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            Timber.e(e, "Couldn't log user dialog view!");
        }

        @Override
        public void onNext(Boolean aBoolean) {
            Timber.i("Logged user dialog view!");
        }
    }


    private final class AppStartupSubscriber extends PresenterSubscriber<SettingsModel> {

        private AppStartupSubscriber() {
            super(MainPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
        }

        @Override
        public void onNext(SettingsModel settings) {
            // Names are compared case-insensitively, so "UPDATE_PRIVACY_POLICY" also matches, but
            // only when enabled. The break stops at the first match, so each settings result shows
            // at most one dialog.
            for (SettingsAlertModel alertModel : settings.getAlerts()) {
                if (alertModel.getName().equalsIgnoreCase("update_privacy_policy") && alertModel.isEnabled()) {
                    getView().showUpdatedPrivacyPolicy(alertModel);
                    break;
                }
            }
        }
    }
}
