/*
 * Fills the injectable fields of a MainActivity from five providers. Two of them, the error
 * message and error bundle factories, are set through the base activity's injector helpers. The
 * URL navigator, React instance manager and callback manager are assigned directly. create builds
 * an injector, and injectMembers runs all five assignments with the base fields first. Each of the
 * three static inject methods sets one field from the provider it is given.
 */
package com.quarenor.main;

import com.facebook.CallbackManager;
import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.navigation.UrlNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  public MainActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    // These null checks are assert statements, so they do nothing unless assertions are enabled.
    // Otherwise a null provider only shows up later, as a NullPointerException inside
    // injectMembers.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
    assert reactInstanceManagerProvider != null;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    assert callbackManagerProvider != null;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    return new MainActivity_MembersInjector(
        errorMessageFactoryProvider,
        errorBundleFactoryProvider,
        urlNavigatorProvider,
        reactInstanceManagerProvider,
        callbackManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
    // Each get() call happens at injection time, so whether the activity receives a new or a
    // shared object depends on how the provider itself is scoped.
    instance.urlNavigator = urlNavigatorProvider.get();
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
    instance.callbackManager = callbackManagerProvider.get();
  }

  /**
   * Assigns only this field, with the same provider call that injectMembers makes.
   */
  public static void injectUrlNavigator(
      MainActivity instance, Provider<UrlNavigator> urlNavigatorProvider) {
    instance.urlNavigator = urlNavigatorProvider.get();
  }

  public static void injectReactInstanceManager(
      MainActivity instance, Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
  }

  public static void injectCallbackManager(
      MainActivity instance, Provider<CallbackManager> callbackManagerProvider) {
    instance.callbackManager = callbackManagerProvider.get();
  }
}
