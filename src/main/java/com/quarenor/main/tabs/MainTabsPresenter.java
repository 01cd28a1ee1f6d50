/*
 * Drives the main tabs screen by asking use cases for badge counters, alerts, boost state and
 * feature flags, then pushing the results to the attached MainTabsView. Most calls subscribe to a
 * use case Observable with a private PresenterSubscriber subclass and pass the subscription to
 * add. Each subscriber checks isViewAttached before touching the view, because results can arrive
 * after the view is gone, and only logs on error. Badge clears either call the synchronous Now
 * variant with no view update, or subscribe and refresh the bottom bar from the counters returned.
 */
package com.quarenor.main.tabs;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.promo.PromoUseCase;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.SettingsAlertModel;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserUseCase;
import com.quarenor.util.TimeUtil;

import javax.inject.Inject;

import rx.functions.Func1;

import timber.log.Timber;

public class MainTabsPresenter extends BaseMvpRxPresenter<MainTabsView> {

    private final CountersUseCase countersUseCase;
    private final UserUseCase userUseCase;
    private final SettingsUseCase settingsUseCase;
    private final PromoUseCase promoUseCase;
    private final AnalyticsUseCase analyticsUseCase;

    @Inject
    public MainTabsPresenter(CountersUseCase countersUseCase, UserUseCase userUseCase,
            SettingsUseCase settingsUseCase, PromoUseCase promoUseCase,
            AnalyticsUseCase analyticsUseCase) {
        this.countersUseCase = countersUseCase;
        this.userUseCase = userUseCase;
        this.settingsUseCase = settingsUseCase;
        this.promoUseCase = promoUseCase;
        this.analyticsUseCase = analyticsUseCase;
    }

    /**
     * Read synchronously from UserUseCase, with no subscription involved.
     */
    boolean hasExplore() {
        return userUseCase.hasExplore();
    }

    boolean hasExploreV2() {
        return userUseCase.hasExploreV2();
    }

    /**
     * The result lands in GetCountersSubscriber, which hands non-null counters to updateBottomBar.
     */
    void getCounters() {
        add(countersUseCase.getCounters()
                .subscribe(new GetCountersSubscriber()));
    }

    /**
     * With immediate true, the Now variant runs and nothing reaches the view. With false, the call
     * subscribes and the bottom bar is redrawn from the counters the clear returns.
     */
    public void clearDiscoverBadge(boolean immediate) {
        if (immediate) {
            countersUseCase.clearDiscoverBadgeCounterNow();
        } else {
            add(countersUseCase.clearDiscoverBadgeCounter()
                    .subscribe(new ClearCountersSubscriber()));
        }
    }

    public void clearNotificationCenterBadge(boolean immediate) {
        if (immediate) {
            countersUseCase.clearNotificationBadgeCounterNow();
        } else {
            add(countersUseCase.clearNotificationBadgeCounter()
                    .subscribe(new ClearCountersSubscriber()));
        }
    }

    /**
     * Uses the same notification counter calls as clearNotificationCenterBadge, so both methods
     * clear the same badge.
     */
    public void clearActivityCenterBadge(boolean immediate) {
        if (immediate) {
            countersUseCase.clearNotificationBadgeCounterNow();
        } else {
            add(countersUseCase.clearNotificationBadgeCounter()
                    .subscribe(new ClearCountersSubscriber()));
        }
    }

    public void clearProfileBadge(boolean immediate) {
        if (immediate) {
            countersUseCase.clearProfileBadgeCounterNow();
        } else {
            add(countersUseCase.clearProfileBadgeCounter()
                    .subscribe(new ClearCountersSubscriber()));
        }
    }

    /**
     * isOnSearch is passed straight to pickFirstAlert, and a non-null alert is shown only while
     * the view is attached.
     */
    void shouldShowAlert(boolean isOnSearch) {
        add(settingsUseCase.pickFirstAlert(isOnSearch)
                .subscribe(new ShouldShowAlertSubscriber()));
    }

    void saveUserSegmentation(String userSegmentation, String promoCode) {
        add(userUseCase.saveUserSegmentation(userSegmentation, promoCode)
                .subscribe(new SaveUserSegmentationSubscriber()));
    }

    /**
     * The three log methods share LogAlertDialogViewSubscriber and differ only in the action
     * string: promoview here, and promodiscard and promoclaimed below.
     */
    void logAlertDialogView(String promoCode) {
        add(promoUseCase.logActionAndDisableAlert(promoCode, "promoview")
                .subscribe(new LogAlertDialogViewSubscriber()));
    }

    /**
     * Goes straight to analytics, synchronously, with no subscription and no view update.
     */
    void saveAskLocationPermissionShown(Boolean allowed) {
        analyticsUseCase.trackResultOfAskLocationPermissionAlert(allowed);
    }

    public void logAlertDialogDiscard(String promoCode) {
        add(promoUseCase.logActionAndDisableAlert(promoCode, "promodiscard")
                .subscribe(new LogAlertDialogViewSubscriber()));
    }

