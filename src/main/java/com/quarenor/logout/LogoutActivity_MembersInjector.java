/*
 * Dagger members injector that fills the error-handling fields LogoutActivity inherits from
 * BaseMvpActivity. It holds one provider for each dependency. injectMembers passes both field
 * writes to the static helpers of BaseMvpActivity_MembersInjector. create is the static entry
 * point that builds an instance from the two providers.
 */
package com.quarenor.logout;

import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public LogoutActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  public static MembersInjector<LogoutActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
      return new LogoutActivity_MembersInjector(
      errorMessageFactoryProvider,
      errorBundleFactoryProvider);
  }

  @Override
  public void injectMembers(LogoutActivity instance) {  
    // A null activity fails with NullPointerException before either provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
  }
}
