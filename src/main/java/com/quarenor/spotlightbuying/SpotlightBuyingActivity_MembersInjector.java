/*
 * Dagger members injector for SpotlightBuyingActivity: it holds providers for the error message
 * and error bundle factories and, on each injection, passes them to the base activity injector's
 * static helpers for those two members.
 */
package com.quarenor.spotlightbuying;

import com.quarenor.base.activity.BaseMvpViewStateActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotlightBuyingActivity_MembersInjector implements MembersInjector<SpotlightBuyingActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public SpotlightBuyingActivity_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
    // These asserts check for null providers only when Java assertions are enabled.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  public static MembersInjector<SpotlightBuyingActivity> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
      return new SpotlightBuyingActivity_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider);
  }

  @Override
  public void injectMembers(SpotlightBuyingActivity instance) {
    // A null activity fails fast with a NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself rather than a resolved value.
    BaseMvpViewStateActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpViewStateActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
  }

}
