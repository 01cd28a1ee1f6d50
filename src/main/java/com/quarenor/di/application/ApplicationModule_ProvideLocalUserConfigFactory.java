package com.quarenor.di.application;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.prefs.ModulePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for LocalUserConfig, delegating to ApplicationModule.provideLocalUserConfig.
 */
public final class ApplicationModule_ProvideLocalUserConfigFactory implements Factory<LocalUserConfig> {
  private final ApplicationModule module;
  private final Provider<ModulePreferences> userModulePreferencesProvider;

  public ApplicationModule_ProvideLocalUserConfigFactory(ApplicationModule module, Provider<ModulePreferences> userModulePreferencesProvider) {
    assert module != null;
    this.module = module;
    assert userModulePreferencesProvider != null;
    this.userModulePreferencesProvider = userModulePreferencesProvider;
  }

  @Override
  public LocalUserConfig get() {
    return Preconditions.checkNotNull(
        module.provideLocalUserConfig(userModulePreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalUserConfig> create(ApplicationModule module, Provider<ModulePreferences> userModulePreferencesProvider) {
    return new ApplicationModule_ProvideLocalUserConfigFactory(module, userModulePreferencesProvider);
  }
}
