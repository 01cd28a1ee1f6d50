/*
 * Declares a Dagger subcomponent in PaywallScope, built from PaywallModule. It injects a
 * PaywallActivity's members and exposes the presenter, the rules use case and the payment details
 * use case.
 */
package com.quarenor.di.other;

import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.paywall.PaywallActivity;
import com.quarenor.paywall.PaywallPresenter;
import com.quarenor.rules.RulesUseCase;

import dagger.Subcomponent;

@PaywallScope
@Subcomponent(
        modules = PaywallModule.class
)
public interface PaywallComponent {
    void inject(PaywallActivity paywallActivity);

    PaywallPresenter presenter();

    RulesUseCase provideRulesUseCase();

    PaymentDetailsUseCase providePaymentUseCase();
}
