/*
 * Builds the login-flow use cases by passing injected services, repositories and the two executor
 * types straight into each use case constructor. Every method carries LoginScope, so within one
 * LoginComponent each use case is created once and reused by every screen and presenter that asks
 * for it. The module itself holds no fields and caches nothing; the instances live in the
 * component. Dagger reaches these methods through the factory classes in this package, which read
 * each parameter from its provider and reject a null return.
 */
package com.quarenor.di.login;

import com.quarenor.app.AppStartupUseCase;
import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.app.SplitTestUseCase;
import com.quarenor.auth.AuthorizationManager;
import com.quarenor.auth.FacebookManager;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.discover.GameRepository;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.gcm.GCMClient;
import com.quarenor.l18n.TranslationStorage;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.net.UploadFileService;
import com.quarenor.net.WebSocketService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.registration.UserClusteringUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    /**
     * Forwards all ten dependencies in declaration order. Each has a distinct type, so if the
     * PhotoUseCase constructor is reordered, a mismatch here fails to compile rather than silently
     * swapping values.
     */
    @Provides
    @LoginScope
    PhotoUseCase providePhotoUseCase(
            ApiService apiService,
            PeopleRepository peopleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            RuleService ruleService,
            UserProxy userProxy,
            UploadFileService uploadFileService,
            LikesRepository likesRepository,
            MatchesRepository matchesRepository,
            GameRepository gameRepository) {
        return new PhotoUseCase(
                apiService,
                peopleRepository,
                threadExecutor,
                postExecutionThread,
                ruleService,
                userProxy,
                uploadFileService,
                likesRepository,
                matchesRepository,
                gameRepository);
    }

    /**
     * Takes the fewest dependencies of any method here: FacebookManager plus the two executors.
     */
    @Provides
    @LoginScope
    FacebookAuthorizeUseCase provideFacebookUseCase(
            FacebookManager man,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new FacebookAuthorizeUseCase(
                man,
                threadExecutor,
                postExecutionThread);
    }

    @Provides
    @LoginScope
    AppStartupUseCase provideUseCaseForAppStartup(
            UserProxy userProxy,
            TranslationStorage translationStorage,
            LocalAppConfig localAppConfig,
            DownloadFileService downloadFileService,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            LocalUserConfig localUserConfig) {
        // The literal 169700 is passed as the fifth constructor argument, between
        // downloadFileService and threadExecutor, rather than injected. Changing it means editing
        // this line, and it must stay in that position to match the constructor.
        return new AppStartupUseCase(
                userProxy,
                translationStorage,
                localAppConfig,
                downloadFileService,
                169700,
                threadExecutor,
                postExecutionThread,
                localUserConfig);
    }

    /**
     * UserAuthorizationUseCase is requested as a dependency but not provided by any method in this
     * module, so its binding must come from elsewhere in the graph visible to LoginComponent. The
     * component's provideLoginUseCase getter exposes that same binding.
     */
    @Provides
    @LoginScope
    RegistrationUseCase provideRegistrationUserCase(
            ApiService apiService,
            AuthorizationManager authorizationManager,
            UserProxy userProxy,
            LocalAppConfig localAppConfig,
            UserAuthorizationUseCase userAuthorizationUseCase,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            LocalUserConfig localUserConfig,
            DownloadFileService downloadFileService,
            RuleService ruleService,
            ErrorBundleFactory errorBundleFactory) {
        // The argument order differs from the parameter list: localUserConfig goes fifth, before
        // userAuthorizationUseCase, to match the constructor. The two have different types, so a
        // wrong order would not compile.
        return new RegistrationUseCase(
                apiService,
                authorizationManager,
                userProxy,
                localAppConfig,
                localUserConfig,
                userAuthorizationUseCase,
                threadExecutor,
                postExecutionThread,
                downloadFileService,
                ruleService,
                errorBundleFactory);
    }

    /**
     * LoginComponent has no getter for SplitTestUseCase, GcmRegisterUseCase, RegistrationUseCase
     * or UserClusteringUseCase. These are reached only as injected fields or as dependencies of
     * other bindings.
     */
    @Provides
    @LoginScope
    SplitTestUseCase provideSplittestUseCase(UserProxy userProxy,
            LocalAppConfig localAppConfig,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new SplitTestUseCase(
                userProxy,
                localAppConfig,
                threadExecutor,
                postExecutionThread);
    }

    /**
     * The parameters are named service and client here. The factory passes them by position, so
     * renaming them changes nothing outside this method.
     */
    @Provides
    @LoginScope
    GcmRegisterUseCase provideGCMUseCase(
            ApiService service,
            GCMClient client,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            UserProxy userProxy) {
        return new GcmRegisterUseCase(service,
                client,
                threadExecutor,
                postExecutionThread,
                userProxy);
    }

    /**
     * This is the only method here that needs WebSocketService. LocalUserConfig arrives under the
     * name config and is passed fifth, right after authorizationManager.
     */
    @Provides
    @LoginScope
    UserClusteringUseCase provideUserClusteringUseCase(ApiService apiService,
            UserProxy userProxy,
            ErrorBundleFactory errorBundleFactory,
            AuthorizationManager authorizationManager,
            LocalUserConfig config,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            WebSocketService webSocketService,
            DownloadFileService downloadFileService, RuleService ruleService) {

        return new UserClusteringUseCase(apiService,
                userProxy,
                errorBundleFactory,
                authorizationManager,
                config, threadExecutor,
                postExecutionThread,
                webSocketService,
                downloadFileService,
                ruleService);
    }
}
