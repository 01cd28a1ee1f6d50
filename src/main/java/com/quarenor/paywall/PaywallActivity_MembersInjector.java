/*
 * Dagger MembersInjector for PaywallActivity that fills only the two error factories declared by
 * BaseMvpActivity. It stores one provider for each and passes them to that base class's injector,
 * and it sets no PaywallActivity field of its own.
 */
package com.quarenor.paywall;

import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallActivity_MembersInjector implements MembersInjector<PaywallActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public PaywallActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;  
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  public static MembersInjector<PaywallActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
    return new PaywallActivity_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider);
  }

  @Override
  public void injectMembers(PaywallActivity instance) {  
    // A null activity fails at once with a clear message instead of failing inside the delegated
    // injectors.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
  }

}
