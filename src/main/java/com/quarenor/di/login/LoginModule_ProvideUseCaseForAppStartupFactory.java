/*
 * Builds an AppStartupUseCase by taking one value from each of seven injected providers and
 * passing them to LoginModule.provideUseCaseForAppStartup. The module and providers are stored
 * once in the constructor and never change. Each get() call resolves all seven dependencies again
 * and calls the module method anew, so any sharing of instances comes from how the providers are
 * scoped, not from this factory. The static create method builds the factory for a component to
 * use.
 */
package com.quarenor.di.login;

import com.quarenor.app.AppStartupUseCase;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.l18n.TranslationStorage;
import com.quarenor.net.DownloadFileService;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideUseCaseForAppStartupFactory implements Factory<AppStartupUseCase> {
  private final LoginModule module;
  /**
   * Providers are only asked for values inside get(), never in the constructor, so building the
   * factory creates none of the dependencies.
   */
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<TranslationStorage> translationStorageProvider;
  private final Provider<LocalAppConfig> localAppConfigProvider;
  private final Provider<DownloadFileService> downloadFileServiceProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;

  public LoginModule_ProvideUseCaseForAppStartupFactory(LoginModule module,
      Provider<UserProxy> userProxyProvider, Provider<TranslationStorage> translationStorageProvider, Provider<LocalAppConfig> localAppConfigProvider, Provider<DownloadFileService> downloadFileServiceProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LocalUserConfig> localUserConfigProvider) {  
    // These asserts reject a null argument only when the JVM runs with assertions enabled.
    // Otherwise the null is stored and fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert translationStorageProvider != null;
    this.translationStorageProvider = translationStorageProvider;
    assert localAppConfigProvider != null;
    this.localAppConfigProvider = localAppConfigProvider;
    assert downloadFileServiceProvider != null;
    this.downloadFileServiceProvider = downloadFileServiceProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
  }

  @Override 
  public AppStartupUseCase get() {    
    // Arguments are evaluated left to right, so the providers are called in the parameter order of
    // provideUseCaseForAppStartup. That order must match the module method's signature. If the
    // module returns null, checkNotNull throws a NullPointerException with the message below
    // rather than handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideUseCaseForAppStartup(userProxyProvider.get(), translationStorageProvider.get(), localAppConfigProvider.get(), downloadFileServiceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), localUserConfigProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor that returns the factory through the Factory interface. It adds
   * no checks beyond the constructor's asserts.
   */
  public static Factory<AppStartupUseCase> create(LoginModule module,
      Provider<UserProxy> userProxyProvider, Provider<TranslationStorage> translationStorageProvider, Provider<LocalAppConfig> localAppConfigProvider, Provider<DownloadFileService> downloadFileServiceProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LocalUserConfig> localUserConfigProvider) {  
    return new LoginModule_ProvideUseCaseForAppStartupFactory(module, userProxyProvider, translationStorageProvider, localAppConfigProvider, downloadFileServiceProvider, threadExecutorProvider, postExecutionThreadProvider, localUserConfigProvider);
  }
}
