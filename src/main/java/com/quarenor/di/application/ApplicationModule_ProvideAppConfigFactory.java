package com.quarenor.di.application;

import com.quarenor.config.LocalAppConfig;
import com.quarenor.prefs.ModulePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for LocalAppConfig, delegating to ApplicationModule.provideAppConfig.
 */
public final class ApplicationModule_ProvideAppConfigFactory implements Factory<LocalAppConfig> {
  private final ApplicationModule module;
  private final Provider<ModulePreferences> appModulePreferencesProvider;

  public ApplicationModule_ProvideAppConfigFactory(ApplicationModule module, Provider<ModulePreferences> appModulePreferencesProvider) {
    assert module != null;
    this.module = module;
    assert appModulePreferencesProvider != null;
    this.appModulePreferencesProvider = appModulePreferencesProvider;
  }

  @Override
  public LocalAppConfig get() {
    return Preconditions.checkNotNull(
        module.provideAppConfig(appModulePreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalAppConfig> create(ApplicationModule module, Provider<ModulePreferences> appModulePreferencesProvider) {
    return new ApplicationModule_ProvideAppConfigFactory(module, appModulePreferencesProvider);
  }
}