    public void logAlertDialogClaimed(String promoCode) {
        add(promoUseCase.logActionAndDisableAlert(promoCode, "promoclaimed")
                .subscribe(new LogAlertDialogViewSubscriber()));
    }

    /**
     * Reads the same counters as getCounters but routes them to the tooltip check instead of the
     * bottom bar.
     */
    public void shouldShowActivityCenterCounterTooltip() {
        add(countersUseCase.getCounters()
                .subscribe(new ShowActivityCenterCounterTooltipSubscriber()));
    }

    public void checkIsBoosting() {
        // TimeUtil.isBoosting turns the boost end date into a Boolean before it reaches
        // CheckBoostingSubscriber.
        add(userUseCase.getBoostEndDate()
                .map(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long endDate) {
                        return TimeUtil.isBoosting(endDate);
                    }
                })
                .subscribe(new CheckBoostingSubscriber()));
    }

    private final class ShouldShowAlertSubscriber extends PresenterSubscriber<SettingsAlertModel> {
        private ShouldShowAlertSubscriber() {
            super(MainTabsPresenter.this);
        }

        @Override
        public void onNext(SettingsAlertModel alert) {
            if (alert != null && isViewAttached()) {
                getView().showAlert(alert);
            }
        }

        @Override
        public void onErrorHappened(Throwable e) {
            Timber.e(e, "Couldn't get settings!");
        }
    }

    private final class GetCountersSubscriber extends PresenterSubscriber<CountersModel> {
        private GetCountersSubscriber() {
            super(MainTabsPresenter.this);
        }

        @Override
        public void onNext(CountersModel counters) {
            if (isViewAttached() && counters != null) {
                getView().updateBottomBar(counters);
            }
        }

        @Override
        public void onErrorHappened(Throwable e) {
            Timber.e(e, "Couldn't get counters!");
        }
    }

    private final class ClearCountersSubscriber extends PresenterSubscriber<CountersModel> {
        private ClearCountersSubscriber() {
            super(MainTabsPresenter.this);
        }

        @Override
        public void onNext(CountersModel counters) {
            if (counters != null && isViewAttached()) {
                getView().updateBottomBar(counters);
            }

        }

        @Override
        public void onErrorHappened(Throwable e) {
            Timber.e(e, "Couldn't clear counters!");
        }
    }

    private final class SaveUserSegmentationSubscriber extends PresenterSubscriber<Boolean> {
        private SaveUserSegmentationSubscriber() {
            super(MainTabsPresenter.this);
        }

        @Override
        public void onNext(Boolean success) {
            // A false result is logged as an error with its own exception, separate from the
            // stream errors handled in onErrorHappened.
            if (success) {
                Timber.i("Saved user segmentation!");
            } else {
                Timber.e(new Exception("Failed saving user segmentation!"),
                        "Failed saving user segmentation!");
            }
        }

        @Override
        public void onErrorHappened(Throwable e) {
            Timber.e(e, "Couldn't save user segmentation!");
        }
    }

    private final class LogAlertDialogViewSubscriber extends PresenterSubscriber<Boolean> {
        private LogAlertDialogViewSubscriber() {
            super(MainTabsPresenter.this);
        }

        @Override
        public void onNext(Boolean success) {
            // Logs the same message for every action, whatever the Boolean value is.
            Timber.i("Logged user dialog view!");
        }

        @Override
        public void onErrorHappened(Throwable e) {
            Timber.e(e, "Couldn't log user  dialog view!");
        }
    }

    private final class ShowActivityCenterCounterTooltipSubscriber
            extends PresenterSubscriber<CountersModel> {
        private ShowActivityCenterCounterTooltipSubscriber() {
            super(MainTabsPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            Timber.e(e, "Couldn't fetch counters for ShowActivityCenterCounterTooltipSubscriber!");
        }

        @Override
        public void onNext(CountersModel countersModel) {
            // The tooltip needs likes or visitors above zero. For example, likes 0 and visitors 2
            // shows it with all three counts, while a notification center badge of 5 on its own
            // shows nothing.
            if (isViewAttached() && countersModel != null && (countersModel.getLikesMeTotal() > 0
                    || countersModel.getVisitorBadge() > 0)) {
                getView().showActivityCenterCounterTooltip(countersModel.getLikesMeTotal(),
                        countersModel.getVisitorBadge(),
                        countersModel.getNotificationCenterBadge());
            }
        }
    }

    private final class CheckBoostingSubscriber extends PresenterSubscriber<Boolean> {
        private CheckBoostingSubscriber() {
            super(MainTabsPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable error) {
            Timber.e(error, "Couldn't check if boosting!");
        }

        @Override
        public void onNext(Boolean isBoosting) {
            // A null result is dropped and the view is left unchanged.
            if (isViewAttached() && isBoosting != null) {
                getView().updateIsBoosting(isBoosting);
            }
        }
    }
}
