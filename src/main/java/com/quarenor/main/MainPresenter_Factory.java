/*
 * Supplies MainPresenter instances for dependency injection. Each get call pulls a user use case
 * and a promo use case from their providers and constructs a new presenter. It then passes the
 * presenter through the members injector before returning it.
 */
package com.quarenor.main;

import com.quarenor.promo.PromoUseCase;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PromoUseCase> promoUseCaseProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PromoUseCase> promoUseCaseProvider) {
    // These null checks are assert statements and do nothing unless assertions are enabled.
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert promoUseCaseProvider != null;
    this.promoUseCaseProvider = promoUseCaseProvider;
  }

  @Override
  public MainPresenter get() {
    // A new presenter is made on every call. Constructor arguments are supplied first, and field
    // injection runs afterward on the finished object.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector,
        new MainPresenter(
            userUseCaseProvider.get(),
            promoUseCaseProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PromoUseCase> promoUseCaseProvider) {
    return new MainPresenter_Factory(
        mainPresenterMembersInjector, userUseCaseProvider, promoUseCaseProvider);
  }
}
