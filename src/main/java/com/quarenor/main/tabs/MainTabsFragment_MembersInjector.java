/*
 * Fills the injected fields of MainTabsFragment from five Dagger providers. The two factory
 * providers go through BaseMvpFragment_MembersInjector, so the base fragment's fields are set by
 * its own injector, and then the three fragment fields are assigned directly. create builds the
 * injector and injectMembers does the work. The static inject methods each set a single field for
 * callers that need only that one.
 */
package com.quarenor.main.tabs;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.util.bottomnavigation2.BottomNavigationHelper2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainTabsFragment_MembersInjector implements MembersInjector<MainTabsFragment> {
  /**
   * Providers are held, not resolved, so each provider's get runs again on every injectMembers
   * call.
   */
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  private final Provider<BottomNavigationHelper2> bottomNavigationHelperProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  public MainTabsFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<BottomNavigationHelper2> bottomNavigationHelperProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;  
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;  
    assert bottomNavigationHelperProvider != null;
    this.bottomNavigationHelperProvider = bottomNavigationHelperProvider;  
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;  
    assert reactInstanceManagerProvider != null;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
  }

  /**
   * Static entry point, equivalent to calling the constructor with the providers in this order.
   */
  public static MembersInjector<MainTabsFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<BottomNavigationHelper2> bottomNavigationHelperProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {  
    return new MainTabsFragment_MembersInjector(
        errorMessageFactoryProvider,
        errorBundleFactoryProvider,
        bottomNavigationHelperProvider,
        urlNavigatorProvider,
        reactInstanceManagerProvider);
  }

  @Override
  public void injectMembers(MainTabsFragment instance) {
    // A null target is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, through the base injector, and this fragment's own fields
    // after them.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
    instance.bottomNavigationHelper = bottomNavigationHelperProvider.get();
    instance.urlNavigator = urlNavigatorProvider.get();
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
  }

  /**
   * Sets just this one field from a single provider and leaves the others untouched.
   */
  public static void injectBottomNavigationHelper(
      MainTabsFragment instance, Provider<BottomNavigationHelper2> bottomNavigationHelperProvider) {
    instance.bottomNavigationHelper = bottomNavigationHelperProvider.get();
  }

  public static void injectUrlNavigator(
      MainTabsFragment instance, Provider<UrlNavigator> urlNavigatorProvider) {
    instance.urlNavigator = urlNavigatorProvider.get();
  }

  public static void injectReactInstanceManager(
      MainTabsFragment instance, Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
  }
}
