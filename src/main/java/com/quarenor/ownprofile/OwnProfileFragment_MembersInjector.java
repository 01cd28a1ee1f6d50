/*
 * Dagger members injector for OwnProfileFragment. It fills fields declared by the fragment's base
 * class and by the fragment itself, using four providers. injectMembers does the full pass: it
 * hands the two error-factory providers to the base-class injector, then sets toolbarHelper and
 * urlNavigator directly. The static inject methods each set a single field.
 */
package com.quarenor.ownprofile;

import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnProfileFragment_MembersInjector implements MembersInjector<OwnProfileFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<UrlNavigator> urlNavigatorProvider;

  /**
   * These asserts catch null providers only when assertions are enabled at runtime. Otherwise the
   * failure appears later, when get() is called on a null provider.
   */
  public OwnProfileFragment_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<UrlNavigator> urlNavigatorProvider) {  
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<OwnProfileFragment> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<UrlNavigator> urlNavigatorProvider) {  
      return new OwnProfileFragment_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider, toolbarHelperProvider, urlNavigatorProvider);
  }

  @Override
  public void injectMembers(OwnProfileFragment instance) {  
    // A null target is rejected before any provider is touched, so no get() call runs for that
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first. Each provider's get() is called once per injection, so a
    // provider that creates new objects gives each fragment its own instances.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.urlNavigator = urlNavigatorProvider.get();
  }

  public static void injectToolbarHelper(OwnProfileFragment instance, Provider<ToolbarHelper> toolbarHelperProvider) {  
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectUrlNavigator(OwnProfileFragment instance, Provider<UrlNavigator> urlNavigatorProvider) {  
    instance.urlNavigator = urlNavigatorProvider.get();
  }
}
