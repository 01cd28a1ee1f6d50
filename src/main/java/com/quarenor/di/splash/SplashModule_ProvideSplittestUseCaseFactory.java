/*
 * Produces SplitTestUseCase instances for the splash graph by resolving the user proxy, the app
 * config and the two executor providers, then passing them to
 * SplashModule.provideSplittestUseCase. Nothing is cached here, so each get() call goes back to
 * the module and builds a new use case.
 */
package com.quarenor.di.splash;

import com.quarenor.app.SplitTestUseCase;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplittestUseCaseFactory implements Factory<SplitTestUseCase> {
  private final SplashModule module;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<LocalAppConfig> localAppConfigProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SplashModule_ProvideSplittestUseCaseFactory(
      SplashModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Null checks happen only with assertions enabled; without them, a missing provider shows up
    // later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert localAppConfigProvider != null;
    this.localAppConfigProvider = localAppConfigProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SplitTestUseCase get() {
    // If the module method returns null, checkNotNull throws with the message below rather than
    // handing null to the injection site.
    return Preconditions.checkNotNull(
        module.provideSplittestUseCase(
            userProxyProvider.get(),
            localAppConfigProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, but returns the factory typed as its Factory interface.
   */
  public static Factory<SplitTestUseCase> create(
      SplashModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SplashModule_ProvideSplittestUseCaseFactory(
        module,
        userProxyProvider,
        localAppConfigProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
