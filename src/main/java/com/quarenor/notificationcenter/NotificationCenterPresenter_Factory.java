/*
 * Dagger factory for NotificationCenterPresenter that holds a members injector and a use-case
 * provider. Each get call constructs a new presenter with a use case taken from the provider, then
 * runs the members injector on it, so constructor injection always happens before any field or
 * method injection.
 */
package com.quarenor.notificationcenter;

import com.quarenor.payment.PaymentDetailsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationCenterPresenter_Factory implements Factory<NotificationCenterPresenter> {
  private final MembersInjector<NotificationCenterPresenter> notificationCenterPresenterMembersInjector;

  private final Provider<PaymentDetailsUseCase> useCaseProvider;

  public NotificationCenterPresenter_Factory(
      MembersInjector<NotificationCenterPresenter> notificationCenterPresenterMembersInjector, 
      Provider<PaymentDetailsUseCase> useCaseProvider) {  
    assert notificationCenterPresenterMembersInjector != null;
    this.notificationCenterPresenterMembersInjector = notificationCenterPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NotificationCenterPresenter get() {  
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance, which lets construction and injection fit in one expression.
    return MembersInjectors.injectMembers(notificationCenterPresenterMembersInjector, new NotificationCenterPresenter(useCaseProvider.get()));
  }

  public static Factory<NotificationCenterPresenter> create(
      MembersInjector<NotificationCenterPresenter> notificationCenterPresenterMembersInjector, 
      Provider<PaymentDetailsUseCase> useCaseProvider) {  
    return new NotificationCenterPresenter_Factory(notificationCenterPresenterMembersInjector, useCaseProvider);
  }
}
