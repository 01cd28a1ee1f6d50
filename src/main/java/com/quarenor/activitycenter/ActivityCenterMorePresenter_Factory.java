/*
 * Produces a new ActivityCenterMorePresenter on each get(). It builds the presenter with a use
 * case fetched from the provider, then passes it to MembersInjectors.injectMembers with the stored
 * members injector, and that call returns the same instance once it has been injected.
 */
package com.quarenor.activitycenter;

import com.quarenor.payment.PaymentDetailsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityCenterMorePresenter_Factory implements Factory<ActivityCenterMorePresenter> {
  private final MembersInjector<ActivityCenterMorePresenter> activityCenterMorePresenterMembersInjector;

  private final Provider<PaymentDetailsUseCase> useCaseProvider;

  public ActivityCenterMorePresenter_Factory(
      MembersInjector<ActivityCenterMorePresenter> activityCenterMorePresenterMembersInjector, 
      Provider<PaymentDetailsUseCase> useCaseProvider) {
    assert activityCenterMorePresenterMembersInjector != null;
    this.activityCenterMorePresenterMembersInjector = activityCenterMorePresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ActivityCenterMorePresenter get() {
    // Construction comes before member injection, so fields set by the injector are not yet set
    // inside the constructor.
    return MembersInjectors.injectMembers(
        activityCenterMorePresenterMembersInjector, 
        new ActivityCenterMorePresenter(useCaseProvider.get()));
  }

  public static Factory<ActivityCenterMorePresenter> create(
      MembersInjector<ActivityCenterMorePresenter> activityCenterMorePresenterMembersInjector, 
      Provider<PaymentDetailsUseCase> useCaseProvider) {
    return new ActivityCenterMorePresenter_Factory(activityCenterMorePresenterMembersInjector, useCaseProvider);
  }
}
