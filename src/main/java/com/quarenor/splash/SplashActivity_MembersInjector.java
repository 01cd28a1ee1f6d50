/*
 * Fills the injectable fields of a splash activity from three providers: the error message factory
 * and the error bundle factory go through the base activity's injector, and the network
 * availability helper is set directly. create() and the constructor only store the providers, and
 * injectMembers() asks them for values each time it runs.
 */
package com.quarenor.splash;

import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.net.NetworkAvailability;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  public SplashActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up
    // later, on the first injection.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert networkAvailabilityProvider != null;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    return new SplashActivity_MembersInjector(
        errorMessageFactoryProvider, errorBundleFactoryProvider, networkAvailabilityProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are injected before the subclass field, following the class hierarchy.
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    injectNetworkAvailability(instance, networkAvailabilityProvider);
  }

  public static void injectNetworkAvailability(
      SplashActivity instance, Provider<NetworkAvailability> networkAvailabilityProvider) {
    // Each call asks the provider again, so whether the same instance is reused depends on the
    // provider's scope.
    instance.networkAvailability = networkAvailabilityProvider.get();
  }
}
