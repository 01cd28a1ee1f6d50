package com.quarenor.di.application;

import com.quarenor.chat.MessageBombUseCase;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MessageBombUseCase, delegating to ApplicationModule.provideMessageBombUseCase.
 */
public final class ApplicationModule_ProvideMessageBombUseCaseFactory implements Factory<MessageBombUseCase> {
  private final ApplicationModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;

  public ApplicationModule_ProvideMessageBombUseCaseFactory(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessageBombUseCase get() {
    return Preconditions.checkNotNull(
        module.provideMessageBombUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageBombUseCase> create(ApplicationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider) {
    return new ApplicationModule_ProvideMessageBombUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider);
  }
}
