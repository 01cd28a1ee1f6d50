/*
 * Adapts DeepLinkModule.provideProcessTwooLinkCase to the Factory interface. It keeps the module
 * and five providers: API service, user authorization use case, thread executor, post-execution
 * thread and user proxy. Each get call reads every provider once, in that order, and passes the
 * values to the module method. It then returns the result after a null check. Because this class
 * keeps no built instance, every get call reaches the module again.
 */
package com.quarenor.di.other;

import com.quarenor.app.ProcessTwooLinkCase;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvideProcessTwooLinkCaseFactory implements Factory<ProcessTwooLinkCase> {
  private final DeepLinkModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<UserProxy> userProxyProvider;

  /**
   * These asserts take effect only when Java assertions are enabled. With assertions off, a null
   * module or provider is kept and fails with a NullPointerException on the first get call.
   */
  public DeepLinkModule_ProvideProcessTwooLinkCaseFactory(DeepLinkModule module, Provider<ApiService> apiServiceProvider, Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserProxy> userProxyProvider) {  
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userAuthorizationUseCaseProvider != null;
    this.userAuthorizationUseCaseProvider = userAuthorizationUseCaseProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
  }

  @Override 
  public ProcessTwooLinkCase get() {  
    // The provider order must match the module method's parameter order. For example, swapping the
    // thread executor and the post-execution thread would not compile, because their types differ.
    // A null from the module throws with this message.
    return Preconditions.checkNotNull(module.provideProcessTwooLinkCase(apiServiceProvider.get(), userAuthorizationUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), userProxyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method that forwards all six arguments unchanged to the constructor.
   */
  public static Factory<ProcessTwooLinkCase> create(DeepLinkModule module, Provider<ApiService> apiServiceProvider, Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserProxy> userProxyProvider) {  
    return new DeepLinkModule_ProvideProcessTwooLinkCaseFactory(module, apiServiceProvider, userAuthorizationUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, userProxyProvider);
  }
}
