/*
 * Sets the injectable fields of an ActivityCenterMoreFragment from six providers given at
 * construction. injectMembers rejects a null fragment, hands the two error-factory providers to
 * BaseMvpFragment_MembersInjector for the base class fields, then assigns the result of get() from
 * each of the other four providers to the field of the same name. The static helpers do the same
 * for one field, using a provider the caller passes in.
 */
package com.quarenor.activitycenter;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCenterMoreFragment_MembersInjector
    implements MembersInjector<ActivityCenterMoreFragment> {
  /**
   * Only the providers are held; values are fetched at each injection and never at construction.
   */
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LocalUserConfig> localUserConfigProvider;

  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  public ActivityCenterMoreFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    // These are Java asserts, so they only check when assertions are enabled; otherwise a null
    // provider is kept and fails on its first get().
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert reactInstanceManagerProvider != null;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
  }

  /**
   * Returns a new injector; the argument order matches the constructor's, and the distinct
   * Provider types make a swapped argument a compile error.
   */
  public static MembersInjector<ActivityCenterMoreFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    return new ActivityCenterMoreFragment_MembersInjector(
        errorMessageFactoryProvider,
        errorBundleFactoryProvider,
        reactInstanceManagerProvider,
        toolbarHelperProvider,
        localUserConfigProvider,
        contextDecoratorProvider);
  }

  @Override
  public void injectMembers(ActivityCenterMoreFragment instance) {
    // A null fragment throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are set first, through the base injector's static helpers.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
    // Each assignment calls get() again, so a second injectMembers call fetches every value again.
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.localUserConfig = localUserConfigProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * Each static helper sets one field from the given provider without needing an injector
   * instance.
   */
  public static void injectReactInstanceManager(
      ActivityCenterMoreFragment instance,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
  }

  public static void injectToolbarHelper(
      ActivityCenterMoreFragment instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectLocalUserConfig(
      ActivityCenterMoreFragment instance, Provider<LocalUserConfig> localUserConfigProvider) {
    instance.localUserConfig = localUserConfigProvider.get();
  }

  public static void injectContextDecorator(
      ActivityCenterMoreFragment instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
