/*
 * Fills a SimplifiedSearchFragment's injected fields from four providers. The two error factories
 * are set through BaseMvpFragment_MembersInjector, and toolbarHelper and urlNavigator are set
 * directly. create() and the constructor only capture the providers. Each injectMembers() call
 * asks every provider for a value again, so what gets set depends on each provider's scope. The
 * static helpers set one field each from a given provider.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimplifiedSearchFragment_MembersInjector implements MembersInjector<SimplifiedSearchFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  public SimplifiedSearchFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    // These asserts run only when Java assertions are enabled. Without them, a null provider is
    // stored and fails later, at get().
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<SimplifiedSearchFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new SimplifiedSearchFragment_MembersInjector(
        errorMessageFactoryProvider,
        errorBundleFactoryProvider,
        toolbarHelperProvider,
        urlNavigatorProvider);
  }

  @Override
  public void injectMembers(SimplifiedSearchFragment instance) {
    // Rejects a null fragment before any provider is queried, so no field is set when this throws.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own two fields.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(instance, this.errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(instance, this.errorBundleFactoryProvider);
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.urlNavigator = urlNavigatorProvider.get();
  }

  /**
   * Sets only toolbarHelper, calling get() on the provider once per call.
   */
  public static void injectToolbarHelper(
      SimplifiedSearchFragment instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectUrlNavigator(
      SimplifiedSearchFragment instance, Provider<UrlNavigator> urlNavigatorProvider) {
    instance.urlNavigator = urlNavigatorProvider.get();
  }
}
