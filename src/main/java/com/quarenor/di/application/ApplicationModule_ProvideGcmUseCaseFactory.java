/*
 * Produces GcmUseCase instances for Dagger by combining a GcmRepository, a ThreadExecutor and a
 * PostExecutionThread from three providers through the module's provideGcmUseCase. Each get() call
 * repeats the whole lookup and module call, since the factory stores only the module and the
 * providers.
 */
package com.quarenor.di.application;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.gcm.GcmRepository;
import com.quarenor.gcm.GcmUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGcmUseCaseFactory
  implements Factory<GcmUseCase>
{
  private final ApplicationModule module;
  private final Provider<GcmRepository> gcmRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public ApplicationModule_ProvideGcmUseCaseFactory(ApplicationModule module, Provider<GcmRepository> gcmRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {
    // These null checks run only with assertions enabled; without them, a null provider fails
    // later, inside get().
    assert (module != null);
    this.module = module;
    assert (gcmRepositoryProvider != null);
    this.gcmRepositoryProvider = gcmRepositoryProvider;
    assert (threadExecutorProvider != null);
    this.threadExecutorProvider = threadExecutorProvider;
    assert (postExecutionThreadProvider != null);
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }
  
  @Override
  public GcmUseCase get()
  {
    // The repository provider is queried before the executor and post-execution thread providers,
    // in argument order. If the module returns null, Preconditions throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(this.module.provideGcmUseCase(this.gcmRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Returns a new factory built from the same four arguments, typed as Factory<GcmUseCase>.
   */
  public static Factory<GcmUseCase> create(ApplicationModule module, Provider<GcmRepository> gcmRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {
    return new ApplicationModule_ProvideGcmUseCaseFactory(module, gcmRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
