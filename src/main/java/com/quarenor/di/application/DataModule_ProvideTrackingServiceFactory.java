package com.quarenor.di.application;

import com.quarenor.analytics.TrackerService;
import com.quarenor.analytics.TrackerServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for TrackerService, delegating to DataModule.provideTrackingService.
 */
public final class DataModule_ProvideTrackingServiceFactory implements Factory<TrackerService> {
  private final DataModule module;
  private final Provider<TrackerServiceImpl> trackerServiceProvider;

  public DataModule_ProvideTrackingServiceFactory(DataModule module, Provider<TrackerServiceImpl> trackerServiceProvider) {
    assert module != null;
    this.module = module;
    assert trackerServiceProvider != null;
    this.trackerServiceProvider = trackerServiceProvider;
  }

  @Override
  public TrackerService get() {
    return Preconditions.checkNotNull(
        module.provideTrackingService(trackerServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrackerService> create(DataModule module, Provider<TrackerServiceImpl> trackerServiceProvider) {
    return new DataModule_ProvideTrackingServiceFactory(module, trackerServiceProvider);
  }
}
