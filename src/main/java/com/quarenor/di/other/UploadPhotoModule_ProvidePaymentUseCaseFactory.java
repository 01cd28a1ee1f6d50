/*
 * Supplies PaymentDetailsUseCase instances by passing values from three providers into
 * UploadPhotoModule.providePaymentUseCase each time get() is called. Nothing is resolved at
 * construction and no result is cached here, so each get() calls the module method again.
 */
package com.quarenor.di.other;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadPhotoModule_ProvidePaymentUseCaseFactory implements Factory<PaymentDetailsUseCase> {
  private final UploadPhotoModule module;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UploadPhotoModule_ProvidePaymentUseCaseFactory(
      UploadPhotoModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null is stored
    // and fails later inside get().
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
    // Providers are read left to right as user proxy, thread executor, post-execution thread,
    // matching the module method; a null result throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.providePaymentUseCase(
            userProxyProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor with identical arguments.
   */
  public static Factory<PaymentDetailsUseCase> create(
      UploadPhotoModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UploadPhotoModule_ProvidePaymentUseCaseFactory(
        module, userProxyProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
