/*
 * Sets the five injectable fields of OwnSocialProfileFragment from providers given at
 * construction. injectMembers first fills the two error factories through the base fragment's
 * injector, then assigns the React instance manager, toolbar helper and context decorator
 * directly. The static inject methods each set one field and can be called without an injector
 * instance.
 */
package com.quarenor.socialprofiles.own;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnSocialProfileFragment_MembersInjector implements MembersInjector<OwnSocialProfileFragment> {
  /**
   * Providers are stored rather than values; each is queried only when injection happens, so
   * whether repeated injections see the same object depends on the provider.
   */
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  public OwnSocialProfileFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    // These asserts check only when assertions are enabled; with them off a null provider is kept
    // and fails later at get.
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
  }

  /**
   * Only forwards to the constructor, so argument order must match it.
   */
  public static MembersInjector<OwnSocialProfileFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    return new OwnSocialProfileFragment_MembersInjector(
        errorMessageFactoryProvider,
        errorBundleFactoryProvider,
        reactInstanceManagerProvider,
        toolbarHelperProvider,
        contextDecoratorProvider);
  }

  @Override
  public void injectMembers(OwnSocialProfileFragment instance) {
    // A null instance throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The error factories belong to the base fragment, so they are set through its injector rather
    // than by direct field writes.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
    // Direct writes work because these fields are package-private and this class shares the
    // fragment's package.
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * Calls the provider on every invocation and overwrites any existing value; a null instance
   * throws NullPointerException.
   */
  public static void injectReactInstanceManager(
      OwnSocialProfileFragment instance,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
  }

  public static void injectToolbarHelper(
      OwnSocialProfileFragment instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectContextDecorator(
      OwnSocialProfileFragment instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
