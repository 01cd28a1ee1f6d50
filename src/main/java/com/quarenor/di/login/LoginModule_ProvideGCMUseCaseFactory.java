/*
 * Supplies GcmRegisterUseCase by pulling an ApiService, a GCMClient, the two executors and a
 * UserProxy from their providers and passing them to LoginModule.provideGCMUseCase. Dependencies
 * are resolved on each get(), not when the factory is built, so it can be created before any of
 * them exist.
 */
package com.quarenor.di.login;

import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.gcm.GCMClient;
import com.quarenor.net.ApiService;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideGCMUseCaseFactory implements Factory<GcmRegisterUseCase> {
  private final LoginModule module;
  /**
   * This field is named after the module parameter service, while the GCMClient provider is named
   * after its type; only the position in the get() call matters.
   */
  private final Provider<ApiService> serviceProvider;
  private final Provider<GCMClient> gcmClientProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<UserProxy> userProxyProvider;

  public LoginModule_ProvideGCMUseCaseFactory(LoginModule module,
      Provider<ApiService> serviceProvider,
      Provider<GCMClient> gcmClientProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserProxy> userProxyProvider) {  
    // Each check runs only with assertions enabled. Without them, a null provider surfaces as a
    // NullPointerException the first time get() dereferences it.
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
    // Five providers are read in parameter order: for example, serviceProvider.get() runs first
    // and userProxyProvider.get() fifth. A null result from the module is turned into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideGCMUseCase(serviceProvider.get(), gcmClientProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), userProxyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor and returns the interface type, so callers need not name this class.
   */
  public static Factory<GcmRegisterUseCase> create(LoginModule module, Provider<ApiService> serviceProvider, Provider<GCMClient> gcmClientProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserProxy> userProxyProvider) {  
    return new LoginModule_ProvideGCMUseCaseFactory(module, serviceProvider, gcmClientProvider, threadExecutorProvider, postExecutionThreadProvider, userProxyProvider);
  }
}
