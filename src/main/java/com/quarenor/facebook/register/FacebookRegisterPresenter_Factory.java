/*
 * Creates FacebookRegisterPresenter instances. get asks each of the four providers for a value and
 * passes the values to the presenter's constructor. It then runs the members injector on the new
 * presenter and returns it. Nothing is cached, so each get call builds a separate presenter and
 * asks the providers again. create is a static shorthand for the constructor.
 */
package com.quarenor.facebook.register;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.user.FacebookAuthorizeUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FacebookRegisterPresenter_Factory implements Factory<FacebookRegisterPresenter> {
  /**
   * Runs after construction, so any injection it performs sees a fully built presenter.
   */
  private final MembersInjector<FacebookRegisterPresenter> facebookRegisterPresenterMembersInjector;
  private final Provider<UrlNavigator> urlNavigatorProvider;
  private final Provider<RegistrationUseCase> registrationUseCaseProvider;
  private final Provider<FacebookAuthorizeUseCase> facebookAuthorizeUseCaseProvider;
  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public FacebookRegisterPresenter_Factory(MembersInjector<FacebookRegisterPresenter> facebookRegisterPresenterMembersInjector, Provider<UrlNavigator> urlNavigatorProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<FacebookAuthorizeUseCase> facebookAuthorizeUseCaseProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {  
    // These asserts run only when the JVM has assertions enabled. Without them a null argument is
    // stored and fails only when get uses it.
    assert facebookRegisterPresenterMembersInjector != null;
    this.facebookRegisterPresenterMembersInjector = facebookRegisterPresenterMembersInjector;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
    assert registrationUseCaseProvider != null;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    assert facebookAuthorizeUseCaseProvider != null;
    this.facebookAuthorizeUseCaseProvider = facebookAuthorizeUseCaseProvider;
    assert analyticsUseCaseProvider != null;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public FacebookRegisterPresenter get() {  
    // Provider values are taken in constructor parameter order: navigator, registration use case,
    // Facebook authorization use case, analytics use case.
    return MembersInjectors.injectMembers(facebookRegisterPresenterMembersInjector, new FacebookRegisterPresenter(urlNavigatorProvider.get(), registrationUseCaseProvider.get(), facebookAuthorizeUseCaseProvider.get(), analyticsUseCaseProvider.get()));
  }

  public static Factory<FacebookRegisterPresenter> create(MembersInjector<FacebookRegisterPresenter> facebookRegisterPresenterMembersInjector, Provider<UrlNavigator> urlNavigatorProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<FacebookAuthorizeUseCase> facebookAuthorizeUseCaseProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {  
      return new FacebookRegisterPresenter_Factory(facebookRegisterPresenterMembersInjector, urlNavigatorProvider, registrationUseCaseProvider, facebookAuthorizeUseCaseProvider, analyticsUseCaseProvider);
  }
}
