/*
 * Fills the injectable fields of a DiscoverFragment from four providers. The first two values go
 * to fields declared in the base MVP fragment and are set through that class's injector. The
 * toolbar helper and URL navigator are written directly into the fragment's own fields. Providers
 * are stored at construction and only queried when injectMembers or a static inject method runs,
 * so each injection gets whatever the provider returns at that moment.
 */
package com.quarenor.discover;

import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverFragment_MembersInjector
    implements MembersInjector<DiscoverFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  public DiscoverFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<DiscoverFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new DiscoverFragment_MembersInjector(
        errorMessageFactoryProvider,
        errorBundleFactoryProvider,
        toolbarHelperProvider,
        urlNavigatorProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the fragment's own, by passing the raw providers to
    // the base injector.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.urlNavigator = urlNavigatorProvider.get();
  }

  /**
   * Sets only the toolbar helper, for callers that inject one field at a time. Unlike
   * injectMembers it does no null check on the instance, so a null instance throws
   * NullPointerException on the field write.
   */
  public static void injectToolbarHelper(
      DiscoverFragment instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  /**
   * Same single-field pattern as injectToolbarHelper, for the URL navigator.
   */
  public static void injectUrlNavigator(
      DiscoverFragment instance, Provider<UrlNavigator> urlNavigatorProvider) {
    instance.urlNavigator = urlNavigatorProvider.get();
  }
}
