package com.quarenor.di.application;

import com.quarenor.navigation.SimpleRouter;
import com.quarenor.navigation.UrlNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UrlNavigator, delegating to ApplicationModule.provideNavigator.
 */
public final class ApplicationModule_ProvideNavigatorFactory implements Factory<UrlNavigator> {
  private final ApplicationModule module;
  private final Provider<SimpleRouter> simpleRouterProvider;

  public ApplicationModule_ProvideNavigatorFactory(ApplicationModule module, Provider<SimpleRouter> simpleRouterProvider) {
    assert module != null;
    this.module = module;
    assert simpleRouterProvider != null;
    this.simpleRouterProvider = simpleRouterProvider;
  }

  @Override
  public UrlNavigator get() {
    return Preconditions.checkNotNull(
        module.provideNavigator(simpleRouterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UrlNavigator> create(ApplicationModule module, Provider<SimpleRouter> simpleRouterProvider) {
    return new ApplicationModule_ProvideNavigatorFactory(module, simpleRouterProvider);
  }
}
