package com.quarenor.di.application;

import com.quarenor.notificationcenter.NotificationCenterDataRepository;
import com.quarenor.notificationcenter.NotificationCenterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationCenterRepository, delegating to DataModule.provideNotificationCenterRepository.
 */
public final class DataModule_ProvideNotificationCenterRepositoryFactory implements Factory<NotificationCenterRepository> {
  private final DataModule module;
  private final Provider<NotificationCenterDataRepository> notificationCenterDataRepositoryProvider;

  public DataModule_ProvideNotificationCenterRepositoryFactory(DataModule module, Provider<NotificationCenterDataRepository> notificationCenterDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert notificationCenterDataRepositoryProvider != null;
    this.notificationCenterDataRepositoryProvider = notificationCenterDataRepositoryProvider;
  }

  @Override
  public NotificationCenterRepository get() {
    return Preconditions.checkNotNull(
        module.provideNotificationCenterRepository(notificationCenterDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationCenterRepository> create(DataModule module, Provider<NotificationCenterDataRepository> notificationCenterDataRepositoryProvider) {
    return new DataModule_ProvideNotificationCenterRepositoryFactory(module, notificationCenterDataRepositoryProvider);
  }
}
