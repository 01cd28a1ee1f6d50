/*
 * Produces VideoBioUseCase objects for Dagger by calling PhotoboxModule.provideVideoBioUseCase
 * with values drawn from four providers. The module and providers are fixed at construction,
 * either directly or through create(). Each get() fetches fresh values from the providers and
 * reaches the module again, because the factory stores no result.
 */
package com.quarenor.di.person;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.videobio.VideoBioUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoboxModule_ProvideVideoBioUseCaseFactory implements Factory<VideoBioUseCase> {
  private final PhotoboxModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<PeopleRepository> peopleRepositoryProvider;
  private final Provider<ApiService> apiServiceProvider;

  public PhotoboxModule_ProvideVideoBioUseCaseFactory(
      PhotoboxModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PeopleRepository> peopleRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    // These assertions are active only when the JVM enables them. Without that, a null argument is
    // accepted here and fails later inside get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert peopleRepositoryProvider != null;
    this.peopleRepositoryProvider = peopleRepositoryProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Providers are read in the module method's parameter order, which puts the two executors before
   * peopleRepository and apiService. checkNotNull turns a null result into a NullPointerException
   * with the message below.
   */
  @Override
  public VideoBioUseCase get() {
    return Preconditions.checkNotNull(
        module.provideVideoBioUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), peopleRepositoryProvider.get(), apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoBioUseCase> create(
      PhotoboxModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PeopleRepository> peopleRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    return new PhotoboxModule_ProvideVideoBioUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, peopleRepositoryProvider, apiServiceProvider);
  }
}
