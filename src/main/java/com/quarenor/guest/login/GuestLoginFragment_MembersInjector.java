/*
 * Fills the injected fields of a GuestLoginFragment from three providers. injectMembers rejects a
 * null instance, delegates the error message and error bundle factories to
 * BaseMvpFragment_MembersInjector and writes urlNavigator directly, which works because that field
 * is package-private in the same package. Each provider is asked for its value at injection time,
 * not when this injector is constructed.
 */
package com.quarenor.guest.login;

import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.navigation.UrlNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestLoginFragment_MembersInjector implements MembersInjector<GuestLoginFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<UrlNavigator> urlNavigatorProvider;

  public GuestLoginFragment_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<UrlNavigator> urlNavigatorProvider) {  
    // Java asserts run only when enabled, so without them a null provider is stored and only
    // surfaces when get is called during injection.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  /**
   * Static factory taking the same three providers as the constructor.
   */
  public static MembersInjector<GuestLoginFragment> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<UrlNavigator> urlNavigatorProvider) {  
      return new GuestLoginFragment_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider, urlNavigatorProvider);
  }

  @Override
  public void injectMembers(GuestLoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    // get is called on every injection, so whether each fragment receives a fresh UrlNavigator
    // depends on the provider.
    instance.urlNavigator = urlNavigatorProvider.get();
  }

  /**
   * Sets only urlNavigator and leaves the other injected fields untouched.
   */
  public static void injectUrlNavigator(GuestLoginFragment instance, Provider<UrlNavigator> urlNavigatorProvider) {
    instance.urlNavigator = urlNavigatorProvider.get();
  }
}
