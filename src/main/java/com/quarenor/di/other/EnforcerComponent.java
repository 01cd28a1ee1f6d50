/*
 * A Dagger subcomponent for the enforcer screen. It injects EnforcerActivity and exposes the
 * payment details use case and the presenter. It also exposes the RulesUseCase, under the accessor
 * name provideDiscoverUseCase.
 */
package com.quarenor.di.other;

import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.rules.EnforcerActivity;
import com.quarenor.rules.EnforcerPresenter;
import com.quarenor.rules.RulesUseCase;

import dagger.Subcomponent;

@EnforcerScope
@Subcomponent(modules = EnforcerModule.class)
public interface EnforcerComponent {

  void inject(EnforcerActivity activity);

  PaymentDetailsUseCase providePaymentUseCase();
  RulesUseCase provideDiscoverUseCase();
  EnforcerPresenter presenter();
}
