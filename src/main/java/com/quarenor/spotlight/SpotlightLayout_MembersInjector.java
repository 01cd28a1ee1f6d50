/*
 * Fills the error-handling fields that SpotlightLayout inherits from its base layout, including
 * the errorMessageFactory that showError uses. create or the constructor stores the two providers,
 * checking each for null only when assertions are enabled. injectMembers then passes each provider
 * to the base layout's static injection helpers.
 */
package com.quarenor.spotlight;

import com.quarenor.base.layout.BaseMvpViewStateFramelayout_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotlightLayout_MembersInjector
    implements MembersInjector<SpotlightLayout> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public SpotlightLayout_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  public static MembersInjector<SpotlightLayout> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
      return new SpotlightLayout_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider);
  }

  @Override
  public void injectMembers(SpotlightLayout instance) {  
    // A null layout is rejected before either field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpViewStateFramelayout_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpViewStateFramelayout_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
  }
}
