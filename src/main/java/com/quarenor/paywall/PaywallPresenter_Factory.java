/*
 * Builds a PaywallPresenter for dependency injection: each get() pulls a value from six providers,
 * passes them to the presenter's constructor and then runs the members injector over the new
 * instance. The providers are stored once at construction and shared by every later get() call, so
 * the factory keeps no presenter of its own and creates a new one on each request.
 */
package com.quarenor.paywall;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.rules.RulesUseCase;
import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaywallPresenter_Factory implements Factory<PaywallPresenter> {
  /**
   * Applied after construction to fill whatever injectable fields or methods PaywallPresenter
   * declares; constructor arguments come only from the six providers below.
   */
  private final MembersInjector<PaywallPresenter> paywallPresenterMembersInjector;

  private final Provider<RulesUseCase> rulesUseCaseProvider;

  private final Provider<LocalUserConfig> localUserConfigProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  private final Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<SearchForPeopleUseCase> searchForPeopleUseCaseProvider;

  public PaywallPresenter_Factory(
      MembersInjector<PaywallPresenter> paywallPresenterMembersInjector,
      Provider<RulesUseCase> rulesUseCaseProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<SearchForPeopleUseCase> searchForPeopleUseCaseProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, inside get().
    assert paywallPresenterMembersInjector != null;
    this.paywallPresenterMembersInjector = paywallPresenterMembersInjector;
    assert rulesUseCaseProvider != null;
    this.rulesUseCaseProvider = rulesUseCaseProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
    assert settingsUseCaseProvider != null;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    assert paymentDetailsUseCaseProvider != null;
    this.paymentDetailsUseCaseProvider = paymentDetailsUseCaseProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert searchForPeopleUseCaseProvider != null;
    this.searchForPeopleUseCaseProvider = searchForPeopleUseCaseProvider;
  }

  @Override
  public PaywallPresenter get() {
    // Provider values are fetched in constructor-argument order before the presenter exists, and
    // injectMembers runs afterwards, so members are not yet injected while the constructor runs.
    return MembersInjectors.injectMembers(
        paywallPresenterMembersInjector,
        new PaywallPresenter(
            rulesUseCaseProvider.get(),
            localUserConfigProvider.get(),
            settingsUseCaseProvider.get(),
            paymentDetailsUseCaseProvider.get(),
            userUseCaseProvider.get(),
            searchForPeopleUseCaseProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory behind the Factory
   * interface.
   */
  public static Factory<PaywallPresenter> create(
      MembersInjector<PaywallPresenter> paywallPresenterMembersInjector,
      Provider<RulesUseCase> rulesUseCaseProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<SearchForPeopleUseCase> searchForPeopleUseCaseProvider) {
    return new PaywallPresenter_Factory(
        paywallPresenterMembersInjector,
        rulesUseCaseProvider,
        localUserConfigProvider,
        settingsUseCaseProvider,
        paymentDetailsUseCaseProvider,
        userUseCaseProvider,
        searchForPeopleUseCaseProvider);
  }
}
