package com.quarenor;

import com.quarenor.config.LocalAppConfig;
import com.quarenor.debug.FileLogger;
import com.quarenor.util.activity.LifecycleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MassiveApplication_MembersInjector
    implements MembersInjector<MassiveApplication> {
  private final Provider<LifecycleHelper> lifecycleHelperProvider;

  private final Provider<LocalAppConfig> localAppConfigProvider;

  private final Provider<FileLogger> loggerProvider;

  public MassiveApplication_MembersInjector(
      Provider<LifecycleHelper> lifecycleHelperProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<FileLogger> loggerProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails later, at
    // get().
    assert lifecycleHelperProvider != null;
    this.lifecycleHelperProvider = lifecycleHelperProvider;
    assert localAppConfigProvider != null;
    this.localAppConfigProvider = localAppConfigProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<MassiveApplication> create(
      Provider<LifecycleHelper> lifecycleHelperProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<FileLogger> loggerProvider) {
    return new MassiveApplication_MembersInjector(
        lifecycleHelperProvider, localAppConfigProvider, loggerProvider);
  }

  @Override
  public void injectMembers(MassiveApplication instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() follows the provider's scope, so it may return a shared or a new object.
    instance.lifecycleHelper = lifecycleHelperProvider.get();
    instance.localAppConfig = localAppConfigProvider.get();
    instance.logger = loggerProvider.get();
  }

  /**
   * These per-field helpers skip the null check that injectMembers does on instance.
   */
  public static void injectLifecycleHelper(
      MassiveApplication instance, Provider<LifecycleHelper> lifecycleHelperProvider) {
    instance.lifecycleHelper = lifecycleHelperProvider.get();
  }

  public static void injectLocalAppConfig(
      MassiveApplication instance, Provider<LocalAppConfig> localAppConfigProvider) {
    instance.localAppConfig = localAppConfigProvider.get();
  }

  public static void injectLogger(
      MassiveApplication instance, Provider<FileLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }
}
