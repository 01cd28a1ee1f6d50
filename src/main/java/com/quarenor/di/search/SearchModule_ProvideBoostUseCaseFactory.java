/*
 * Supplies BoostUseCase objects for Dagger by calling SearchModule.provideBoostUseCase with values
 * pulled from three providers. The constructor or create stores the module and providers. Each get
 * call then fetches new values and calls the module method again. Because this class caches
 * nothing, the one-per-component behaviour that @SearchScope asks for has to come from whatever
 * wraps this factory.
 */
package com.quarenor.di.search;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.product.BoostUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideBoostUseCaseFactory
    implements Factory<BoostUseCase> {
  private final SearchModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SearchModule_ProvideBoostUseCaseFactory(
      SearchModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks work only with assertions enabled; otherwise null providers are accepted here
    // and fail at get.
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
    // The arguments follow the module method's order: ApiService, ThreadExecutor,
    // PostExecutionThread. A null return raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBoostUseCase(
            apiServiceProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor, but typed as Factory so callers depend only on the interface.
   */
  public static Factory<BoostUseCase> create(
      SearchModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SearchModule_ProvideBoostUseCaseFactory(
        module,
        apiServiceProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
