package com.quarenor.di.application;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.gcm.GCMClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for GCMClient, delegating to DataModule.provideGCMClient.
 */
public final class DataModule_ProvideGCMClientFactory implements Factory<GCMClient> {
  private final DataModule module;
  private final Provider<LocalUserConfig> localUserConfigProvider;

  public DataModule_ProvideGCMClientFactory(DataModule module, Provider<LocalUserConfig> localUserConfigProvider) {
    assert module != null;
    this.module = module;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
  }

  @Override
  public GCMClient get() {
    return Preconditions.checkNotNull(
        module.provideGCMClient(localUserConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GCMClient> create(DataModule module, Provider<LocalUserConfig> localUserConfigProvider) {
    return new DataModule_ProvideGCMClientFactory(module, localUserConfigProvider);
  }
}
