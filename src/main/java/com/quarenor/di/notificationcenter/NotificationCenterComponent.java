/*
 * Dagger subcomponent under NotificationCenterScope that injects a NotificationCenterFragment and
 * exposes a NotificationCenterPresenter. It uses NotificationCenterModule's scoped
 * PaymentDetailsUseCase binding.
 */
package com.quarenor.di.notificationcenter;

import com.quarenor.notificationcenter.NotificationCenterFragment;
import com.quarenor.notificationcenter.NotificationCenterPresenter;

import dagger.Subcomponent;

@NotificationCenterScope
@Subcomponent(modules = NotificationCenterModule.class)
public interface NotificationCenterComponent {
    void inject(NotificationCenterFragment fragment);

    NotificationCenterPresenter presenter();
}
