/*
 * Builds a UserClusteringUseCase by taking one value from each of ten injected providers and
 * passing them to LoginModule.provideUserClusteringUseCase. The module and providers are captured
 * once at construction and are final. Each get() call resolves every dependency again and calls
 * the module method again, so whether callers share one use case depends on the providers' and
 * module's own scoping. The static create method is the way a component obtains this factory.
 */
package com.quarenor.di.login;

import com.quarenor.auth.AuthorizationManager;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.net.WebSocketService;
import com.quarenor.registration.UserClusteringUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideUserClusteringUseCaseFactory implements Factory<UserClusteringUseCase> {
  private final LoginModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<AuthorizationManager> authorizationManagerProvider;
  /**
   * Supplies the LocalUserConfig argument, which is the fifth parameter of
   * provideUserClusteringUseCase.
   */
  private final Provider<LocalUserConfig> configProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<WebSocketService> webSocketServiceProvider;
  private final Provider<DownloadFileService> downloadFileServiceProvider;
  private final Provider<RuleService> ruleServiceProvider;

  public LoginModule_ProvideUserClusteringUseCaseFactory(LoginModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserProxy> userProxyProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<AuthorizationManager> authorizationManagerProvider, Provider<LocalUserConfig> configProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<WebSocketService> webSocketServiceProvider, Provider<DownloadFileService> downloadFileServiceProvider, Provider<RuleService> ruleServiceProvider) {  
    // Null checks here run only with assertions enabled. Without them, a null provider is kept and
    // causes a NullPointerException the first time get() reaches it.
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
    assert configProvider != null;
    this.configProvider = configProvider;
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
  }

  @Override 
  public UserClusteringUseCase get() {    
    // All ten providers are called left to right, in exactly the module method's parameter order.
    // For example, webSocketServiceProvider feeds the eighth parameter and ruleServiceProvider the
    // tenth, so swapping two providers of different types would not compile. A null result from
    // the module is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideUserClusteringUseCase(apiServiceProvider.get(), userProxyProvider.get(), errorBundleFactoryProvider.get(), authorizationManagerProvider.get(), configProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), webSocketServiceProvider.get(), downloadFileServiceProvider.get(), ruleServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returned as Factory<UserClusteringUseCase>. It performs
   * no extra validation.
   */
  public static Factory<UserClusteringUseCase> create(LoginModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserProxy> userProxyProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<AuthorizationManager> authorizationManagerProvider, Provider<LocalUserConfig> configProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<WebSocketService> webSocketServiceProvider, Provider<DownloadFileService> downloadFileServiceProvider, Provider<RuleService> ruleServiceProvider) {  
    return new LoginModule_ProvideUserClusteringUseCaseFactory(module, apiServiceProvider, userProxyProvider, errorBundleFactoryProvider, authorizationManagerProvider, configProvider, threadExecutorProvider, postExecutionThreadProvider, webSocketServiceProvider, downloadFileServiceProvider, ruleServiceProvider);
  }
}
