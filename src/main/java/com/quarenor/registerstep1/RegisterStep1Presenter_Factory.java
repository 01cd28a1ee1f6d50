/*
 * Creates RegisterStep1Presenter instances for Dagger. The constructor and create only store a
 * members injector and five providers. Each get() pulls a value from every provider, passes them
 * to the presenter constructor, then runs the members injector on the new object and returns it.
 * This class builds a new presenter on every get(); any sharing of instances comes from the
 * providers or a scope wrapped around it.
 */
package com.quarenor.registerstep1;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.SplitTestUseCase;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.registration.UserClusteringUseCase;
import com.quarenor.user.FacebookAuthorizeUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterStep1Presenter_Factory implements Factory<RegisterStep1Presenter> {
  private final MembersInjector<RegisterStep1Presenter> registerStep1PresenterMembersInjector;
  private final Provider<FacebookAuthorizeUseCase> facebookAuthorizeUseCaseProvider;
  private final Provider<UserClusteringUseCase> userClusteringUseCaseProvider;
  private final Provider<RegistrationUseCase> registrationUseCaseProvider;
  private final Provider<SplitTestUseCase> splitTestUseCaseProvider;
  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public RegisterStep1Presenter_Factory(
      MembersInjector<RegisterStep1Presenter> registerStep1PresenterMembersInjector,
      Provider<FacebookAuthorizeUseCase> facebookAuthorizeUseCaseProvider,
      Provider<UserClusteringUseCase> userClusteringUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<SplitTestUseCase> splitTestUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {  
    // These checks run only when the JVM has assertions enabled, so without them a null argument
    // is accepted here and shows up only when get() uses it.
    assert registerStep1PresenterMembersInjector != null;
    this.registerStep1PresenterMembersInjector = registerStep1PresenterMembersInjector;
    assert facebookAuthorizeUseCaseProvider != null;
    this.facebookAuthorizeUseCaseProvider = facebookAuthorizeUseCaseProvider;
    assert userClusteringUseCaseProvider != null;
    this.userClusteringUseCaseProvider = userClusteringUseCaseProvider;
    assert registrationUseCaseProvider != null;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    assert splitTestUseCaseProvider != null;
    this.splitTestUseCaseProvider = splitTestUseCaseProvider;
    assert analyticsUseCaseProvider != null;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public RegisterStep1Presenter get() {  
    // The provider values must line up with the presenter constructor's parameter list, where
    // facebookAuthorizeUseCase comes first and analyticsUseCase last.
    return MembersInjectors.injectMembers(registerStep1PresenterMembersInjector, new RegisterStep1Presenter(facebookAuthorizeUseCaseProvider.get(), userClusteringUseCaseProvider.get(), registrationUseCaseProvider.get(), splitTestUseCaseProvider.get(), analyticsUseCaseProvider.get()));
  }

  /**
   * A static entry point that does the same as calling the constructor with these six arguments.
   */
  public static Factory<RegisterStep1Presenter> create(
      MembersInjector<RegisterStep1Presenter> registerStep1PresenterMembersInjector,
      Provider<FacebookAuthorizeUseCase> facebookAuthorizeUseCaseProvider,
      Provider<UserClusteringUseCase> userClusteringUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<SplitTestUseCase> splitTestUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {  
    return new RegisterStep1Presenter_Factory(registerStep1PresenterMembersInjector, facebookAuthorizeUseCaseProvider, userClusteringUseCaseProvider, registrationUseCaseProvider, splitTestUseCaseProvider, analyticsUseCaseProvider);
  }
}
