package com.quarenor.di.application;

import com.quarenor.app.LoppyConnectionUseCase;
import com.quarenor.auth.AuthorizationManager;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.WebSocketService;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for LoppyConnectionUseCase, delegating to ApplicationModule.provideLoppyConnectionUseCase.
 */
public final class ApplicationModule_ProvideLoppyConnectionUseCaseFactory implements Factory<LoppyConnectionUseCase> {
  private final ApplicationModule module;
  private final Provider<AuthorizationManager> authorizationManagerProvider;
  private final Provider<WebSocketService> webSocketServiceProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<UserProxy> userProxyProvider;

  public ApplicationModule_ProvideLoppyConnectionUseCaseFactory(ApplicationModule module, Provider<AuthorizationManager> authorizationManagerProvider, Provider<WebSocketService> webSocketServiceProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserProxy> userProxyProvider) {
    assert module != null;
    this.module = module;
    assert authorizationManagerProvider != null;
    this.authorizationManagerProvider = authorizationManagerProvider;
    assert webSocketServiceProvider != null;
    this.webSocketServiceProvider = webSocketServiceProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
  }

  @Override
  public LoppyConnectionUseCase get() {
    return Preconditions.checkNotNull(
        module.provideLoppyConnectionUseCase(authorizationManagerProvider.get(), webSocketServiceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), userProxyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoppyConnectionUseCase> create(ApplicationModule module, Provider<AuthorizationManager> authorizationManagerProvider, Provider<WebSocketService> webSocketServiceProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserProxy> userProxyProvider) {
    return new ApplicationModule_ProvideLoppyConnectionUseCaseFactory(module, authorizationManagerProvider, webSocketServiceProvider, threadExecutorProvider, postExecutionThreadProvider, userProxyProvider);
  }
}
