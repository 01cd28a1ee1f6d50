package com.quarenor.di.application;

import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.people.PersonOptionsFacade;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SettingsUseCase, delegating to ApplicationModule.provideChangeSettingsUseCase.
 */
public final class ApplicationModule_ProvideChangeSettingsUseCaseFactory implements Factory<SettingsUseCase> {
  private final ApplicationModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;
  private final Provider<PersonOptionsFacade> personOptionsFacadeProvider;
  private final Provider<LocalAppConfig> localAppConfigProvider;

  public ApplicationModule_ProvideChangeSettingsUseCaseFactory(ApplicationModule module, Provider<ApiService> apiServiceProvider, Provider<UserProxy> userProxyProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LocalUserConfig> localUserConfigProvider, Provider<PersonOptionsFacade> personOptionsFacadeProvider, Provider<LocalAppConfig> localAppConfigProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
    assert personOptionsFacadeProvider != null;
    this.personOptionsFacadeProvider = personOptionsFacadeProvider;
    assert localAppConfigProvider != null;
    this.localAppConfigProvider = localAppConfigProvider;
  }

  @Override
  public SettingsUseCase get() {
    return Preconditions.checkNotNull(
        module.provideChangeSettingsUseCase(apiServiceProvider.get(), userProxyProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), localUserConfigProvider.get(), personOptionsFacadeProvider.get(), localAppConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsUseCase> create(ApplicationModule module, Provider<ApiService> apiServiceProvider, Provider<UserProxy> userProxyProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LocalUserConfig> localUserConfigProvider, Provider<PersonOptionsFacade> personOptionsFacadeProvider, Provider<LocalAppConfig> localAppConfigProvider) {
    return new ApplicationModule_ProvideChangeSettingsUseCaseFactory(module, apiServiceProvider, userProxyProvider, threadExecutorProvider, postExecutionThreadProvider, localUserConfigProvider, personOptionsFacadeProvider, localAppConfigProvider);
  }
}
