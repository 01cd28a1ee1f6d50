/*
 * Supplies NetworkAvailability by calling ActivityModule.provideNetworkAvailability on each get().
 * That method creates a new object every time, so this class caches nothing, and a null result
 * throws NullPointerException with the quoted message.
 */
package com.quarenor.di.activity;

import com.quarenor.net.NetworkAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideNetworkAvailabilityFactory implements Factory<NetworkAvailability> {
  private final ActivityModule module;

  public ActivityModule_ProvideNetworkAvailabilityFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public NetworkAvailability get() {  
    return Preconditions.checkNotNull(
        module.provideNetworkAvailability(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkAvailability> create(ActivityModule module) {  
    return new ActivityModule_ProvideNetworkAvailabilityFactory(module);
  }
}
