/*
 * Logs a promo action to the server and, when the server accepts it, turns off the user's settings
 * alerts that belong to that promo. The data flows through one Rx chain: the log call, then a
 * settings read, then an alert update, then a single Boolean. A null SettingsModel is passed along
 * between steps to stand for "stop here", and the last step turns it into false. The same class
 * also answers, from local user config alone, whether a profile interstitial should be shown.
 */
package com.quarenor.promo;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;
import com.quarenor.proto.SettingsAlertModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.user.UserProxy;

import rx.Observable;
import rx.functions.Func1;

public class PromoUseCase extends UseCase {

    private final ApiService apiService;
    private final UserProxy userProxy;
    /**
     * Read only by shouldShowInterstitial; the Rx chain below never touches local config.
     */
    private LocalUserConfig localUserConfig;

    public PromoUseCase(final ApiService apiService,
                        final UserProxy userProxy,
                        final ThreadExecutor threadExecutor,
                        final PostExecutionThread postExecutionThread,
                        final LocalUserConfig localUserConfig) {
        super(threadExecutor, postExecutionThread);
        this.apiService = apiService;
        this.userProxy = userProxy;
        this.localUserConfig = localUserConfig;
    }

    /**
     * True only when the interstitial setting is present at all and the stored profile visit count
     * is exactly 1. A count of 0, 2 or more gives false, and so does a missing setting.
     */
    public boolean shouldShowInterstitial() {
        boolean shouldShow = false;

        // The null check guards the setting's presence only; its value is not examined, so a
        // present setting of any value passes.
        if (localUserConfig.getShowProfileInterstitials() != null
                && localUserConfig.getProfileVisitCount() == 1) {
                shouldShow = true;
        }

        return shouldShow;
    }

    /**
     * Wraps the server call and applies the base UseCase schedulers, so callers get the server's
     * Boolean on those threads.
     */
    private Observable<Boolean> logAction(final String promoCode, final String state) {
        return apiService.logPromoAction(promoCode, state)
                .compose(applySchedulers());
    }

    /**
     * Emits true only if the log succeeded and a non-null SettingsModel came back from the read or
     * from the write. For example, if the log returns true and the settings hold one enabled alert
     * for code "X" and one already disabled alert for "X", only the first is switched off, and
     * putSettings is called once.
     */
    public Observable<Boolean> logActionAndDisableAlert(final String promoCode, final String state) {
        return logAction(promoCode, state)
                .flatMap(new Func1<Boolean, Observable<SettingsModel>>() {
                    @Override
                    public Observable<SettingsModel> call(Boolean aBoolean) {

                        Observable<SettingsModel> result;
                        // A false log result skips the settings read and sends null down the
                        // chain, which the last step maps to false.
                        if (aBoolean) {
                            result = userProxy.getSettings();
                        } else {
                            // In RxJava 1, just(null) emits one null item rather than completing
                            // empty, so the next flatMap still runs and sees null.
                            result = Observable.just(null);
                        }
                        return result;
                    }
                })
                .flatMap(new Func1<SettingsModel, Observable<SettingsModel>>() {
                    @Override
                    public Observable<SettingsModel> call(SettingsModel settingsModel) {
                        Observable<SettingsModel> result;

                        // Passes the stop signal through unchanged.
                        if (settingsModel == null) {
                            result = Observable.just(null);
                        } else {
                            SettingsAlertModel[] alerts = settingsModel.getAlerts();
                            // With no alerts there is nothing to disable, so the settings count as
                            // handled and the result becomes true without a write.
                            if (alerts == null || alerts.length == 0) {
                                result = Observable.just(settingsModel);
                            } else {
                                boolean isChanged = false;
                                for (SettingsAlertModel alertModel : alerts) {
                                    // An alert matches only if it is enabled and carries data with
                                    // a non-null promo code equal to this one. equals is called on
                                    // the alert's code, so a null promoCode argument matches
                                    // nothing. Every matching alert is disabled, not just the
                                    // first.
                                    if (alertModel.isEnabled()
                                            && alertModel.getData() != null
                                            && alertModel.getData().getPromoCode() != null
                                            && alertModel.getData().getPromoCode().equals(promoCode)) {
                                        alertModel.setEnabled(false);
                                        isChanged = true;
                                    }
                                }
                                // The server is written only when at least one alert actually
                                // changed; otherwise the settings read is reused as the result.
                                if (!isChanged) {
                                    result = Observable.just(settingsModel);
                                } else {
                                    result = userProxy.putSettings(settingsModel);
                                }
                            }
                        }

                        return result;
                    }
                })
                .map(new Func1<SettingsModel, Boolean>() {
                    @Override
                    public Boolean call(SettingsModel settingsModel) {
                        // Collapses the chain to a Boolean; any null from the earlier steps,
                        // whether from a failed log or a null server reply, becomes false.
                        return settingsModel != null;
                    }
                })
                .compose(applySchedulers());
    }
}
