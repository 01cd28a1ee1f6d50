/*
 * Fills a JobAutoCompleterActivity's injectable fields from three providers. The error message and
 * error bundle factories are passed to the base activity's injector helpers, and the toolbar
 * helper is fetched and assigned here directly. Every injectMembers call asks each provider again,
 * so the providers decide whether instances are shared. create simply wraps the constructor.
 */
package com.quarenor.jobautocompleter;

import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobAutoCompleterActivity_MembersInjector implements MembersInjector<JobAutoCompleterActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public JobAutoCompleterActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider is stored
    // silently and fails only when injectMembers uses it.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<JobAutoCompleterActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new JobAutoCompleterActivity_MembersInjector(
        errorMessageFactoryProvider, errorBundleFactoryProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(JobAutoCompleterActivity instance) {
    // The target is checked before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  /**
   * Sets only the toolbar helper field and does not check instance for null.
   */
  public static void injectToolbarHelper(
      JobAutoCompleterActivity instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }
}
