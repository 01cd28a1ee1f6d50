package com.quarenor.di.application;

import com.quarenor.util.DeviceUuidFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for DeviceUuidFactory, delegating to DataModule.provideDeviceUuidFactory.
 */
public final class DataModule_ProvideDeviceUuidFactoryFactory implements Factory<DeviceUuidFactory> {
  private final DataModule module;

  public DataModule_ProvideDeviceUuidFactoryFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceUuidFactory get() {
    return Preconditions.checkNotNull(
        module.provideDeviceUuidFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceUuidFactory> create(DataModule module) {
    return new DataModule_ProvideDeviceUuidFactoryFactory(module);
  }
}
