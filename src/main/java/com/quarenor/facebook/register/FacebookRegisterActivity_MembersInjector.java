/*
 * Fills the injectable fields of a FacebookRegisterActivity from three providers. injectMembers
 * first sets the error message and error bundle factories through the base activity's injector,
 * then takes a CallbackManager from its provider. Each provider's get runs on every injection, so
 * whether instances are shared depends on the providers passed to create.
 */
package com.quarenor.facebook.register;

import com.facebook.CallbackManager;
import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookRegisterActivity_MembersInjector implements MembersInjector<FacebookRegisterActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<CallbackManager> callbackManagerProvider;

  public FacebookRegisterActivity_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<CallbackManager> callbackManagerProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at injection time.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert callbackManagerProvider != null;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  public static MembersInjector<FacebookRegisterActivity> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<CallbackManager> callbackManagerProvider) {  
      return new FacebookRegisterActivity_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider, callbackManagerProvider);
  }

  @Override
  public void injectMembers(FacebookRegisterActivity instance) {  
    // A null activity is rejected before any field is set, so no instance is left half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.callbackManager = callbackManagerProvider.get();
  }

  /**
   * Sets only the CallbackManager field, for callers that inject fields one at a time.
   */
  public static void injectCallbackManager(FacebookRegisterActivity instance, Provider<CallbackManager> callbackManagerProvider) {
    instance.callbackManager = callbackManagerProvider.get();
  }
}
