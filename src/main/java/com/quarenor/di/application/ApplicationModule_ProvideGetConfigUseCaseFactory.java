/*
 * Produces GetConfigUseCase instances for Dagger. Each get() fetches a UserProxy, a ThreadExecutor
 * and a PostExecutionThread from the stored providers and passes them to the module's
 * provideGetConfigUseCase. The factory holds no result between calls, so each call runs the module
 * method anew.
 */
package com.quarenor.di.application;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.user.GetConfigUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGetConfigUseCaseFactory implements Factory<GetConfigUseCase>
{
  private final ApplicationModule module;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public ApplicationModule_ProvideGetConfigUseCaseFactory(ApplicationModule module, Provider<UserProxy> userProxyProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {
    // The doubled parentheses do not change the meaning; like the other asserts, these checks only
    // run when the JVM enables assertions.
    assert ((module != null));
    this.module = module;
    assert ((userProxyProvider != null));
    this.userProxyProvider = userProxyProvider;
    assert ((threadExecutorProvider != null));
    this.threadExecutorProvider = threadExecutorProvider;
    assert ((postExecutionThreadProvider != null));
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }
  
  @Override
  public GetConfigUseCase get()
  {
    // Arguments are evaluated left to right, so the user proxy provider is called first; if it
    // throws, neither the other providers nor the module are reached. A null from the module
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.provideGetConfigUseCase(this.userProxyProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static alternative to the constructor, returning the factory as Factory<GetConfigUseCase>.
   */
  public static Factory<GetConfigUseCase> create(ApplicationModule module, Provider<UserProxy> userProxyProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {
    return new ApplicationModule_ProvideGetConfigUseCaseFactory(module, userProxyProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
