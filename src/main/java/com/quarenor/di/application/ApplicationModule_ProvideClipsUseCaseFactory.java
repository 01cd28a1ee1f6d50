/*
 * Supplies ClipsUseCase instances to Dagger by holding the module plus three providers. On each
 * get() it pulls a ThreadExecutor, a PostExecutionThread and an ApiService from those providers
 * and passes all three to the module's provideClipsUseCase. Nothing is cached, so every get() call
 * runs the module method again.
 */
package com.quarenor.di.application;

import com.quarenor.chat.ClipsUseCase;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideClipsUseCaseFactory
  implements Factory<ClipsUseCase>
{
  private final ApplicationModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  
  public ApplicationModule_ProvideClipsUseCaseFactory(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider)
  {
    // These asserts only run when the JVM has assertions enabled; with them off, a null argument
    // is stored silently and fails later, when get() dereferences it.
    assert (module != null);
    this.module = module;
    assert (threadExecutorProvider != null);
    this.threadExecutorProvider = threadExecutorProvider;
    assert (postExecutionThreadProvider != null);
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert (apiServiceProvider != null);
    this.apiServiceProvider = apiServiceProvider;
  }
  
  @Override
  public ClipsUseCase get()
  {
    // Java evaluates the arguments left to right, so the executor provider is asked first, and if
    // one provider throws, the later ones and the module are never reached. A null result from the
    // module throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(this.module.provideClipsUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<ClipsUseCase> create(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider)
  {
    return new ApplicationModule_ProvideClipsUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider);
  }
}
