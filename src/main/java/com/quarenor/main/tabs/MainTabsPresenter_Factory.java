/*
 * Builds MainTabsPresenter instances for Dagger. Each get call pulls one value from each of the
 * five use case providers and passes them to the constructor in its parameter order. It then runs
 * the members injector on the new presenter before returning it. create is a static shortcut for
 * the constructor.
 */
package com.quarenor.main.tabs;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.promo.PromoUseCase;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainTabsPresenter_Factory implements Factory<MainTabsPresenter> {
  /**
   * Applied after construction, to fill any injected fields that the constructor does not take.
   */
  private final MembersInjector<MainTabsPresenter> mainTabsPresenterMembersInjector;

  private final Provider<CountersUseCase> countersUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  private final Provider<PromoUseCase> promoUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public MainTabsPresenter_Factory(
      MembersInjector<MainTabsPresenter> mainTabsPresenterMembersInjector,
      Provider<CountersUseCase> countersUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<PromoUseCase> promoUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {  
    // Checked only when Java assertions are enabled.
    assert mainTabsPresenterMembersInjector != null;
    this.mainTabsPresenterMembersInjector = mainTabsPresenterMembersInjector;  
    assert countersUseCaseProvider != null;
    this.countersUseCaseProvider = countersUseCaseProvider;  
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;  
    assert settingsUseCaseProvider != null;
    this.settingsUseCaseProvider = settingsUseCaseProvider;  
    assert promoUseCaseProvider != null;
    this.promoUseCaseProvider = promoUseCaseProvider;  
    assert analyticsUseCaseProvider != null;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public MainTabsPresenter get() {
    // Nothing is cached here: every call builds a new presenter and asks each provider again.
    // Whether those providers hand back shared use cases is up to them.
    return MembersInjectors.injectMembers(
        mainTabsPresenterMembersInjector,
        new MainTabsPresenter(
            countersUseCaseProvider.get(),
            userUseCaseProvider.get(),
            settingsUseCaseProvider.get(),
            promoUseCaseProvider.get(),
            analyticsUseCaseProvider.get()));
  }

  /**
   * Argument order must match the constructor, since all six parameters are passed straight
   * through.
   */
  public static Factory<MainTabsPresenter> create(
      MembersInjector<MainTabsPresenter> mainTabsPresenterMembersInjector,
      Provider<CountersUseCase> countersUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<PromoUseCase> promoUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {  
    return new MainTabsPresenter_Factory(
        mainTabsPresenterMembersInjector,
        countersUseCaseProvider,
        userUseCaseProvider,
        settingsUseCaseProvider,
        promoUseCaseProvider,
        analyticsUseCaseProvider);
  }
}
