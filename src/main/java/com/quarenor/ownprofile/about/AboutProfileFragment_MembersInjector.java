/*
 * Fills AboutProfileFragment's injected fields from three providers, two of them through the base
 * fragment's injector helpers and urlNavigator directly. create and the constructor only store the
 * providers. injectMembers rejects null and calls each provider's get at injection time.
 */
package com.quarenor.ownprofile.about;

import com.quarenor.base.fragment.BaseMvpLceViewStateFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.navigation.UrlNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutProfileFragment_MembersInjector
    implements MembersInjector<AboutProfileFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  public AboutProfileFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    // These checks are Java assert statements, so they run only when assertions are enabled;
    // otherwise a null provider fails later, in injectMembers.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<AboutProfileFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new AboutProfileFragment_MembersInjector(
        errorMessageFactoryProvider, errorBundleFactoryProvider, urlNavigatorProvider);
  }

  @Override
  public void injectMembers(AboutProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The error factories live in the base fragment, so its own injector's static helpers set them
    // instead of this class touching those fields.
    BaseMvpLceViewStateFragment_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpLceViewStateFragment_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
    instance.urlNavigator = urlNavigatorProvider.get();
  }

  /**
   * Sets only urlNavigator, leaving the base fragment's fields untouched.
   */
  public static void injectUrlNavigator(
      AboutProfileFragment instance, Provider<UrlNavigator> urlNavigatorProvider) {
    instance.urlNavigator = urlNavigatorProvider.get();
  }
}
