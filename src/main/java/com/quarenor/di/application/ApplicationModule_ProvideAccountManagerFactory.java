package com.quarenor.di.application;

import com.quarenor.auth.AuthorizationManager;
import com.quarenor.prefs.ModulePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AuthorizationManager, delegating to ApplicationModule.provideAccountManager.
 */
public final class ApplicationModule_ProvideAccountManagerFactory implements Factory<AuthorizationManager> {
  private final ApplicationModule module;
  private final Provider<ModulePreferences> authModulePreferencesProvider;

  public ApplicationModule_ProvideAccountManagerFactory(ApplicationModule module, Provider<ModulePreferences> authModulePreferencesProvider) {
    assert module != null;
    this.module = module;
    assert authModulePreferencesProvider != null;
    this.authModulePreferencesProvider = authModulePreferencesProvider;
  }

  @Override
  public AuthorizationManager get() {
    return Preconditions.checkNotNull(
        module.provideAccountManager(authModulePreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationManager> create(ApplicationModule module, Provider<ModulePreferences> authModulePreferencesProvider) {
    return new ApplicationModule_ProvideAccountManagerFactory(module, authModulePreferencesProvider);
  }
}
