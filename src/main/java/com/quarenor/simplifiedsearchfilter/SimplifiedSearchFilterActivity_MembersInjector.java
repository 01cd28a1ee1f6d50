/*
 * Fills the injected fields of SimplifiedSearchFilterActivity from three providers. The two error
 * factories are set through the base activity's injector helpers, and the toolbar helper is set
 * directly. create and the constructor only store the providers. The toolbar provider is asked for
 * a value on each injectMembers call.
 */
package com.quarenor.simplifiedsearchfilter;

import com.quarenor.base.activity.BaseMvpLceViewStateActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimplifiedSearchFilterActivity_MembersInjector
    implements MembersInjector<SimplifiedSearchFilterActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public SimplifiedSearchFilterActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    // Java asserts run only when assertions are enabled, so without them a null provider passes
    // here and fails only when it is used.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<SimplifiedSearchFilterActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new SimplifiedSearchFilterActivity_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(SimplifiedSearchFilterActivity instance) {
    // A null activity fails at once with a message naming the cause, rather than at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpLceViewStateActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpLceViewStateActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  /**
   * Sets only the toolbar helper, without the base-class factories, and reads the provider again
   * on every call.
   */
  public static void injectToolbarHelper(SimplifiedSearchFilterActivity instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }
}
