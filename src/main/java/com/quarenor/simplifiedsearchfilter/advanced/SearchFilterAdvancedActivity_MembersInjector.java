/*
 * Fills the injected fields of SearchFilterAdvancedActivity from three providers: the error
 * message and error bundle factories are set through the base activity's injector helpers, and the
 * toolbar helper is assigned directly. create and the constructor only capture the providers, and
 * every injectMembers call asks each provider for a value afresh, so whether instances are shared
 * depends on the providers.
 */
package com.quarenor.simplifiedsearchfilter.advanced;

import com.quarenor.base.activity.BaseMvpLceViewStateActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFilterAdvancedActivity_MembersInjector implements MembersInjector<SearchFilterAdvancedActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public SearchFilterAdvancedActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider, 
      Provider<ErrorBundleFactory> errorBundleFactoryProvider, 
      Provider<ToolbarHelper> toolbarHelperProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise nothing here
    // rejects a null provider.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<SearchFilterAdvancedActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider, 
      Provider<ErrorBundleFactory> errorBundleFactoryProvider, 
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new SearchFilterAdvancedActivity_MembersInjector(
        errorMessageFactoryProvider, errorBundleFactoryProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(SearchFilterAdvancedActivity instance) {
    // A null activity fails here with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpLceViewStateActivity_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpLceViewStateActivity_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  /**
   * Sets only the toolbar helper, with no null check on instance.
   */
  public static void injectToolbarHelper(SearchFilterAdvancedActivity instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }
}
