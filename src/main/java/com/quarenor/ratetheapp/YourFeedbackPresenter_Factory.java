/*
 * Supplies YourFeedbackPresenter instances. get builds a new presenter from the use case the
 * provider returns, then runs the members injector on it before returning it. create is a static
 * shortcut for the constructor.
 */
package com.quarenor.ratetheapp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class YourFeedbackPresenter_Factory implements Factory<YourFeedbackPresenter> {
  private final MembersInjector<YourFeedbackPresenter> yourFeedbackPresenterMembersInjector;
  private final Provider<RateTheAppUseCase> rateTheAppUseCaseProvider;

  public YourFeedbackPresenter_Factory(
      MembersInjector<YourFeedbackPresenter> yourFeedbackPresenterMembersInjector,
      Provider<RateTheAppUseCase> rateTheAppUseCaseProvider) {  
    // These null checks run only when assertions are enabled.
    assert yourFeedbackPresenterMembersInjector != null;
    this.yourFeedbackPresenterMembersInjector = yourFeedbackPresenterMembersInjector;
    assert rateTheAppUseCaseProvider != null;
    this.rateTheAppUseCaseProvider = rateTheAppUseCaseProvider;
  }

  @Override
  public YourFeedbackPresenter get() {  
    // Each call yields a fresh presenter; the injector runs after construction, so fields it sets
    // are not yet filled while the constructor runs.
    return MembersInjectors.injectMembers(
        yourFeedbackPresenterMembersInjector,
        new YourFeedbackPresenter(rateTheAppUseCaseProvider.get()));
  }

  public static Factory<YourFeedbackPresenter> create(
      MembersInjector<YourFeedbackPresenter> yourFeedbackPresenterMembersInjector,
      Provider<RateTheAppUseCase> rateTheAppUseCaseProvider) {  
    return new YourFeedbackPresenter_Factory(yourFeedbackPresenterMembersInjector, rateTheAppUseCaseProvider);
  }
}
