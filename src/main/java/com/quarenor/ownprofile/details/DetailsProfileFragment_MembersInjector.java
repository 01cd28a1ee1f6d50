/*
 * Fills the error-message and error-bundle factories that DetailsProfileFragment inherits from
 * BaseMvpLceViewStateFragment, passing each stored provider to that base class's static injection
 * helpers. create only wraps the constructor, and injectMembers rejects a null instance with a
 * NullPointerException before setting any field. The fragment's getErrorMessage uses the
 * error-message factory set this way.
 */
package com.quarenor.ownprofile.details;

import com.quarenor.base.fragment.BaseMvpLceViewStateFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsProfileFragment_MembersInjector
    implements MembersInjector<DetailsProfileFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public DetailsProfileFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    // Null providers are caught only when Java assertions are enabled; otherwise they are stored
    // as given.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  public static MembersInjector<DetailsProfileFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    return new DetailsProfileFragment_MembersInjector(
        errorMessageFactoryProvider, errorBundleFactoryProvider);
  }

  @Override
  public void injectMembers(DetailsProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpLceViewStateFragment_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpLceViewStateFragment_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
  }
}
