/*
 * Dagger factory for OwnProfilePresenter. On each get() it constructs a presenter from the
 * authorization and settings providers. It then runs the members injector on that presenter, so
 * field-injected members are set before the instance is returned.
 */
package com.quarenor.ownprofile;

import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserAuthorizationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OwnProfilePresenter_Factory implements Factory<OwnProfilePresenter> {
  private final MembersInjector<OwnProfilePresenter> ownProfilePresenterMembersInjector;
  private final Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider;
  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  /**
   * These asserts check the injector and the providers for null only when the JVM has assertions
   * enabled.
   */
  public OwnProfilePresenter_Factory(MembersInjector<OwnProfilePresenter> ownProfilePresenterMembersInjector, Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider, Provider<SettingsUseCase> settingsUseCaseProvider) {  
    assert ownProfilePresenterMembersInjector != null;
    this.ownProfilePresenterMembersInjector = ownProfilePresenterMembersInjector;
    assert userAuthorizationUseCaseProvider != null;
    this.userAuthorizationUseCaseProvider = userAuthorizationUseCaseProvider;
    assert settingsUseCaseProvider != null;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public OwnProfilePresenter get() {  
    // Constructor injection happens first and member injection second.
    // MembersInjectors.injectMembers returns the same instance it was given, which is why its
    // result can be returned directly.
    return MembersInjectors.injectMembers(ownProfilePresenterMembersInjector, new OwnProfilePresenter(userAuthorizationUseCaseProvider.get(), settingsUseCaseProvider.get()));
  }

  public static Factory<OwnProfilePresenter> create(MembersInjector<OwnProfilePresenter> ownProfilePresenterMembersInjector, Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider, Provider<SettingsUseCase> settingsUseCaseProvider) {  
    return new OwnProfilePresenter_Factory(ownProfilePresenterMembersInjector, userAuthorizationUseCaseProvider, settingsUseCaseProvider);
  }
}
