/*
 * Creates AppStartupUseCase objects for the splash graph. get() pulls seven dependencies from
 * their providers in the module method's parameter order and calls
 * SplashModule.provideUseCaseForAppStartup, which adds a fixed numeric argument of its own. No
 * instance is kept between calls, so each get() queries every provider again and returns a new use
 * case; any one-per-component sharing must come from the code that wraps this factory. create and
 * the constructor take the same eight arguments, with the module first.
 */
package com.quarenor.di.splash;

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

public final class SplashModule_ProvideUseCaseForAppStartupFactory implements Factory<AppStartupUseCase> {
  /**
   * Module instance whose provider method does the actual construction on each get().
   */
  private final SplashModule module;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<TranslationStorage> translationStorageProvider;
  private final Provider<LocalAppConfig> localAppConfigProvider;
  private final Provider<DownloadFileService> downloadFileServiceProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;

  public SplashModule_ProvideUseCaseForAppStartupFactory(
      SplashModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<TranslationStorage> translationStorageProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<DownloadFileService> downloadFileServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    // Each assert guards one argument, but only when the JVM runs with -ea; with assertions off, a
    // null provider is accepted here and fails on the first get().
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
    // All seven Provider.get() calls finish, in order, before the module method is entered, so an
    // exception from any dependency stops construction; a null result becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideUseCaseForAppStartup(
            userProxyProvider.get(),
            translationStorageProvider.get(),
            localAppConfigProvider.get(),
            downloadFileServiceProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            localUserConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that returns the factory typed as
   * Factory<AppStartupUseCase>.
   */
  public static Factory<AppStartupUseCase> create(
      SplashModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<TranslationStorage> translationStorageProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<DownloadFileService> downloadFileServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    return new SplashModule_ProvideUseCaseForAppStartupFactory(
        module,
        userProxyProvider,
        translationStorageProvider,
        localAppConfigProvider,
        downloadFileServiceProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        localUserConfigProvider);
  }
}
