/*
 * Dagger module that builds three use cases for the Facebook login flow: Facebook authorization,
 * GCM registration and account registration. Each method takes its dependencies as parameters,
 * which Dagger resolves from the enclosing graph, and passes them straight into a constructor. All
 * three bindings carry @FacebookLoginScope, so Dagger creates each at most once per component and
 * gives that same instance to every consumer in it.
 */
package com.quarenor.di.facebook;

import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.auth.AuthorizationManager;
import com.quarenor.auth.FacebookManager;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.gcm.GCMClient;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;

import dagger.Module;
import dagger.Provides;

@Module
public class FacebookModule {
    @Provides @FacebookLoginScope
    FacebookAuthorizeUseCase provideFacebookUseCase(FacebookManager facebookManager,
                                                      ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread) {
        return new FacebookAuthorizeUseCase(facebookManager, threadExecutor, postExecutionThread);
    }

    @Provides @FacebookLoginScope
    GcmRegisterUseCase provideGCMUseCase(ApiService service,
                                         GCMClient gcmClient,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         UserProxy userProxy) {
        return new GcmRegisterUseCase(service, gcmClient, threadExecutor, postExecutionThread, userProxy);
    }

    /**
     * UserAuthorizationUseCase is itself a binding, so Dagger must resolve it before this method
     * can run. The factory class for this binding calls the method by this exact name, so a rename
     * must be carried over to FacebookModule_ProvideRegistrationUserCaseFactory.
     */
    @Provides @FacebookLoginScope
    RegistrationUseCase provideRegistrationUserCase(ApiService apiService,
                                                   AuthorizationManager authorizationManager,
                                                   UserProxy userProxy,
                                                   LocalAppConfig localAppConfig,
                                                   UserAuthorizationUseCase userAuthorizationUseCase,
                                                   ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                   LocalUserConfig localUserConfig,
                                                   DownloadFileService downloadFileService,
                                                   RuleService ruleService,
                                                   ErrorBundleFactory errorBundleFactory) {
        // The constructor takes a different order from the parameter list. Here localUserConfig
        // comes fifth, ahead of userAuthorizationUseCase, so when you add or move an argument,
        // follow the constructor's order, not this signature.
        return new RegistrationUseCase(apiService, authorizationManager, userProxy, localAppConfig, localUserConfig,
                userAuthorizationUseCase, threadExecutor, postExecutionThread, downloadFileService, ruleService, errorBundleFactory);
    }
}
