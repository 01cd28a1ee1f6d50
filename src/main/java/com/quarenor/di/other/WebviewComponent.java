/*
 * Subcomponent over WebviewModule that injects a WebviewActivity and exposes a presenter plus the
 * payment and rules use cases, both scoped to one component.
 */
package com.quarenor.di.other;

import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.rules.RulesUseCase;
import com.quarenor.webview.WebviewActivity;
import com.quarenor.webview.WebviewPresenter;

import dagger.Subcomponent;

@WebviewScope
@Subcomponent(modules = WebviewModule.class)
public interface WebviewComponent {
    void inject(WebviewActivity activity);
    WebviewPresenter presenter();
    PaymentDetailsUseCase providePaymentUseCase();
    RulesUseCase provideDiscoverUseCase();
}
