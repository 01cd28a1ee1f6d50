package com.quarenor.di.application;

import com.quarenor.net.HttpService;
import com.quarenor.net.NetConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for HttpService, delegating to DataModule.provideHttpService.
 */
public final class DataModule_ProvideHttpServiceFactory implements Factory<HttpService> {
  private final DataModule module;
  private final Provider<NetConnection> netConnectionProvider;

  public DataModule_ProvideHttpServiceFactory(DataModule module, Provider<NetConnection> netConnectionProvider) {
    assert module != null;
    this.module = module;
    assert netConnectionProvider != null;
    this.netConnectionProvider = netConnectionProvider;
  }

  @Override
  public HttpService get() {
    return Preconditions.checkNotNull(
        module.provideHttpService(netConnectionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpService> create(DataModule module, Provider<NetConnection> netConnectionProvider) {
    return new DataModule_ProvideHttpServiceFactory(module, netConnectionProvider);
  }
}
