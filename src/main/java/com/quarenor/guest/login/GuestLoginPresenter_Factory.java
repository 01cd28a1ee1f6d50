/*
 * Creates GuestLoginPresenter instances for the injector. It holds one provider for each
 * constructor argument plus a members injector for the field-injected contextDecorator. Each call
 * to get pulls a fresh value from every provider in constructor-parameter order, constructs the
 * presenter, and then runs field injection before returning it. The static create method is the
 * same as calling the constructor. The null checks are Java assert statements, so they run only
 * when the JVM has assertions enabled.
 */
package com.quarenor.guest.login;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.app.SplitTestUseCase;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.invites.InvitesUseCase;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.user.GetConfigUseCase;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.util.RSAEncryptor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuestLoginPresenter_Factory implements Factory<GuestLoginPresenter> {
  private final MembersInjector<GuestLoginPresenter> guestLoginPresenterMembersInjector;
  private final Provider<UrlNavigator> urlNavigatorProvider;
  private final Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider;
  private final Provider<FacebookAuthorizeUseCase> facebookAuthorizeUseCaseProvider;
  private final Provider<GcmRegisterUseCase> gcmRegisterUseCaseProvider;
  private final Provider<RSAEncryptor> encryptorProvider;
  private final Provider<LocalAppConfig> localAppConfigProvider;
  private final Provider<InvitesUseCase> invitesUseCaseProvider;
  private final Provider<SplitTestUseCase> splitTestUseCaseProvider;
  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public GuestLoginPresenter_Factory(
      MembersInjector<GuestLoginPresenter> guestLoginPresenterMembersInjector,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider,
      Provider<FacebookAuthorizeUseCase> facebookAuthorizeUseCaseProvider,
      Provider<GcmRegisterUseCase> gcmRegisterUseCaseProvider,
      Provider<RSAEncryptor> encryptorProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<InvitesUseCase> invitesUseCaseProvider,
      Provider<SplitTestUseCase> splitTestUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    // These checks are skipped unless assertions are turned on, so a null provider would otherwise
    // surface only when get is called.
    assert guestLoginPresenterMembersInjector != null;
    this.guestLoginPresenterMembersInjector = guestLoginPresenterMembersInjector;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
    assert userAuthorizationUseCaseProvider != null;
    this.userAuthorizationUseCaseProvider = userAuthorizationUseCaseProvider;
    assert facebookAuthorizeUseCaseProvider != null;
    this.facebookAuthorizeUseCaseProvider = facebookAuthorizeUseCaseProvider;
    assert gcmRegisterUseCaseProvider != null;
    this.gcmRegisterUseCaseProvider = gcmRegisterUseCaseProvider;
    assert encryptorProvider != null;
    this.encryptorProvider = encryptorProvider;
    assert localAppConfigProvider != null;
    this.localAppConfigProvider = localAppConfigProvider;
    assert invitesUseCaseProvider != null;
    this.invitesUseCaseProvider = invitesUseCaseProvider;
    assert splitTestUseCaseProvider != null;
    this.splitTestUseCaseProvider = splitTestUseCaseProvider;
    assert analyticsUseCaseProvider != null;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    assert getConfigUseCaseProvider != null;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public GuestLoginPresenter get() {
    // Construction comes before field injection, which is why contextDecorator is still null
    // inside the GuestLoginPresenter constructor. Each get call builds a new presenter rather than
    // reusing one.
    return MembersInjectors.injectMembers(
        guestLoginPresenterMembersInjector,
        new GuestLoginPresenter(
            urlNavigatorProvider.get(),
            userAuthorizationUseCaseProvider.get(),
            facebookAuthorizeUseCaseProvider.get(),
            gcmRegisterUseCaseProvider.get(),
            encryptorProvider.get(),
            localAppConfigProvider.get(),
            invitesUseCaseProvider.get(),
            splitTestUseCaseProvider.get(),
            analyticsUseCaseProvider.get(),
            getConfigUseCaseProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; it takes its arguments in the same order.
   */
  public static Factory<GuestLoginPresenter> create(
      MembersInjector<GuestLoginPresenter> guestLoginPresenterMembersInjector,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider,
      Provider<FacebookAuthorizeUseCase> facebookAuthorizeUseCaseProvider,
      Provider<GcmRegisterUseCase> gcmRegisterUseCaseProvider,
      Provider<RSAEncryptor> encryptorProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<InvitesUseCase> invitesUseCaseProvider,
      Provider<SplitTestUseCase> splitTestUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new GuestLoginPresenter_Factory(
        guestLoginPresenterMembersInjector,
        urlNavigatorProvider,
        userAuthorizationUseCaseProvider,
        facebookAuthorizeUseCaseProvider,
        gcmRegisterUseCaseProvider,
        encryptorProvider,
        localAppConfigProvider,
        invitesUseCaseProvider,
        splitTestUseCaseProvider,
        analyticsUseCaseProvider,
        getConfigUseCaseProvider);
  }
}
