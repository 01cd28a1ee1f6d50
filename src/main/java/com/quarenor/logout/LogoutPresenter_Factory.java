/*
 * Dagger factory that builds a new LogoutPresenter on each call to get. get takes a
 * UserAuthorizationUseCase from its provider for the constructor. It then passes the presenter
 * through the members injector, such as LogoutPresenter_MembersInjector, which fills the injected
 * contextDecorator field, and returns the presenter.
 */
package com.quarenor.logout;

import com.quarenor.user.UserAuthorizationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final MembersInjector<LogoutPresenter> logoutPresenterMembersInjector;
  private final Provider<UserAuthorizationUseCase> userAuthUseCaseProvider;

  public LogoutPresenter_Factory(
      MembersInjector<LogoutPresenter> logoutPresenterMembersInjector,
      Provider<UserAuthorizationUseCase> userAuthUseCaseProvider) {  
    // The assertions run only when enabled; otherwise a null shows up as a NullPointerException on
    // the first get.
    assert logoutPresenterMembersInjector != null;
    this.logoutPresenterMembersInjector = logoutPresenterMembersInjector;
    assert userAuthUseCaseProvider != null;
    this.userAuthUseCaseProvider = userAuthUseCaseProvider;
  }

  @Override
  public LogoutPresenter get() {  
    // Field injection comes after construction, so contextDecorator is still null while the
    // LogoutPresenter constructor runs.
    return MembersInjectors.injectMembers(
        logoutPresenterMembersInjector, new LogoutPresenter(userAuthUseCaseProvider.get()));
  }

  public static Factory<LogoutPresenter> create(
      MembersInjector<LogoutPresenter> logoutPresenterMembersInjector,
      Provider<UserAuthorizationUseCase> userAuthUseCaseProvider) {  
      return new LogoutPresenter_Factory(logoutPresenterMembersInjector, userAuthUseCaseProvider);
  }
}
