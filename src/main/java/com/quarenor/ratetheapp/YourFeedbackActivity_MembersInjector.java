/*
 * Fills the injectable fields of a YourFeedbackActivity from three providers. create builds the
 * injector. injectMembers hands the error message and error bundle factory providers to
 * BaseMvpActivity_MembersInjector and then assigns toolbarHelper directly, while
 * injectToolbarHelper sets only that one field.
 */
package com.quarenor.ratetheapp;

import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class YourFeedbackActivity_MembersInjector implements MembersInjector<YourFeedbackActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public YourFeedbackActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {  
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider fails later, at injection.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<YourFeedbackActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {  
    return new YourFeedbackActivity_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(YourFeedbackActivity instance) {  
    // Rejects a null target explicitly before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    // Each injection calls get again, so whether activities share one helper depends on the
    // provider's scope.
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectToolbarHelper(YourFeedbackActivity instance, Provider<ToolbarHelper> toolbarHelperProvider) {  
    instance.toolbarHelper = toolbarHelperProvider.get();
  }
}
