/*
 * Builds a PaymentDetailsUseCase by taking a UserProxy, a ThreadExecutor and a PostExecutionThread
 * from their providers and passing them to NotificationCenterModule.providePaymentUseCase. Since
 * that module method always constructs a new object, each get() on this factory returns a fresh
 * instance. Reuse within NotificationCenterScope therefore has to come from whatever wraps this
 * factory.
 */
package com.quarenor.di.notificationcenter;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationCenterModule_ProvidePaymentUseCaseFactory implements Factory<PaymentDetailsUseCase> {
  private final NotificationCenterModule module;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public NotificationCenterModule_ProvidePaymentUseCaseFactory(NotificationCenterModule module,
      Provider<UserProxy> userProxyProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts catch null arguments only when assertions are enabled. Otherwise a null is
    // stored and fails later, inside get().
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
    // Providers are called in the module method's parameter order: user proxy, then thread
    // executor, then post-execution thread. If the module returned null, checkNotNull would throw
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePaymentUseCase(userProxyProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as Factory<PaymentDetailsUseCase>, with no checks of its
   * own.
   */
  public static Factory<PaymentDetailsUseCase> create(NotificationCenterModule module,
      Provider<UserProxy> userProxyProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new NotificationCenterModule_ProvidePaymentUseCaseFactory(module, userProxyProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
