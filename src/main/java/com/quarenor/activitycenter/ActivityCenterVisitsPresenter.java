/*
 * Holds a PaymentDetailsUseCase received through constructor injection, and otherwise relies on
 * what BaseMvpRxPresenter supplies.
 */
package com.quarenor.activitycenter;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.payment.PaymentDetailsUseCase;

import javax.inject.Inject;

public class ActivityCenterVisitsPresenter extends BaseMvpRxPresenter<ActivityCenterVisitsView> {

  private final PaymentDetailsUseCase useCase;

  @Inject
  public ActivityCenterVisitsPresenter(PaymentDetailsUseCase useCase) {
    this.useCase = useCase;
  }




}
