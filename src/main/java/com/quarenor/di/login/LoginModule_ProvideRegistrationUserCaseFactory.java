/*
 * Supplies RegistrationUseCase by reading eleven dependencies from their providers and passing
 * them to LoginModule.provideRegistrationUserCase, which reorders two of them for the constructor.
 * One dependency is itself a use case, UserAuthorizationUseCase, so calling get() can cascade into
 * building that use case first. No instance is kept here; each get() calls the module again, and
 * the component applies LoginScope around the factory.
 */
package com.quarenor.di.login;

import com.quarenor.auth.AuthorizationManager;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.net.DownloadFileService;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideRegistrationUserCaseFactory implements Factory<RegistrationUseCase> {
  private final LoginModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<AuthorizationManager> authorizationManagerProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<LocalAppConfig> localAppConfigProvider;
  /**
   * This provider yields another use case rather than a service. Its binding is resolved through
   * whatever the component wired in, and only when get() runs.
   */
  private final Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;
  private final Provider<DownloadFileService> downloadFileServiceProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public LoginModule_ProvideRegistrationUserCaseFactory(LoginModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<DownloadFileService> downloadFileServiceProvider,
      Provider<RuleService> ruleServiceProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
    // The module and the eleven providers are checked in declaration order. The asserts are active
    // only with assertions enabled; otherwise a null is stored silently.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert authorizationManagerProvider != null;
    this.authorizationManagerProvider = authorizationManagerProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert localAppConfigProvider != null;
    this.localAppConfigProvider = localAppConfigProvider;
    assert userAuthorizationUseCaseProvider != null;
    this.userAuthorizationUseCaseProvider = userAuthorizationUseCaseProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
    assert downloadFileServiceProvider != null;
    this.downloadFileServiceProvider = downloadFileServiceProvider;
    assert ruleServiceProvider != null;
    this.ruleServiceProvider = ruleServiceProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  @Override 
  public RegistrationUseCase get() {  
    // Arguments follow the module's parameter order, with userAuthorizationUseCaseProvider fifth
    // and localUserConfigProvider eighth. The module itself moves localUserConfig ahead for the
    // constructor, so this call must mirror the module signature, not the constructor. A null
    // return raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRegistrationUserCase(apiServiceProvider.get(), authorizationManagerProvider.get(), userProxyProvider.get(), localAppConfigProvider.get(), userAuthorizationUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), localUserConfigProvider.get(), downloadFileServiceProvider.get(), ruleServiceProvider.get(), errorBundleFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static factory method matching the constructor's twelve parameters. It returns the Factory
   * interface so the caller stays independent of this class.
   */
  public static Factory<RegistrationUseCase> create(LoginModule module, Provider<ApiService> apiServiceProvider, Provider<AuthorizationManager> authorizationManagerProvider, Provider<UserProxy> userProxyProvider, Provider<LocalAppConfig> localAppConfigProvider, Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LocalUserConfig> localUserConfigProvider, Provider<DownloadFileService> downloadFileServiceProvider, Provider<RuleService> ruleServiceProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
    return new LoginModule_ProvideRegistrationUserCaseFactory(module, apiServiceProvider, authorizationManagerProvider, userProxyProvider, localAppConfigProvider, userAuthorizationUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, localUserConfigProvider, downloadFileServiceProvider, ruleServiceProvider, errorBundleFactoryProvider);
  }
}
