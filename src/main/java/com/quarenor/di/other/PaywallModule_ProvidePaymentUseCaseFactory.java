/*
 * Supplies a PaymentDetailsUseCase by resolving three Providers and calling
 * PaywallModule.providePaymentUseCase, which constructs a new PaymentDetailsUseCase from them.
 * Each get() calls the module again. The one-per-component reuse declared by @PaywallScope on that
 * method is not done in this class. A null return raises a NullPointerException.
 */
package com.quarenor.di.other;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallModule_ProvidePaymentUseCaseFactory implements Factory<PaymentDetailsUseCase> {
  private final PaywallModule module;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PaywallModule_ProvidePaymentUseCaseFactory(PaywallModule module, Provider<UserProxy> userProxyProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Skipped unless assertions are enabled, so null arguments otherwise surface at the first
    // get().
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
    // Provider calls run left to right: user proxy, thread executor, post-execution thread. The
    // module method only runs if all three succeed.
    return Preconditions.checkNotNull(
        module.providePaymentUseCase(userProxyProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentDetailsUseCase> create(PaywallModule module, Provider<UserProxy> userProxyProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new PaywallModule_ProvidePaymentUseCaseFactory(module, userProxyProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
