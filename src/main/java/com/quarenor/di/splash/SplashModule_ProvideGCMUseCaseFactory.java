/*
 * Builds a GcmRegisterUseCase on demand by pulling each of its five dependencies from a Provider
 * and handing them to SplashModule.provideGCMUseCase. The factory keeps no instance: every get()
 * call resolves the providers again and asks the module for a new object, so any sharing of the
 * result comes from whatever wraps this factory. It is obtained through the static create method
 * or the constructor, both taking the module plus one Provider per module parameter.
 */
package com.quarenor.di.splash;

import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.gcm.GCMClient;
import com.quarenor.net.ApiService;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideGCMUseCaseFactory implements Factory<GcmRegisterUseCase> {
  private final SplashModule module;
  private final Provider<ApiService> serviceProvider;
  private final Provider<GCMClient> gcmClientProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<UserProxy> userProxyProvider;

  public SplashModule_ProvideGCMUseCaseFactory(
      SplashModule module,
      Provider<ApiService> serviceProvider,
      Provider<GCMClient> gcmClientProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserProxy> userProxyProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored here and fails with a NullPointerException only once get() dereferences it.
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
    // The provider arguments are evaluated left to right in the module method's parameter order;
    // if the module returns null, checkNotNull throws a NullPointerException with the message
    // below instead of passing null to the injection site.
    return Preconditions.checkNotNull(
        module.provideGCMUseCase(
            serviceProvider.get(),
            gcmClientProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userProxyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GcmRegisterUseCase> create(
      SplashModule module,
      Provider<ApiService> serviceProvider,
      Provider<GCMClient> gcmClientProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserProxy> userProxyProvider) {
    return new SplashModule_ProvideGCMUseCaseFactory(
        module,
        serviceProvider,
        gcmClientProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        userProxyProvider);
  }
}
