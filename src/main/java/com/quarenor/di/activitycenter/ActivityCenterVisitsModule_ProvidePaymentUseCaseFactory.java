/*
 * Dagger Factory that exposes ActivityCenterVisitsModule.providePaymentUseCase as a Provider. It
 * stores the module and the providers for the user proxy, the thread executor and the
 * post-execution thread. Each get call asks every provider for a value and passes them to the
 * module method. Since no result is stored, each call yields a new PaymentDetailsUseCase.
 */
package com.quarenor.di.activitycenter;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityCenterVisitsModule_ProvidePaymentUseCaseFactory
    implements Factory<PaymentDetailsUseCase> {
  private final ActivityCenterVisitsModule module;

  private final Provider<UserProxy> userProxyProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ActivityCenterVisitsModule_ProvidePaymentUseCaseFactory(
      ActivityCenterVisitsModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The asserts run only with JVM assertions enabled. Otherwise a null argument is kept and
    // triggers a NullPointerException on the first get.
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
    // If the module method returns null, this throws a NullPointerException with the given
    // message, because the binding is not declared nullable.
    return Preconditions.checkNotNull(
        module.providePaymentUseCase(
            userProxyProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that forwards to the constructor and returns the object typed as the
   * Factory interface.
   */
  public static Factory<PaymentDetailsUseCase> create(
      ActivityCenterVisitsModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ActivityCenterVisitsModule_ProvidePaymentUseCaseFactory(
        module, userProxyProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
