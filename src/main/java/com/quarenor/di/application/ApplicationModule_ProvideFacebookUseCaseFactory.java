/*
 * Produces FacebookAuthorizeUseCase instances for Dagger. On each get() it takes a
 * FacebookManager, a ThreadExecutor and a PostExecutionThread from its providers and passes them
 * to the module's provideFacebookUseCase. No instance is cached here, so every call invokes the
 * module method again.
 */
package com.quarenor.di.application;

import com.quarenor.auth.FacebookManager;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.user.FacebookAuthorizeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFacebookUseCaseFactory
  implements Factory<FacebookAuthorizeUseCase>
{
  private final ApplicationModule module;
  private final Provider<FacebookManager> facebookManagerProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public ApplicationModule_ProvideFacebookUseCaseFactory(ApplicationModule module, Provider<FacebookManager> facebookManagerProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {
    // The asserts take effect only when assertions are enabled at runtime; otherwise a null is
    // accepted and only fails when get() calls it.
    assert (module != null);
    this.module = module;
    assert (facebookManagerProvider != null);
    this.facebookManagerProvider = facebookManagerProvider;
    assert (threadExecutorProvider != null);
    this.threadExecutorProvider = threadExecutorProvider;
    assert (postExecutionThreadProvider != null);
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }
  
  @Override
  public FacebookAuthorizeUseCase get()
  {
    // The Facebook manager provider is evaluated first, then the executor, then the post-execution
    // thread; an exception in any of them stops the later calls. A null result from the module is
    // rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(this.module.provideFacebookUseCase(this.facebookManagerProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static counterpart to the constructor that returns the factory as
   * Factory<FacebookAuthorizeUseCase>.
   */
  public static Factory<FacebookAuthorizeUseCase> create(ApplicationModule module, Provider<FacebookManager> facebookManagerProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {
    return new ApplicationModule_ProvideFacebookUseCaseFactory(module, facebookManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
