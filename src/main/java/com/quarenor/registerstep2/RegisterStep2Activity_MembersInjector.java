/*
 * Fills the injectable fields of a RegisterStep2Activity from three providers. create wraps the
 * providers in an injector, and injectMembers rejects a null instance. It then hands the
 * error-message and error-bundle factories to the base activity's injector helpers and assigns
 * toolbarHelper directly. Each call reads every provider once, so an unscoped provider gives each
 * injection its own instances.
 */
package com.quarenor.registerstep2;

import com.quarenor.base.activity.BaseMvpViewStateActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterStep2Activity_MembersInjector
    implements MembersInjector<RegisterStep2Activity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public RegisterStep2Activity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    // Java assert statements run only when assertions are enabled, so otherwise these null checks
    // do nothing.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<RegisterStep2Activity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new RegisterStep2Activity_MembersInjector(
        errorMessageFactoryProvider, errorBundleFactoryProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(RegisterStep2Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two base-class fields go through the base injector's static helpers, which take the
    // provider itself rather than its value.
    BaseMvpViewStateActivity_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpViewStateActivity_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  /**
   * Static helper for the one field declared on this activity; it calls get() on each use.
   */
  public static void injectToolbarHelper(
      RegisterStep2Activity instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }
}
