/*
 * Presenter that holds a PaymentDetailsUseCase given through constructor injection and adds no
 * methods of its own.
 */
package com.quarenor.activitycenter;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.payment.PaymentDetailsUseCase;

import javax.inject.Inject;

public class ActivityCenterMorePresenter extends BaseMvpRxPresenter<ActivityCenterMoreView> {


  private final PaymentDetailsUseCase useCase;

  @Inject public ActivityCenterMorePresenter(PaymentDetailsUseCase useCase) {
    this.useCase = useCase;
  }
}
