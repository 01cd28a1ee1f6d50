package com.quarenor.di.application;

import com.quarenor.auth.AuthorizationManager;
import com.quarenor.auth.FacebookManagerLogout;
import com.quarenor.chat.ChatRepository;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.counters.CountersRepository;
import com.quarenor.discover.GameRepository;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.l18n.TranslationStorage;
import com.quarenor.likes.LikesRepository;
import com.quarenor.location.LocationService;
import com.quarenor.logging.LogContext;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.net.WebSocketService;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UserAuthorizationUseCase, delegating to ApplicationModule.provideLoginUseCase.
 */
public final class ApplicationModule_ProvideLoginUseCaseFactory implements Factory<UserAuthorizationUseCase> {
  private final ApplicationModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<AuthorizationManager> authorizationManagerProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;
  private final Provider<LocalAppConfig> localAppConfigProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<WebSocketService> webSocketServiceProvider;
  private final Provider<DownloadFileService> downloadFileServiceProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<MatchesRepository> matchesRepositoryProvider;
  private final Provider<LikesRepository> likesRepositoryProvider;
  private final Provider<ChatRepository> chatRepositoryProvider;
  private final Provider<GameRepository> gameRepositoryProvider;
  private final Provider<LogContext> logContextProvider;
  private final Provider<LocationService> locationServiceProvider;
  private final Provider<TranslationStorage> translationStorageProvider;
  private final Provider<FacebookManagerLogout> facebookManagerLogoutProvider;
  private final Provider<CountersRepository> countersRepositoryProvider;

  public ApplicationModule_ProvideLoginUseCaseFactory(ApplicationModule module, Provider<ApiService> apiServiceProvider, Provider<UserProxy> userProxyProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<AuthorizationManager> authorizationManagerProvider, Provider<LocalUserConfig> localUserConfigProvider, Provider<LocalAppConfig> localAppConfigProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<WebSocketService> webSocketServiceProvider, Provider<DownloadFileService> downloadFileServiceProvider, Provider<RuleService> ruleServiceProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<LikesRepository> likesRepositoryProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<GameRepository> gameRepositoryProvider, Provider<LogContext> logContextProvider, Provider<LocationService> locationServiceProvider, Provider<TranslationStorage> translationStorageProvider, Provider<FacebookManagerLogout> facebookManagerLogoutProvider, Provider<CountersRepository> countersRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert authorizationManagerProvider != null;
    this.authorizationManagerProvider = authorizationManagerProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
    assert localAppConfigProvider != null;
    this.localAppConfigProvider = localAppConfigProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert webSocketServiceProvider != null;
    this.webSocketServiceProvider = webSocketServiceProvider;
    assert downloadFileServiceProvider != null;
    this.downloadFileServiceProvider = downloadFileServiceProvider;
    assert ruleServiceProvider != null;
    this.ruleServiceProvider = ruleServiceProvider;
    assert matchesRepositoryProvider != null;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    assert likesRepositoryProvider != null;
    this.likesRepositoryProvider = likesRepositoryProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
    assert gameRepositoryProvider != null;
    this.gameRepositoryProvider = gameRepositoryProvider;
    assert logContextProvider != null;
    this.logContextProvider = logContextProvider;
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;
    assert translationStorageProvider != null;
    this.translationStorageProvider = translationStorageProvider;
    assert facebookManagerLogoutProvider != null;
    this.facebookManagerLogoutProvider = facebookManagerLogoutProvider;
    assert countersRepositoryProvider != null;
    this.countersRepositoryProvider = countersRepositoryProvider;
  }

  @Override
  public UserAuthorizationUseCase get() {
    return Preconditions.checkNotNull(
        module.provideLoginUseCase(apiServiceProvider.get(), userProxyProvider.get(), errorBundleFactoryProvider.get(), authorizationManagerProvider.get(), localUserConfigProvider.get(), localAppConfigProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), webSocketServiceProvider.get(), downloadFileServiceProvider.get(), ruleServiceProvider.get(), matchesRepositoryProvider.get(), likesRepositoryProvider.get(), chatRepositoryProvider.get(), gameRepositoryProvider.get(), logContextProvider.get(), locationServiceProvider.get(), translationStorageProvider.get(), facebookManagerLogoutProvider.get(), countersRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserAuthorizationUseCase> create(ApplicationModule module, Provider<ApiService> apiServiceProvider, Provider<UserProxy> userProxyProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<AuthorizationManager> authorizationManagerProvider, Provider<LocalUserConfig> localUserConfigProvider, Provider<LocalAppConfig> localAppConfigProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<WebSocketService> webSocketServiceProvider, Provider<DownloadFileService> downloadFileServiceProvider, Provider<RuleService> ruleServiceProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<LikesRepository> likesRepositoryProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<GameRepository> gameRepositoryProvider, Provider<LogContext> logContextProvider, Provider<LocationService> locationServiceProvider, Provider<TranslationStorage> translationStorageProvider, Provider<FacebookManagerLogout> facebookManagerLogoutProvider, Provider<CountersRepository> countersRepositoryProvider) {
    return new ApplicationModule_ProvideLoginUseCaseFactory(module, apiServiceProvider, userProxyProvider, errorBundleFactoryProvider, authorizationManagerProvider, localUserConfigProvider, localAppConfigProvider, threadExecutorProvider, postExecutionThreadProvider, webSocketServiceProvider, downloadFileServiceProvider, ruleServiceProvider, matchesRepositoryProvider, likesRepositoryProvider, chatRepositoryProvider, gameRepositoryProvider, logContextProvider, locationServiceProvider, translationStorageProvider, facebookManagerLogoutProvider, countersRepositoryProvider);
  }
}
