/*
 * Sets the two error factories that GuestRegisterFragment inherits from BaseMvpFragment. It keeps
 * a provider for each and, on every injectMembers call, passes them to
 * BaseMvpFragment_MembersInjector, which does the actual assignment on the fragment.
 */
package com.quarenor.guest.register;

import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestRegisterFragment_MembersInjector implements MembersInjector<GuestRegisterFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public GuestRegisterFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
    // These asserts only run when Java assertions are enabled. Without them a null provider is
    // stored unchecked.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  public static MembersInjector<GuestRegisterFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
    return new GuestRegisterFragment_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider);
  }

  @Override
  public void injectMembers(GuestRegisterFragment instance) {  
    // The explicit check gives a clear message instead of failing deeper inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
  }
}
