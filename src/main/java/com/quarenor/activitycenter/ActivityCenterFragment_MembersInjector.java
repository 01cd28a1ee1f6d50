/*
 * Fills the injectable fields of an ActivityCenterFragment from seven providers given at
 * construction. injectMembers hands the two error-factory providers to
 * BaseMvpFragment_MembersInjector so the base class fields are set first, then calls get() on each
 * of the other five providers and assigns the result to the field of the same name. The static
 * helpers set one field at a time from a provider the caller passes in, and they do not use any
 * state of an injector instance.
 */
package com.quarenor.activitycenter;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCenterFragment_MembersInjector
    implements MembersInjector<ActivityCenterFragment> {
  /**
   * Only the providers are held; no value is fetched until injectMembers or a static helper calls
   * get().
   */
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  private final Provider<LocalUserConfig> localUserConfigProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  public ActivityCenterFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    // The null checks are Java assert statements, so they only run when the JVM has assertions
    // enabled; otherwise a null provider is stored as is and the failure shows up at its first
    // get() call.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
    assert reactInstanceManagerProvider != null;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  /**
   * Returns a new injector with the same argument order as the constructor; the distinct generic
   * Provider types make a swapped argument fail at compile time.
   */
  public static MembersInjector<ActivityCenterFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new ActivityCenterFragment_MembersInjector(
        errorMessageFactoryProvider,
        errorBundleFactoryProvider,
        localUserConfigProvider,
        reactInstanceManagerProvider,
        contextDecoratorProvider,
        toolbarHelperProvider,
        urlNavigatorProvider);
  }

  @Override
  public void injectMembers(ActivityCenterFragment instance) {
    // A null fragment is rejected before any provider is touched, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are set through the base injector's static helpers before this class's
    // own fields are assigned.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
    // Each field takes the result of its own get() call at injection time, so calling
    // injectMembers again calls every provider again.
    instance.localUserConfig = localUserConfigProvider.get();
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.urlNavigator = urlNavigatorProvider.get();
  }

  /**
   * Each static helper sets a single field without an injector instance and reads its provider
   * once per call.
   */
  public static void injectLocalUserConfig(
      ActivityCenterFragment instance, Provider<LocalUserConfig> localUserConfigProvider) {
    instance.localUserConfig = localUserConfigProvider.get();
  }

  public static void injectReactInstanceManager(
      ActivityCenterFragment instance,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
  }

  public static void injectContextDecorator(
      ActivityCenterFragment instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  public static void injectToolbarHelper(
      ActivityCenterFragment instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectUrlNavigator(
      ActivityCenterFragment instance, Provider<UrlNavigator> urlNavigatorProvider) {
    instance.urlNavigator = urlNavigatorProvider.get();
  }
}
