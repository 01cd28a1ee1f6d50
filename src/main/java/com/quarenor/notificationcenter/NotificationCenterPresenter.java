/*
 * Presenter for the notification center fragment, created by Dagger with a PaymentDetailsUseCase
 * that it keeps in a final field; it declares no methods beyond those of BaseMvpRxPresenter.
 */
package com.quarenor.notificationcenter;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.payment.PaymentDetailsUseCase;

import javax.inject.Inject;

/**
 * Presenter for {@link NotificationCenterFragment}
 */
public class NotificationCenterPresenter extends BaseMvpRxPresenter<NotificationCenterView> {

    private final PaymentDetailsUseCase useCase;

    @Inject
    public NotificationCenterPresenter(PaymentDetailsUseCase useCase) {
        this.useCase = useCase;
    }

}
