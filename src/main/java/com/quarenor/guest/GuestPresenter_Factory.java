/*
 * Dagger factory for GuestPresenter. get() builds a presenter from the current values of the
 * use-case and config providers, then runs the presenter's members injector on it, so field
 * injection happens after the constructor arguments are in place. create() is the static entry
 * point that wires the three dependencies.
 */
package com.quarenor.guest;

import com.quarenor.config.LocalAppConfig;
import com.quarenor.user.UserAuthorizationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuestPresenter_Factory  implements Factory<GuestPresenter> {
  private final MembersInjector<GuestPresenter> guestPresenterMembersInjector;
  private final Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider;
  private final Provider<LocalAppConfig> localAppConfigProvider;

  public GuestPresenter_Factory(
      MembersInjector<GuestPresenter> guestPresenterMembersInjector,
      Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider,
      Provider<LocalAppConfig> localAppConfigProvider) {

    // These null checks run only when JVM assertions are enabled; a null provider otherwise shows
    // up as an error at the first get().
    assert guestPresenterMembersInjector != null;
    this.guestPresenterMembersInjector = guestPresenterMembersInjector;
    assert userAuthorizationUseCaseProvider != null;
    this.userAuthorizationUseCaseProvider = userAuthorizationUseCaseProvider;
    assert localAppConfigProvider != null;
    this.localAppConfigProvider = localAppConfigProvider;
  }

  @Override
  public GuestPresenter get() {
    // The providers are called in constructor order, use case first and config second, and are
    // called again on every get(), so each call yields a separate presenter.
    return MembersInjectors.injectMembers(
        guestPresenterMembersInjector,
        new GuestPresenter(
            userAuthorizationUseCaseProvider.get(), localAppConfigProvider.get()));
  }

  public static Factory<GuestPresenter> create(
      MembersInjector<GuestPresenter> guestPresenterMembersInjector,
      Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider,
      Provider<LocalAppConfig> localAppConfigProvider) {
    return new GuestPresenter_Factory(
        guestPresenterMembersInjector,
        userAuthorizationUseCaseProvider,
        localAppConfigProvider);
  }
}
