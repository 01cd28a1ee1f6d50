package com.quarenor.facebook.login;

import com.facebook.CallbackManager;
import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected fields: the two base-class factories first, then callbackManager.
 */
public final class FacebookLoginActivity_MembersInjector implements MembersInjector<FacebookLoginActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<CallbackManager> callbackManagerProvider;

  public FacebookLoginActivity_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<CallbackManager> callbackManagerProvider) {
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert callbackManagerProvider != null;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  public static MembersInjector<FacebookLoginActivity> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<CallbackManager> callbackManagerProvider) {
      return new FacebookLoginActivity_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider, callbackManagerProvider);
  }

  @Override
  public void injectMembers(FacebookLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.callbackManager = callbackManagerProvider.get();
  }

  /**
   * Sets only callbackManager and leaves the base-class factories as they are.
   */
  public static void injectCallbackManager(FacebookLoginActivity instance, Provider<CallbackManager> callbackManagerProvider) {
    instance.callbackManager = callbackManagerProvider.get();
  }
}
