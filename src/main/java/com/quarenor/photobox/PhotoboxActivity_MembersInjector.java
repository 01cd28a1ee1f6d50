/*
 * Fills the injected fields of a PhotoboxActivity from four providers supplied at construction.
 * injectMembers first sets the two error factories through the static helpers of
 * BaseMvpViewStateActivity_MembersInjector. It then assigns toolbarHelper and urlNavigator
 * directly, calling get on each provider at injection time. The static injectToolbarHelper and
 * injectUrlNavigator methods set one field each, for callers that inject fields individually.
 */
package com.quarenor.photobox;

import com.quarenor.base.activity.BaseMvpViewStateActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoboxActivity_MembersInjector
    implements MembersInjector<PhotoboxActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<UrlNavigator> urlNavigatorProvider;

  public PhotoboxActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the generic MembersInjector interface.
   */
  public static MembersInjector<PhotoboxActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new PhotoboxActivity_MembersInjector(
        errorMessageFactoryProvider,
        errorBundleFactoryProvider,
        toolbarHelperProvider,
        urlNavigatorProvider);
  }

  @Override
  public void injectMembers(PhotoboxActivity instance) {
    // Rejects a null target up front with a descriptive message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpViewStateActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpViewStateActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    // Providers are queried on every injection, so each call may get a new or a shared instance
    // depending on the provider's binding.
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.urlNavigator = urlNavigatorProvider.get();
  }

  public static void injectToolbarHelper(
      PhotoboxActivity instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectUrlNavigator(
      PhotoboxActivity instance, Provider<UrlNavigator> urlNavigatorProvider) {
    instance.urlNavigator = urlNavigatorProvider.get();
  }
}
