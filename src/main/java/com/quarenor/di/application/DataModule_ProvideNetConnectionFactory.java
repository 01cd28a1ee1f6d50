package com.quarenor.di.application;

import com.quarenor.net.NetConnection;
import com.quarenor.util.DeviceUuidFactory;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NetConnection, delegating to DataModule.provideNetConnection.
 */
public final class DataModule_ProvideNetConnectionFactory implements Factory<NetConnection> {
  private final DataModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

  public DataModule_ProvideNetConnectionFactory(DataModule module, Provider<OkHttpClient> clientProvider, Provider<DeviceUuidFactory> deviceUuidFactoryProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert deviceUuidFactoryProvider != null;
    this.deviceUuidFactoryProvider = deviceUuidFactoryProvider;
  }

  @Override
  public NetConnection get() {
    return Preconditions.checkNotNull(
        module.provideNetConnection(clientProvider.get(), deviceUuidFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetConnection> create(DataModule module, Provider<OkHttpClient> clientProvider, Provider<DeviceUuidFactory> deviceUuidFactoryProvider) {
    return new DataModule_ProvideNetConnectionFactory(module, clientProvider, deviceUuidFactoryProvider);
  }
}
