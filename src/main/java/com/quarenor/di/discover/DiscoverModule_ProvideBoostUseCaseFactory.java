/*
 * Adapts DiscoverModule.provideBoostUseCase to Dagger's Factory<BoostUseCase>. It holds the module
 * and one Provider per argument. Each get() pulls values from those providers and asks the module
 * for a new BoostUseCase. Nothing is cached here, so the discover-scope single instance is not
 * enforced in this class.
 */
package com.quarenor.di.discover;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.product.BoostUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideBoostUseCaseFactory implements Factory<BoostUseCase> {
  private final DiscoverModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DiscoverModule_ProvideBoostUseCaseFactory(
      DiscoverModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when JVM assertions are enabled. Without them a null provider is
    // stored and fails with NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BoostUseCase get() {
    return Preconditions.checkNotNull(
        module.provideBoostUseCase(
            apiServiceProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equal to the constructor, typed as the Factory interface.
   */
  public static Factory<BoostUseCase> create(
      DiscoverModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DiscoverModule_ProvideBoostUseCaseFactory(
        module, apiServiceProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
