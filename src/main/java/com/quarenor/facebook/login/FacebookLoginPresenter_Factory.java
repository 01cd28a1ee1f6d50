package com.quarenor.facebook.login;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.invites.InvitesUseCase;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.user.UserAuthorizationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a presenter from the providers' current values, then runs members injection on it.
 */
public final class FacebookLoginPresenter_Factory implements Factory<FacebookLoginPresenter> {
  private final MembersInjector<FacebookLoginPresenter> facebookLoginPresenterMembersInjector;
  private final Provider<FacebookAuthorizeUseCase> facebookAuthorizeUseCaseProvider;
  private final Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider;
  private final Provider<GcmRegisterUseCase> gcmRegisterUseCaseProvider;
  private final Provider<ReactContextDecorator> contextDecoratorProvider;
  private final Provider<UrlNavigator> urlNavigatorProvider;
  private final Provider<InvitesUseCase> invitesUseCaseProvider;
  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public FacebookLoginPresenter_Factory(MembersInjector<FacebookLoginPresenter> facebookLoginPresenterMembersInjector, Provider<FacebookAuthorizeUseCase> facebookAuthorizeUseCaseProvider, Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider, Provider<GcmRegisterUseCase> gcmRegisterUseCaseProvider, Provider<ReactContextDecorator> contextDecoratorProvider, Provider<UrlNavigator> urlNavigatorProvider, Provider<InvitesUseCase> invitesUseCaseProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    assert facebookLoginPresenterMembersInjector != null;
    this.facebookLoginPresenterMembersInjector = facebookLoginPresenterMembersInjector;
    assert facebookAuthorizeUseCaseProvider != null;
    this.facebookAuthorizeUseCaseProvider = facebookAuthorizeUseCaseProvider;
    assert userAuthorizationUseCaseProvider != null;
    this.userAuthorizationUseCaseProvider = userAuthorizationUseCaseProvider;
    assert gcmRegisterUseCaseProvider != null;
    this.gcmRegisterUseCaseProvider = gcmRegisterUseCaseProvider;
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
    assert invitesUseCaseProvider != null;
    this.invitesUseCaseProvider = invitesUseCaseProvider;
    assert analyticsUseCaseProvider != null;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public FacebookLoginPresenter get() {
    return MembersInjectors.injectMembers(facebookLoginPresenterMembersInjector, new FacebookLoginPresenter(facebookAuthorizeUseCaseProvider.get(), userAuthorizationUseCaseProvider.get(), gcmRegisterUseCaseProvider.get(), contextDecoratorProvider.get(), urlNavigatorProvider.get(), invitesUseCaseProvider.get(), analyticsUseCaseProvider.get()));
  }

  /**
   * Wraps the constructor.
   */
  public static Factory<FacebookLoginPresenter> create(MembersInjector<FacebookLoginPresenter> facebookLoginPresenterMembersInjector, Provider<FacebookAuthorizeUseCase> facebookAuthorizeUseCaseProvider, Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider, Provider<GcmRegisterUseCase> gcmRegisterUseCaseProvider, Provider<ReactContextDecorator> contextDecoratorProvider, Provider<UrlNavigator> urlNavigatorProvider, Provider<InvitesUseCase> invitesUseCaseProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
      return new FacebookLoginPresenter_Factory(facebookLoginPresenterMembersInjector, facebookAuthorizeUseCaseProvider, userAuthorizationUseCaseProvider, gcmRegisterUseCaseProvider, contextDecoratorProvider, urlNavigatorProvider, invitesUseCaseProvider, analyticsUseCaseProvider);
  }
}
