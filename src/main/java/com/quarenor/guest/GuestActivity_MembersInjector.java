/*
 * Dagger members injector for GuestActivity. It holds three providers and fills the activity's
 * fields in injectMembers. The two error factories are set through the base activity's injector
 * helpers, and the callback manager is set on the activity's own field. Each injection calls get()
 * on every provider once, so what is shared between activities depends on the providers' scoping.
 */
package com.quarenor.guest;

import com.facebook.CallbackManager;
import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestActivity_MembersInjector  implements MembersInjector<GuestActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<CallbackManager> callbackManagerProvider;

  public GuestActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider) {

    // These checks run only when JVM assertions are enabled.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert callbackManagerProvider != null;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  public static MembersInjector<GuestActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    return new GuestActivity_MembersInjector(
        errorMessageFactoryProvider, errorBundleFactoryProvider, callbackManagerProvider);
  }

  @Override
  public void injectMembers(GuestActivity instance) {
    // Fails fast with a clear message instead of a later NullPointerException inside a provider
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, then this class's own field.
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
    instance.callbackManager = callbackManagerProvider.get();
  }

  /**
   * Sets only the callback manager, for callers that inject that field on its own.
   */
  public static void injectCallbackManager(
      GuestActivity instance, Provider<CallbackManager> callbackManagerProvider) {
    instance.callbackManager = callbackManagerProvider.get();
  }
}
