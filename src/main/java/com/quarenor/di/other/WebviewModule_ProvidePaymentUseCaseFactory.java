/*
 * Supplies PaymentDetailsUseCase instances by reading three providers and passing their values to
 * WebviewModule.providePaymentUseCase on every get(). Construction only stores references and this
 * class caches nothing, so each get() builds through the module again.
 */
package com.quarenor.di.other;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebviewModule_ProvidePaymentUseCaseFactory implements Factory<PaymentDetailsUseCase> {
  private final WebviewModule module;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WebviewModule_ProvidePaymentUseCaseFactory(
      WebviewModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Null is checked only when assertions are enabled; otherwise a null reference is kept and the
    // failure appears in get().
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
    // Values are fetched in the order user proxy, thread executor, post-execution thread; a null
    // from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePaymentUseCase(
            userProxyProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor with the same arguments.
   */
  public static Factory<PaymentDetailsUseCase> create(
      WebviewModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WebviewModule_ProvidePaymentUseCaseFactory(
        module, userProxyProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
