package com.quarenor.ratetheapp;

import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;

import rx.Observable;

/**
 * Decides when to prompt for a rating from stored times, and sends feedback text.
 */
public class RateTheAppUseCase extends UseCase {

    private final ApiService apiService;
    private final LocalAppConfig localAppConfig;
    private final LocalUserConfig localUserConfig;

    public RateTheAppUseCase(ApiService apiService,
            LocalAppConfig appConfig,
            LocalUserConfig localUserConfig,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.apiService = apiService;
        this.localAppConfig = appConfig;
        this.localUserConfig = localUserConfig;
    }

    public Observable<Boolean> saveFeedback(String message) {
        return apiService.saveAppFeedback(null, message).compose(this.<Boolean>applySchedulers());
    }

    /**
     * Marks the app as already rated
     */
    public void setRatedTheApp(boolean rated) {
        localAppConfig.setRatedTheApp(rated);
    }

    public void updateLastShownRateTheAppDialogTime() {
        long millis = System.currentTimeMillis();
        localUserConfig.setLastShownRateTheAppDialogTime(millis);
    }

    public void updateLastMatchTime() {
        long millis = System.currentTimeMillis();
        localUserConfig.setLastMatchTime(millis);
    }

    public boolean getShouldAskRatingAfterNewMatch() {
        // Once the app is marked rated, no prompt is ever shown again.
        if (localAppConfig.getRatedTheApp()) {
            // If we already have a rating we don't need to ask one
            return false;
        }
        long lastShownDialog = localUserConfig.getLastShownRateTheAppDialogTime();
        long millis = System.currentTimeMillis();
        // Whole days since the dialog was last shown, rounded down. For example, 29 days 23 hours
        // gives 29, so the prompt waits for 30 full days.
        long difference = (millis - lastShownDialog) / 1000 / 60 / 60 / 24;
        if (difference < 30) {
            return false;
        }

        // At this point we are correct in not having rated the app and still showing dialogs.
        // If new matches have been found in the last x minutes we should get a rating request
        lastShownDialog = localUserConfig.getLastMatchTime();
        // Whole minutes since the previous match. A match 30 min 59 s ago counts as 30 and still
        // qualifies.
        difference = (millis - lastShownDialog) / 1000 / 60;
        return (difference <= 30);
    }
}
