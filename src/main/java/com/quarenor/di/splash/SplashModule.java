/*
 * Supplies splash-scoped use cases built from shared infrastructure: each provider method takes
 * its collaborators from the enclosing graph and passes them straight into a constructor. Because
 * every binding carries the splash scope, repeated requests within one splash component share a
 * single instance.
 */
package com.quarenor.di.splash;

import com.quarenor.app.AppStartupUseCase;
import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.app.SplitTestUseCase;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.gcm.GCMClient;
import com.quarenor.l18n.TranslationStorage;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.user.UserProxy;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {

    @SplashScope
    @Provides
    AppStartupUseCase provideUseCaseForAppStartup(UserProxy userProxy, TranslationStorage translationStorage,
                                                  LocalAppConfig localAppConfig, DownloadFileService downloadFileService,
                                                  ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                  LocalUserConfig localUserConfig) {
        // The fixed 169700 is passed as the fifth argument, between the download service and the
        // thread executor; keep that position if the constructor's parameter list changes.
        return new AppStartupUseCase(userProxy, translationStorage, localAppConfig, downloadFileService, 169700,
            threadExecutor, postExecutionThread, localUserConfig);
    }

    @SplashScope
    @Provides
    GcmRegisterUseCase provideGCMUseCase(ApiService service, GCMClient gcmClient, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserProxy userProxy) {
        return new GcmRegisterUseCase(service, gcmClient, threadExecutor, postExecutionThread, userProxy);
    }

    /**
     * Unlike the other two use cases, this one is not exposed on the splash component interface,
     * so consumers get it through injection within this graph.
     */
    @SplashScope
    @Provides
    SplitTestUseCase provideSplittestUseCase(UserProxy userProxy, LocalAppConfig localAppConfig, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new SplitTestUseCase(userProxy, localAppConfig, threadExecutor, postExecutionThread);
    }

}
