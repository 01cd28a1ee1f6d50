/*
 * Sets the contextDecorator field of a SplashPresenter from a ReactContextDecorator provider,
 * calling get() on the provider again for every injection.
 */
package com.quarenor.splash;

import com.quarenor.react.ReactContextDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  public SplashPresenter_MembersInjector(Provider<ReactContextDecorator> contextDecoratorProvider) {
    // The assert rejects a null provider only when Java assertions are enabled.
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<ReactContextDecorator> contextDecoratorProvider) {
    return new SplashPresenter_MembersInjector(contextDecoratorProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // A null instance is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * Makes the same assignment without the null check, so a null instance fails on the field write
   * instead.
   */
  public static void injectContextDecorator(SplashPresenter instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
