/*
 * Dagger members injector that fills the injectable fields of NotificationCenterFragment from five
 * providers. The error message and error bundle factory providers serve fields declared on
 * BaseMvpFragment and are applied through that class's injector helpers. The other three set the
 * fragment's React instance manager, toolbar helper and context decorator fields directly. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * the providers, and the static inject helpers let a single field be set on its own.
 */
package com.quarenor.notificationcenter;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationCenterFragment_MembersInjector implements MembersInjector<NotificationCenterFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  public NotificationCenterFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider, 
      Provider<ErrorBundleFactory> errorBundleFactoryProvider, 
      Provider<ReactInstanceManager> reactInstanceManagerProvider, 
      Provider<ToolbarHelper> toolbarHelperProvider, 
      Provider<ReactContextDecorator> contextDecoratorProvider) {  
    // These null checks are asserts and run only when Java assertions are enabled.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert reactInstanceManagerProvider != null;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
  }

  public static MembersInjector<NotificationCenterFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider, 
      Provider<ErrorBundleFactory> errorBundleFactoryProvider, 
      Provider<ReactInstanceManager> reactInstanceManagerProvider, 
      Provider<ToolbarHelper> toolbarHelperProvider, 
      Provider<ReactContextDecorator> contextDecoratorProvider) {  
    return new NotificationCenterFragment_MembersInjector(
        errorMessageFactoryProvider, 
        errorBundleFactoryProvider, 
        reactInstanceManagerProvider, 
        toolbarHelperProvider, 
        contextDecoratorProvider);
  }

  @Override
  public void injectMembers(NotificationCenterFragment instance) {
    // A null fragment fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set first, then this class's own fields; those fields have package
    // access, which is why this injector sits in the same package as the fragment.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * Sets only this one field from its provider, leaving every other field untouched.
   */
  public static void injectReactInstanceManager(NotificationCenterFragment instance, Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
  }

  public static void injectToolbarHelper(NotificationCenterFragment instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectContextDecorator(NotificationCenterFragment instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
