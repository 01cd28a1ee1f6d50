/*
 * Dagger factory for RegistrationUseCase, the largest binding in FacebookModule. It stores the
 * module and eleven providers. Each get() pulls one value from every provider in the order that
 * FacebookModule.provideRegistrationUserCase declares its parameters, then returns the module's
 * result after a null check. The factory holds no built instance, so repeated get() calls build
 * repeated use cases; single-instance behaviour under @FacebookLoginScope has to come from a
 * caching provider wrapped around it.
 */
package com.quarenor.di.facebook;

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

public final class FacebookModule_ProvideRegistrationUserCaseFactory
        implements Factory<RegistrationUseCase> {
  private final FacebookModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<AuthorizationManager> authorizationManagerProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<LocalAppConfig> localAppConfigProvider;

  /**
   * Supplies another use case as a dependency. Whatever work its provider does to build that use
   * case happens inside this factory's get().
   */
  private final Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;
  private final Provider<DownloadFileService> downloadFileServiceProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public FacebookModule_ProvideRegistrationUserCaseFactory(
          FacebookModule module,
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
    // These are assertion checks only. With assertions off, a null here is kept and shows up as a
    // NullPointerException on the first get().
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
    // The eleven get() calls run left to right in the module method's parameter order, which is
    // not the RegistrationUseCase constructor order, because the module reorders them. This list
    // must therefore follow the module signature. If any provider throws, the providers after it
    // are not called and no use case is built. A null result from the module raises
    // NullPointerException with the message below, so consumers never receive null.
    return Preconditions.checkNotNull(
            module.provideRegistrationUserCase(
                    apiServiceProvider.get(),
                    authorizationManagerProvider.get(),
                    userProxyProvider.get(),
                    localAppConfigProvider.get(),
                    userAuthorizationUseCaseProvider.get(),
                    threadExecutorProvider.get(),
                    postExecutionThreadProvider.get(),
                    localUserConfigProvider.get(),
                    downloadFileServiceProvider.get(),
                    ruleServiceProvider.get(),
                    errorBundleFactoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards its twelve arguments to the constructor unchanged. All eleven providers have distinct
   * type arguments, so swapping any two of them would not compile.
   */
  public static Factory<RegistrationUseCase> create(FacebookModule module,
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
    return new FacebookModule_ProvideRegistrationUserCaseFactory(
            module, apiServiceProvider,
            authorizationManagerProvider,
            userProxyProvider,
            localAppConfigProvider,
            userAuthorizationUseCaseProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            localUserConfigProvider,
            downloadFileServiceProvider,
            ruleServiceProvider,
            errorBundleFactoryProvider);
  }
}
