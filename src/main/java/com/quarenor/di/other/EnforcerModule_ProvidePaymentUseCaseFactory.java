/*
 * Adapts EnforcerModule.providePaymentUseCase to the Factory interface. It holds the module and
 * providers for the user proxy, thread executor and post-execution thread. Each get call reads
 * those three providers, calls the module method and returns the non-null result. It stores no
 * instance itself, so each get call builds through the module again.
 */
package com.quarenor.di.other;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnforcerModule_ProvidePaymentUseCaseFactory implements Factory<PaymentDetailsUseCase> {
  private final EnforcerModule module;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * These checks are Java assertions and run only when assertions are enabled. With them off, a
   * null argument is stored and fails with a NullPointerException in get.
   */
  public EnforcerModule_ProvidePaymentUseCaseFactory(EnforcerModule module, Provider<UserProxy> userProxyProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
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
    // The providers are read in parameter order: user proxy, executor, then post-execution thread.
    // A null result throws with this message instead of being returned.
    return Preconditions.checkNotNull(module.providePaymentUseCase(userProxyProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method equivalent to the constructor with the same four arguments.
   */
  public static Factory<PaymentDetailsUseCase> create(EnforcerModule module, Provider<UserProxy> userProxyProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new EnforcerModule_ProvidePaymentUseCaseFactory(module, userProxyProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
