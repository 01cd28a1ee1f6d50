package com.quarenor.di.application;

import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.WsConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WsConnection, delegating to DataModule.providesWsConnection.
 */
public final class DataModule_ProvidesWsConnectionFactory implements Factory<WsConnection> {
  private final DataModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public DataModule_ProvidesWsConnectionFactory(DataModule module, Provider<ThreadExecutor> threadExecutorProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public WsConnection get() {
    return Preconditions.checkNotNull(
        module.providesWsConnection(threadExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WsConnection> create(DataModule module, Provider<ThreadExecutor> threadExecutorProvider) {
    return new DataModule_ProvidesWsConnectionFactory(module, threadExecutorProvider);
  }
}
