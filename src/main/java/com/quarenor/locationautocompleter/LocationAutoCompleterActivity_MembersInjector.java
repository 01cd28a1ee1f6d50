/*
 * Dagger members injector for the autocompleter activity. It holds three providers, and each
 * injectMembers call takes a fresh get() from every one of them. The two error factories are
 * filled through the base activity's injector and the toolbar helper is set directly. The static
 * injectToolbarHelper sets only that one field from the provider it is given.
 */
package com.quarenor.locationautocompleter;

import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAutoCompleterActivity_MembersInjector implements MembersInjector<LocationAutoCompleterActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public LocationAutoCompleterActivity_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<ToolbarHelper> toolbarHelperProvider) {  
    assert errorMessageFactoryProvider != null;
    // Only the provider references are kept here; no instance is requested until injection.
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<LocationAutoCompleterActivity> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<ToolbarHelper> toolbarHelperProvider) {  
      return new LocationAutoCompleterActivity_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(LocationAutoCompleterActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first through the base injector, then this activity's own
    // field.
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectToolbarHelper(LocationAutoCompleterActivity instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }
}
