/*
 * Builds a DetailsProfilePresenter for dependency injection. get pulls a UserUseCase and a
 * SettingsUseCase from their providers on each call, constructs the presenter, and passes it
 * through the members injector before returning it. create is a static shortcut for the
 * constructor, and the constructor checks each argument for null only when Java assertions are
 * enabled.
 */
package com.quarenor.ownprofile.details;

import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailsProfilePresenter_Factory implements Factory<DetailsProfilePresenter> {
  private final MembersInjector<DetailsProfilePresenter> detailsProfilePresenterMembersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  public DetailsProfilePresenter_Factory(
      MembersInjector<DetailsProfilePresenter> detailsProfilePresenterMembersInjector,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    assert detailsProfilePresenterMembersInjector != null;
    this.detailsProfilePresenterMembersInjector = detailsProfilePresenterMembersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert settingsUseCaseProvider != null;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public DetailsProfilePresenter get() {
    // Each call yields a new presenter, so reusing one across calls depends on whoever holds this
    // factory.
    return MembersInjectors.injectMembers(
        detailsProfilePresenterMembersInjector,
        new DetailsProfilePresenter(userUseCaseProvider.get(), settingsUseCaseProvider.get()));
  }

  public static Factory<DetailsProfilePresenter> create(
      MembersInjector<DetailsProfilePresenter> detailsProfilePresenterMembersInjector,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new DetailsProfilePresenter_Factory(
        detailsProfilePresenterMembersInjector, userUseCaseProvider, settingsUseCaseProvider);
  }
}
