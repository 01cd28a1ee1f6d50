/*
 * Builds OwnSocialProfilePresenter instances. Each get call asks the three providers for the
 * constructor arguments, creates a presenter, runs the members injector on it and returns it.
 * create is a static shorthand for the constructor, with the same argument order.
 */
package com.quarenor.socialprofiles.own;

import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OwnSocialProfilePresenter_Factory implements Factory<OwnSocialProfilePresenter> {
  private final MembersInjector<OwnSocialProfilePresenter> ownSocialProfilePresenterMembersInjector;

  /**
   * Provider order matches the presenter constructor: authorization use case, then settings, then
   * user proxy.
   */
  private final Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  private final Provider<UserProxy> userProxyProvider;

  public OwnSocialProfilePresenter_Factory(
      MembersInjector<OwnSocialProfilePresenter> ownSocialProfilePresenterMembersInjector,
      Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<UserProxy> userProxyProvider) {
    // These asserts run only with assertions enabled, so otherwise a null argument goes unnoticed
    // until get.
    assert ownSocialProfilePresenterMembersInjector != null;
    this.ownSocialProfilePresenterMembersInjector = ownSocialProfilePresenterMembersInjector;
    assert userAuthorizationUseCaseProvider != null;
    this.userAuthorizationUseCaseProvider = userAuthorizationUseCaseProvider;
    assert settingsUseCaseProvider != null;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
  }

  @Override
  public OwnSocialProfilePresenter get() {
    // Providers are read on every call and nothing is cached, so each get returns a new presenter;
    // the members injector runs only after the constructor has finished.
    return MembersInjectors.injectMembers(
        ownSocialProfilePresenterMembersInjector,
        new OwnSocialProfilePresenter(
            userAuthorizationUseCaseProvider.get(),
            settingsUseCaseProvider.get(),
            userProxyProvider.get()));
  }

  public static Factory<OwnSocialProfilePresenter> create(
      MembersInjector<OwnSocialProfilePresenter> ownSocialProfilePresenterMembersInjector,
      Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<UserProxy> userProxyProvider) {
    return new OwnSocialProfilePresenter_Factory(
        ownSocialProfilePresenterMembersInjector,
        userAuthorizationUseCaseProvider,
        settingsUseCaseProvider,
        userProxyProvider);
  }
}
