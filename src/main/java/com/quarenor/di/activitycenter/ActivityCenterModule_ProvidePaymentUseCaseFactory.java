/*
 * Dagger Factory that turns ActivityCenterModule.providePaymentUseCase into a Provider. It holds
 * the module and three providers, and each get call pulls a user proxy, a thread executor and a
 * post-execution thread from them before calling the module method. The factory keeps no result of
 * its own, so every get call runs the module method again and returns a new use case. Any reuse
 * within the scope has to come from whatever holds this factory.
 */
package com.quarenor.di.activitycenter;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityCenterModule_ProvidePaymentUseCaseFactory
    implements Factory<PaymentDetailsUseCase> {
  private final ActivityCenterModule module;

  private final Provider<UserProxy> userProxyProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ActivityCenterModule_ProvidePaymentUseCaseFactory(
      ActivityCenterModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored as is and surfaces later as a NullPointerException inside get.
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
    // Throws NullPointerException with this message if the module method ever returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.providePaymentUseCase(
            userProxyProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that forwards to the constructor and returns the result typed as the
   * Factory interface.
   */
  public static Factory<PaymentDetailsUseCase> create(
      ActivityCenterModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ActivityCenterModule_ProvidePaymentUseCaseFactory(
        module, userProxyProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
