/*
 * Dagger factory for GcmRegisterUseCase. It holds the module plus five providers, and each get()
 * draws one value from every provider and hands them to FacebookModule.provideGCMUseCase. Nothing
 * is resolved at construction and no result is cached here, so every get() yields a fresh use case
 * from the module method; per-scope reuse needs a caching provider around this factory.
 */
package com.quarenor.di.facebook;

import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.gcm.GCMClient;
import com.quarenor.net.ApiService;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FacebookModule_ProvideGCMUseCaseFactory 
    implements Factory<GcmRegisterUseCase> {
  private final FacebookModule module;
  private final Provider<ApiService> serviceProvider;
  private final Provider<GCMClient> gcmClientProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<UserProxy> userProxyProvider;

  public FacebookModule_ProvideGCMUseCaseFactory(
      FacebookModule module,
      Provider<ApiService> serviceProvider,
      Provider<GCMClient> gcmClientProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserProxy> userProxyProvider) {  
    // Null checks happen only with assertions enabled. Without them, a null provider surfaces as a
    // NullPointerException when get() dereferences it.
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert gcmClientProvider != null;
    this.gcmClientProvider = gcmClientProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
  }

  @Override
  public GcmRegisterUseCase get() {  
    // Providers are called left to right, serviceProvider first and userProxyProvider last. If one
    // throws, the later ones never run. A null from the module method raises NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideGCMUseCase(
        		serviceProvider.get(), 
        		gcmClientProvider.get(), 
        		threadExecutorProvider.get(),
        		postExecutionThreadProvider.get(),
        		userProxyProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards its six arguments to the constructor in the same order. Each provider has a distinct
   * type argument, so swapping two of them would not compile.
   */
  public static Factory<GcmRegisterUseCase> create(
      FacebookModule module,
      Provider<ApiService> serviceProvider,
      Provider<GCMClient> gcmClientProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserProxy> userProxyProvider) {    
    return new FacebookModule_ProvideGCMUseCaseFactory(
        module, 
        serviceProvider,
        gcmClientProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        userProxyProvider);
  }
}
