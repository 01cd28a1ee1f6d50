/*
 * Fills an activity's injected fields from four providers, two through the base activity's
 * injector helpers and two by direct assignment. The static create method builds the injector.
 * injectMembers sets all four fields in one pass, and the two static inject methods set a single
 * field on their own. Each provider's get() runs at injection time, so whether a field gets a new
 * or a shared object depends on how that provider is bound.
 */
package com.quarenor.registerinvite;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.navigation.UrlNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterInviteActivity_MembersInjector implements MembersInjector<RegisterInviteActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<UrlNavigator> urlNavigatorProvider;
  private final Provider<ReactInstanceManager> mReactInstanceManagerProvider;

  public RegisterInviteActivity_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<UrlNavigator> urlNavigatorProvider, Provider<ReactInstanceManager> mReactInstanceManagerProvider) {  
    // These asserts run only when the JVM has assertions enabled. Without that, a null provider is
    // stored and fails later, when injection calls get() on it.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;  
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;  
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;  
    assert mReactInstanceManagerProvider != null;
    this.mReactInstanceManagerProvider = mReactInstanceManagerProvider;
  }

  public static MembersInjector<RegisterInviteActivity> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<UrlNavigator> urlNavigatorProvider, Provider<ReactInstanceManager> mReactInstanceManagerProvider) {  
      return new RegisterInviteActivity_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider, urlNavigatorProvider, mReactInstanceManagerProvider);
  }

  @Override
  public void injectMembers(RegisterInviteActivity instance) {  
    // A null target fails here with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's fields are filled first, then this activity's own two fields.
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.urlNavigator = urlNavigatorProvider.get();  
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
  }

  /**
   * Sets only this field and leaves the others untouched, calling get() once per call.
   */
  public static void injectUrlNavigator(RegisterInviteActivity instance, Provider<UrlNavigator> urlNavigatorProvider) {
    instance.urlNavigator = urlNavigatorProvider.get();
  }

  public static void injectMReactInstanceManager(RegisterInviteActivity instance, Provider<ReactInstanceManager> mReactInstanceManagerProvider) {
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
  }
}
