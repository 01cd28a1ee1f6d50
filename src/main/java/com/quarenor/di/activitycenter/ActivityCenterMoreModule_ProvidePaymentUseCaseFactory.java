/*
 * Dagger Factory that wraps ActivityCenterMoreModule.providePaymentUseCase as a Provider. It holds
 * the module plus providers for the user proxy, the thread executor and the post-execution thread.
 * On each get it pulls one value from each provider and passes them in that order to the module
 * method. Nothing is cached here, so each get builds a fresh PaymentDetailsUseCase.
 */
package com.quarenor.di.activitycenter;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityCenterMoreModule_ProvidePaymentUseCaseFactory
    implements Factory<PaymentDetailsUseCase> {
  private final ActivityCenterMoreModule module;

  private final Provider<UserProxy> userProxyProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ActivityCenterMoreModule_ProvidePaymentUseCaseFactory(
      ActivityCenterMoreModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The asserts are checked only with assertions enabled. Without them a null module or provider
    // is accepted and fails with a NullPointerException at the first get.
    assert module != null;
    this.module = module;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PaymentDetailsUseCase get() {
    // A null result from the module method becomes a NullPointerException carrying this message,
    // since the binding is not nullable.
    return Preconditions.checkNotNull(
        module.providePaymentUseCase(
            userProxyProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that just forwards to the constructor, exposing the instance through the
   * Factory interface.
   */
  public static Factory<PaymentDetailsUseCase> create(
      ActivityCenterMoreModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ActivityCenterMoreModule_ProvidePaymentUseCaseFactory(
        module, userProxyProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
