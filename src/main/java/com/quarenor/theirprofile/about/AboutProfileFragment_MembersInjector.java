/*
 * Puts the error message and error bundle factories into an AboutProfileFragment by passing the
 * providers held since construction to the base fragment's injector. `create` is a static
 * shorthand for the constructor.
 */
package com.quarenor.theirprofile.about;

import com.quarenor.base.fragment.BaseMvpLceViewStateFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutProfileFragment_MembersInjector implements MembersInjector<AboutProfileFragment> {
  public AboutProfileFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    // These non-null checks run only when Java assertions are enabled, so with assertions off a
    // null provider is stored without complaint.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  public static MembersInjector<AboutProfileFragment> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    return new AboutProfileFragment_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider);
  }

  @Override
  public void injectMembers(AboutProfileFragment instance) {
    // Fails fast on a null target before either delegate call touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are declared on the base fragment, so injection goes through its injector, which
    // receives the providers themselves rather than resolved instances.
    BaseMvpLceViewStateFragment_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpLceViewStateFragment_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
  }

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
}
