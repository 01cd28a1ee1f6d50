/*
 * Prepares the app on launch: it loads the user Config through UserProxy, passes it through
 * TranslationProcessing, and turns it into an AppStartupResult that compares the running build
 * with the latest one. On the first launch of a build it first resets stored download URLs in both
 * configs and evicts the UserProxy cache before computing the result. Nothing here records the
 * build as run; AnalyticsUseCase.trackAppVersionAndRun does that.
 */
package com.quarenor.app;

import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.l18n.TranslationStorage;
import com.quarenor.net.DownloadFileService;
import com.quarenor.user.Config;
import com.quarenor.user.UserProxy;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class AppStartupUseCase extends UseCase {

    private final UserProxy userProxy;
    private final LocalAppConfig localAppConfig;
    private final DownloadFileService downloadFileService;
    private final LocalUserConfig localUserConfig;
    private final int currentVersionCode;
    private final TranslationProcessing translationProcessing;

    public AppStartupUseCase(UserProxy userProxy, TranslationStorage translationStorage, LocalAppConfig localAppConfig, DownloadFileService downloadFileService, int currentVersionCode, ThreadExecutor defaultExecutor, PostExecutionThread defaultThread, LocalUserConfig localUserConfig) {
        super(defaultExecutor, defaultThread);

        this.userProxy = userProxy;
        this.localAppConfig = localAppConfig;
        this.downloadFileService = downloadFileService;
        this.currentVersionCode = currentVersionCode;
        this.localUserConfig = localUserConfig;
        // Shares this use case's LocalAppConfig and DownloadFileService.
        this.translationProcessing = new TranslationProcessing(translationStorage, this.localAppConfig, this.downloadFileService);
    }

    public boolean isFirstRunOfThisVersion(int currentBuild) {
        return !this.localAppConfig.hasAlreadyRunThisVersion(currentBuild);
    }

    public Observable<AppStartupResult> run(final int currentBuild) {
        Observable<AppStartupResult> mainObservable;

        // Checks the currentBuild argument, while runProcess compares against the constructor's
        // currentVersionCode.
        if( !localAppConfig.hasAlreadyRunThisVersion(currentBuild) ) {
            Timber.w("This is a new version, resetting cache & data.");
            localAppConfig.resetDownloadUrls();
            localUserConfig.resetDownloadUrls();

            // Eviction must emit before runProcess is called, so the config is requested only
            // after the cache is cleared; the Boolean is ignored.
            mainObservable = this.userProxy.evictEntireCache().flatMap(new Func1<Boolean, Observable<AppStartupResult>>() {
                @Override
                public Observable<AppStartupResult> call(Boolean aBoolean) {
                    return runProcess(currentBuild);
                }
            }).compose(applySchedulers());
        } else {
            mainObservable = runProcess(currentBuild);
        }

        return mainObservable;
    }

    private Observable<AppStartupResult> runProcess(final int currentBuild) {

        return translationProcessing.process(userProxy.getConfig(), true).map(new Func1<Config, AppStartupResult>() {
                    @Override
                    public AppStartupResult call(final Config config) {

                        Timber.i("I'm running " + currentVersionCode + ", config says " + config.getLatestbuild());
                        Timber.i("Force auto update? " + config.getForceupdate());

                        // Any non-empty forceupdate value marks the version too old; build 120
                        // with latestbuild 125 gives outdated true and difference -5, while 125
                        // against 125 gives false and 0.
                        return AppStartupResult.newInstance(!config.getForceupdate().equals(""), (currentVersionCode - config.getLatestbuild()) < 0, (currentVersionCode - config.getLatestbuild()), config);
                    }
                }).compose(applySchedulers());
    }

}
