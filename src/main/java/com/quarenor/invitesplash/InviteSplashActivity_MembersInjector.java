/*
 * Fills an InviteSplashActivity's injectable fields from three providers. The two error factories
 * go through the base activity's injector helpers, and the React instance manager is fetched and
 * assigned here directly. Each injectMembers call asks every provider again for a value. create is
 * a static shortcut for the constructor.
 */
package com.quarenor.invitesplash;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteSplashActivity_MembersInjector implements MembersInjector<InviteSplashActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  private final Provider<ReactInstanceManager> mReactInstanceManagerProvider;

  public InviteSplashActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> mReactInstanceManagerProvider) {
    // Java asserts run only when assertions are enabled, so a null provider can be stored here and
    // fail later, when injectMembers uses it.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert mReactInstanceManagerProvider != null;
    this.mReactInstanceManagerProvider = mReactInstanceManagerProvider;
  }

  public static MembersInjector<InviteSplashActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> mReactInstanceManagerProvider) {
    return new InviteSplashActivity_MembersInjector(
        errorMessageFactoryProvider, errorBundleFactoryProvider, mReactInstanceManagerProvider);
  }

  @Override
  public void injectMembers(InviteSplashActivity instance) {
    // The null check runs first, so no provider is queried when there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
  }

  /**
   * Sets only the React manager field and leaves the error factories alone. It has no null check
   * on instance, so a null activity ends in NullPointerException.
   */
  public static void injectMReactInstanceManager(
      InviteSplashActivity instance,
      Provider<ReactInstanceManager> mReactInstanceManagerProvider) {
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
  }
}
