/*
 * Builds EnforcerPresenter instances from one provider per constructor dependency, then runs the
 * members injector on each new presenter before returning it. The constructor and the static
 * create method only store the injector and providers. get does the work each time it is called,
 * so every call asks each provider for a value and creates a new presenter. The order of provider
 * calls in get must match the EnforcerPresenter constructor parameters, so adding or reordering a
 * dependency means changing the fields, constructor, create and get together.
 */
package com.quarenor.rules;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnforcerPresenter_Factory implements Factory<EnforcerPresenter> {
  /**
   * Applied to each presenter after construction, through MembersInjectors.injectMembers.
   */
  private final MembersInjector<EnforcerPresenter> enforcerPresenterMembersInjector;

  private final Provider<RulesUseCase> rulesUseCaseProvider;

  private final Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  private final Provider<LocalUserConfig> localUserConfigProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  private final Provider<PhotoUseCase> photoUseCaseProvider;

  private final Provider<SearchForPeopleUseCase> searchForPeopleUseCaseProvider;

  public EnforcerPresenter_Factory(
      MembersInjector<EnforcerPresenter> enforcerPresenterMembersInjector,
      Provider<RulesUseCase> rulesUseCaseProvider,
      Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<SearchForPeopleUseCase> searchForPeopleUseCaseProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when get calls it.
    assert enforcerPresenterMembersInjector != null;
    this.enforcerPresenterMembersInjector = enforcerPresenterMembersInjector;
    assert rulesUseCaseProvider != null;
    this.rulesUseCaseProvider = rulesUseCaseProvider;
    assert paymentDetailsUseCaseProvider != null;
    this.paymentDetailsUseCaseProvider = paymentDetailsUseCaseProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert getPersonDetailsUseCaseProvider != null;
    this.getPersonDetailsUseCaseProvider = getPersonDetailsUseCaseProvider;
    assert settingsUseCaseProvider != null;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    assert photoUseCaseProvider != null;
    this.photoUseCaseProvider = photoUseCaseProvider;
    assert searchForPeopleUseCaseProvider != null;
    this.searchForPeopleUseCaseProvider = searchForPeopleUseCaseProvider;
  }

  @Override
  public EnforcerPresenter get() {
    // Constructs the presenter with each provider's current value, in the constructor's parameter
    // order, and returns the instance that injectMembers returns. Whether a provider hands back a
    // shared or a new dependency is up to that provider.
    return MembersInjectors.injectMembers(
        enforcerPresenterMembersInjector,
        new EnforcerPresenter(
            rulesUseCaseProvider.get(),
            paymentDetailsUseCaseProvider.get(),
            urlNavigatorProvider.get(),
            localUserConfigProvider.get(),
            userUseCaseProvider.get(),
            getPersonDetailsUseCaseProvider.get(),
            settingsUseCaseProvider.get(),
            photoUseCaseProvider.get(),
            searchForPeopleUseCaseProvider.get()));
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order and
   * returning the factory typed as Factory<EnforcerPresenter>.
   */
  public static Factory<EnforcerPresenter> create(
      MembersInjector<EnforcerPresenter> enforcerPresenterMembersInjector,
      Provider<RulesUseCase> rulesUseCaseProvider,
      Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<SearchForPeopleUseCase> searchForPeopleUseCaseProvider) {
    return new EnforcerPresenter_Factory(
        enforcerPresenterMembersInjector,
        rulesUseCaseProvider,
        paymentDetailsUseCaseProvider,
        urlNavigatorProvider,
        localUserConfigProvider,
        userUseCaseProvider,
        getPersonDetailsUseCaseProvider,
        settingsUseCaseProvider,
        photoUseCaseProvider,
        searchForPeopleUseCaseProvider);
  }
}
