/*
 * Fills an ExploreFragment's fields from eight Providers held in final fields. injectMembers first
 * sets the two base-class fields through BaseMvpFragment_MembersInjector, then the six fragment
 * fields, calling get() on each provider once per injection. The static create method only
 * forwards to the constructor. Each static injectX method sets a single field from a given
 * provider and leaves the others alone.
 */
package com.quarenor.explore;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<ReactContextDecorator> contextDecoratorProvider;
  private final Provider<UrlNavigator> urlNavigatorProvider;
  private final Provider<LocalAppConfig> localAppConfigProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;

  public ExploreFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later, at its get() call in injectMembers.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert reactInstanceManagerProvider != null;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
    assert localAppConfigProvider != null;
    this.localAppConfigProvider = localAppConfigProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
  }

  public static MembersInjector<ExploreFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    return new ExploreFragment_MembersInjector(
        errorMessageFactoryProvider,
        errorBundleFactoryProvider,
        reactInstanceManagerProvider,
        toolbarHelperProvider,
        contextDecoratorProvider,
        urlNavigatorProvider,
        localAppConfigProvider,
        localUserConfigProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    // Rejects null before any provider is queried, so nothing is fetched for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set first, through the base class injector's static helpers, with
    // the same two providers passed in.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
    // Each get() is evaluated per injection. Whether two fragments share an instance depends on
    // how the provider is bound, not on this class.
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
    instance.urlNavigator = urlNavigatorProvider.get();
    instance.localAppConfig = localAppConfigProvider.get();
    instance.localUserConfig = localUserConfigProvider.get();
  }

  /**
   * Sets only reactInstanceManager and calls get() once. It skips the null check that
   * injectMembers performs, so a null instance throws when the field is assigned.
   */
  public static void injectReactInstanceManager(
      ExploreFragment instance, Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
  }

  /**
   * Same pattern as above, for the toolbar helper field alone.
   */
  public static void injectToolbarHelper(
      ExploreFragment instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectContextDecorator(
      ExploreFragment instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * Same pattern, for the route navigator field that onCreateView reads.
   */
  public static void injectUrlNavigator(
      ExploreFragment instance, Provider<UrlNavigator> urlNavigatorProvider) {
    instance.urlNavigator = urlNavigatorProvider.get();
  }

  public static void injectLocalAppConfig(
      ExploreFragment instance, Provider<LocalAppConfig> localAppConfigProvider) {
    // Same pattern, for the app-wide stored flags field.
    instance.localAppConfig = localAppConfigProvider.get();
  }

  public static void injectLocalUserConfig(
      ExploreFragment instance, Provider<LocalUserConfig> localUserConfigProvider) {
    // Same pattern, for the per-user stored flags field.
    instance.localUserConfig = localUserConfigProvider.get();
  }
}
