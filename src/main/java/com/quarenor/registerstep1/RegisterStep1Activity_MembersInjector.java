/*
 * Fills the injectable fields of a RegisterStep1Activity from three providers. Two fields
 * belonging to its base activity class are set through BaseMvpViewStateActivity_MembersInjector's
 * static helpers, and toolbarHelper is assigned directly. create and the constructor only store
 * the providers; injectMembers then does the work, asking each provider for a value again on every
 * call.
 */
package com.quarenor.registerstep1;

import com.quarenor.base.activity.BaseMvpViewStateActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterStep1Activity_MembersInjector implements MembersInjector<RegisterStep1Activity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public RegisterStep1Activity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {  
    // These checks run only when the JVM has assertions enabled; without that, a null provider is
    // stored and shows up only when injectMembers calls get() on it.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<RegisterStep1Activity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {  
    return new RegisterStep1Activity_MembersInjector(
        errorMessageFactoryProvider, errorBundleFactoryProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(RegisterStep1Activity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpViewStateActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpViewStateActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  /**
   * Sets only toolbarHelper, for callers that inject one field at a time; with a null instance,
   * the field assignment throws NullPointerException without the message injectMembers uses.
   */
  public static void injectToolbarHelper(RegisterStep1Activity instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }
}
