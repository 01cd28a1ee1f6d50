/*
 * Builds ActivityCenterVisitsPresenter instances on demand. Each get() constructs a presenter
 * around a use case taken from its Provider, then passes it through a MembersInjector for field
 * injection before returning it.
 */
package com.quarenor.activitycenter;

import com.quarenor.payment.PaymentDetailsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityCenterVisitsPresenter_Factory implements Factory<ActivityCenterVisitsPresenter> {
  private final MembersInjector<ActivityCenterVisitsPresenter> activityCenterVisitsPresenterMembersInjector;
  private final Provider<PaymentDetailsUseCase> useCaseProvider;

  /**
   * The asserts run only with JVM assertions enabled. Otherwise a null use case Provider is stored
   * and only fails, as a NullPointerException, when get() is called.
   */
  public ActivityCenterVisitsPresenter_Factory(MembersInjector<ActivityCenterVisitsPresenter> activityCenterVisitsPresenterMembersInjector, Provider<PaymentDetailsUseCase> useCaseProvider) {  
    assert activityCenterVisitsPresenterMembersInjector != null;
    this.activityCenterVisitsPresenterMembersInjector = activityCenterVisitsPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ActivityCenterVisitsPresenter get() {  
    // Constructor injection comes first. MembersInjectors.injectMembers then applies the injector
    // to that same instance and returns it. Nothing is cached here, so each call returns a new
    // presenter.
    return MembersInjectors.injectMembers(activityCenterVisitsPresenterMembersInjector, new ActivityCenterVisitsPresenter(useCaseProvider.get()));
  }

  public static Factory<ActivityCenterVisitsPresenter> create(MembersInjector<ActivityCenterVisitsPresenter> activityCenterVisitsPresenterMembersInjector, Provider<PaymentDetailsUseCase> useCaseProvider) {  
      return new ActivityCenterVisitsPresenter_Factory(activityCenterVisitsPresenterMembersInjector, useCaseProvider);
  }
}
