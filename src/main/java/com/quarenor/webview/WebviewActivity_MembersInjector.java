/*
 * Fills the injectable fields of a WebviewActivity from five providers, one per dependency. The
 * constructor, or create, captures the providers once; each injectMembers call then asks every
 * provider for a fresh value, so whether instances are shared depends on the providers themselves.
 * The two error factories go through BaseMvpActivity_MembersInjector for the base-class fields,
 * and the three WebviewActivity fields are assigned directly. The static inject methods each set
 * one field, for callers that need only a single dependency.
 */
package com.quarenor.webview;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.net.JavaScriptApi;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebviewActivity_MembersInjector implements MembersInjector<WebviewActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<JavaScriptApi> javaScriptApiProvider;
  private final Provider<BillingProcessor> billingProcessorProvider;

  public WebviewActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider, 
      Provider<ErrorBundleFactory> errorBundleFactoryProvider, 
      Provider<ToolbarHelper> toolbarHelperProvider, 
      Provider<JavaScriptApi> javaScriptApiProvider, 
      Provider<BillingProcessor> billingProcessorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails only when it is first used.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert javaScriptApiProvider != null;
    this.javaScriptApiProvider = javaScriptApiProvider;
    assert billingProcessorProvider != null;
    this.billingProcessorProvider = billingProcessorProvider;
  }

  public static MembersInjector<WebviewActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider, 
      Provider<ErrorBundleFactory> errorBundleFactoryProvider, 
      Provider<ToolbarHelper> toolbarHelperProvider, 
      Provider<JavaScriptApi> javaScriptApiProvider, 
      Provider<BillingProcessor> billingProcessorProvider) {  
      return new WebviewActivity_MembersInjector(
          errorMessageFactoryProvider, 
          errorBundleFactoryProvider, 
          toolbarHelperProvider, 
          javaScriptApiProvider, 
          billingProcessorProvider);
  }

  @Override
  public void injectMembers(WebviewActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are delegated to the base injector and are set before this class's own
    // three fields.
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(
            instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(
            instance, errorBundleFactoryProvider);
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.javaScriptApi = javaScriptApiProvider.get();
    instance.billingProcessor = billingProcessorProvider.get();
  }

  /**
   * Calls the provider once and sets only the toolbar helper; all other fields are left unchanged.
   */
  public static void injectToolbarHelper(WebviewActivity instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectJavaScriptApi(WebviewActivity instance, Provider<JavaScriptApi> javaScriptApiProvider) {
    instance.javaScriptApi = javaScriptApiProvider.get();
  }

  public static void injectBillingProcessor(WebviewActivity instance, Provider<BillingProcessor> billingProcessorProvider) {
    instance.billingProcessor = billingProcessorProvider.get();
  }
}
