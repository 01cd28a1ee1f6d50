/*
 * Fills a PhotoPickerFragment's fields from six Providers held in final fields. injectMembers sets
 * the two base-class fields through BaseMvpFragment_MembersInjector, then the four fragment
 * fields, calling get() on each provider once per injection. create only forwards to the
 * constructor. The static injectX methods each set one field from a given provider.
 */
package com.quarenor.explore;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoPickerFragment_MembersInjector implements MembersInjector<PhotoPickerFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<ReactContextDecorator> contextDecoratorProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;

  public PhotoPickerFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    // Takes effect only with JVM assertions enabled. Otherwise a null provider surfaces at its
    // get() call.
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
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
  }

  public static MembersInjector<PhotoPickerFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider,
      Provider<LocalUserConfig> localUserConfigProvider) {
    return new PhotoPickerFragment_MembersInjector(
        errorMessageFactoryProvider,
        errorBundleFactoryProvider,
        reactInstanceManagerProvider,
        toolbarHelperProvider,
        contextDecoratorProvider,
        localUserConfigProvider);
  }

  @Override
  public void injectMembers(PhotoPickerFragment instance) {
    // Checked before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set first, through the base class injector.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
    // Whether repeated injections share an instance depends on the provider's binding.
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
    instance.localUserConfig = localUserConfigProvider.get();
  }

  /**
   * Sets one field only and has no null check on the instance.
   */
  public static void injectReactInstanceManager(
      PhotoPickerFragment instance, Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
  }

  public static void injectToolbarHelper(
      PhotoPickerFragment instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectContextDecorator(
      PhotoPickerFragment instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * Same pattern, for the per-user config field read in onCreateView.
   */
  public static void injectLocalUserConfig(
      PhotoPickerFragment instance, Provider<LocalUserConfig> localUserConfigProvider) {
    instance.localUserConfig = localUserConfigProvider.get();
  }
}
