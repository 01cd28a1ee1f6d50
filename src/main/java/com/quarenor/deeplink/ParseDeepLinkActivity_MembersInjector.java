/*
 * Supplies a ParseDeepLinkActivity with its error-message and error-bundle factories. It holds one
 * Provider for each factory. On injectMembers it passes both providers to
 * BaseMvpActivity_MembersInjector's static helpers, which set the inherited fields. create is a
 * static factory for the same object.
 */
package com.quarenor.deeplink;

import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParseDeepLinkActivity_MembersInjector implements MembersInjector<ParseDeepLinkActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public ParseDeepLinkActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is kept as is.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  public static MembersInjector<ParseDeepLinkActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    return new ParseDeepLinkActivity_MembersInjector(
        errorMessageFactoryProvider, errorBundleFactoryProvider);
  }

  @Override
  public void injectMembers(ParseDeepLinkActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
  }
}
