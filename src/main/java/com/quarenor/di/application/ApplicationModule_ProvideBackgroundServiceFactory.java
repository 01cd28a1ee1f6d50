package com.quarenor.di.application;

import com.quarenor.net.WebSocketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for WebSocketService, delegating to ApplicationModule.provideBackgroundService.
 */
public final class ApplicationModule_ProvideBackgroundServiceFactory implements Factory<WebSocketService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBackgroundServiceFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WebSocketService get() {
    return Preconditions.checkNotNull(
        module.provideBackgroundService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebSocketService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideBackgroundServiceFactory(module);
  }
}
