/*
 * Builds GuestRegisterPresenter instances for the dependency injector. It holds one Provider per
 * constructor argument plus a members injector. Each get() call pulls a value from every provider
 * and constructs a new presenter with them in constructor order. The members injector then fills
 * the field-injected contextDecorator before the presenter is returned. create is a static
 * shortcut for the constructor.
 */
package com.quarenor.guest.register;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.SplitTestUseCase;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.user.GetConfigUseCase;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.util.RSAEncryptor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuestRegisterPresenter_Factory implements Factory<GuestRegisterPresenter> {
  /**
   * Applied after construction to set the presenter fields the constructor does not receive.
   */
  private final MembersInjector<GuestRegisterPresenter> guestRegisterPresenterMembersInjector;
  private final Provider<UrlNavigator> urlNavigatorProvider;
  private final Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider;
  private final Provider<FacebookAuthorizeUseCase> facebookAuthorizeUseCaseProvider;
  private final Provider<RegistrationUseCase> registrationUseCaseProvider;
  private final Provider<GetConfigUseCase> configUseCaseProvider;
  private final Provider<RSAEncryptor> encryptorProvider;
  private final Provider<LocalAppConfig> localAppConfigProvider;
  private final Provider<SplitTestUseCase> splitTestUseCaseProvider;
  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public GuestRegisterPresenter_Factory(
      MembersInjector<GuestRegisterPresenter> guestRegisterPresenterMembersInjector,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider,
      Provider<FacebookAuthorizeUseCase> facebookAuthorizeUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<GetConfigUseCase> configUseCaseProvider,
      Provider<RSAEncryptor> encryptorProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<SplitTestUseCase> splitTestUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null provider fails later, when get() calls it.
    assert guestRegisterPresenterMembersInjector != null;
    this.guestRegisterPresenterMembersInjector = guestRegisterPresenterMembersInjector;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
    assert userAuthorizationUseCaseProvider != null;
    this.userAuthorizationUseCaseProvider = userAuthorizationUseCaseProvider;
    assert facebookAuthorizeUseCaseProvider != null;
    this.facebookAuthorizeUseCaseProvider = facebookAuthorizeUseCaseProvider;
    assert registrationUseCaseProvider != null;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    assert configUseCaseProvider != null;
    this.configUseCaseProvider = configUseCaseProvider;
    assert encryptorProvider != null;
    this.encryptorProvider = encryptorProvider;
    assert localAppConfigProvider != null;
    this.localAppConfigProvider = localAppConfigProvider;
    assert splitTestUseCaseProvider != null;
    this.splitTestUseCaseProvider = splitTestUseCaseProvider;
    assert analyticsUseCaseProvider != null;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public GuestRegisterPresenter get() {
    // Arguments must keep the order and types of the presenter's constructor. Every get() asks
    // each provider again, so whether dependencies are shared depends on the providers, while the
    // presenter itself is always a new instance.
    return MembersInjectors.injectMembers(
        guestRegisterPresenterMembersInjector,
        new GuestRegisterPresenter(
            urlNavigatorProvider.get(),
            userAuthorizationUseCaseProvider.get(),
            facebookAuthorizeUseCaseProvider.get(),
            registrationUseCaseProvider.get(),
            configUseCaseProvider.get(),
            encryptorProvider.get(),
            localAppConfigProvider.get(),
            splitTestUseCaseProvider.get(),
            analyticsUseCaseProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the Factory interface type.
   */
  public static Factory<GuestRegisterPresenter> create(
      MembersInjector<GuestRegisterPresenter> guestRegisterPresenterMembersInjector,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider,
      Provider<FacebookAuthorizeUseCase> facebookAuthorizeUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<GetConfigUseCase> configUseCaseProvider,
      Provider<RSAEncryptor> encryptorProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<SplitTestUseCase> splitTestUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    return new GuestRegisterPresenter_Factory(
        guestRegisterPresenterMembersInjector,
        urlNavigatorProvider,
        userAuthorizationUseCaseProvider,
        facebookAuthorizeUseCaseProvider,
        registrationUseCaseProvider,
        configUseCaseProvider,
        encryptorProvider,
        localAppConfigProvider,
        splitTestUseCaseProvider,
        analyticsUseCaseProvider);
  }
}
