package com.quarenor.exception;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ErrorMessageFactory on every get(); scoping is left to the
 * component.
 */
public final class ErrorMessageFactory_Factory implements Factory<ErrorMessageFactory> {
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public ErrorMessageFactory_Factory(Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  @Override
  public ErrorMessageFactory get() {
    return new ErrorMessageFactory(errorBundleFactoryProvider.get());
  }

  public static Factory<ErrorMessageFactory> create(
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    return new ErrorMessageFactory_Factory(errorBundleFactoryProvider);
  }
}
