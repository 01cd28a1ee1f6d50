/*
 * Creates WebviewPresenter instances for dependency injection. Each get call builds a new
 * presenter from the current value of the PaymentDetailsUseCase provider. It then runs the members
 * injector on that presenter and returns the same instance.
 */
package com.quarenor.webview;

import com.quarenor.payment.PaymentDetailsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebviewPresenter_Factory implements Factory<WebviewPresenter> {
  private final MembersInjector<WebviewPresenter> webviewPresenterMembersInjector;
  private final Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider;

  public WebviewPresenter_Factory(
      MembersInjector<WebviewPresenter> webviewPresenterMembersInjector,
      Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider) {  
    // These checks run only when assertions are enabled.
    assert webviewPresenterMembersInjector != null;
    this.webviewPresenterMembersInjector = webviewPresenterMembersInjector;
    assert paymentDetailsUseCaseProvider != null;
    this.paymentDetailsUseCaseProvider = paymentDetailsUseCaseProvider;
  }

  @Override
  public WebviewPresenter get() {  
    // The presenter is constructed first and member injection runs second, so members are not yet
    // set inside the constructor.
    return MembersInjectors.injectMembers(
        webviewPresenterMembersInjector,
        new WebviewPresenter(paymentDetailsUseCaseProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<WebviewPresenter> create(
      MembersInjector<WebviewPresenter> webviewPresenterMembersInjector,
      Provider<PaymentDetailsUseCase> paymentDetailsUseCaseProvider) {  
      return new WebviewPresenter_Factory(
          webviewPresenterMembersInjector, paymentDetailsUseCaseProvider);
  }
}
