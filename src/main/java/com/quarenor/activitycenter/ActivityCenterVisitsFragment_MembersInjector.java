/*
 * Fills the injectable fields of an ActivityCenterVisitsFragment from five Providers handed in at
 * construction. The two base-fragment fields, the error message and error bundle factories, are
 * set through the static helpers of BaseMvpFragment_MembersInjector. The React instance manager,
 * toolbar helper and context decorator are assigned directly to the fragment's fields. Each
 * Provider is queried once per injectMembers call, so whether the fragment gets a shared or a
 * fresh object depends on that Provider.
 */
package com.quarenor.activitycenter;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCenterVisitsFragment_MembersInjector implements MembersInjector<ActivityCenterVisitsFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  /**
   * The asserts check only when JVM assertions are enabled; with them off, a null Provider is
   * stored and fails with a NullPointerException on its first get() inside injectMembers.
   */
  public ActivityCenterVisitsFragment_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<ReactInstanceManager> reactInstanceManagerProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ReactContextDecorator> contextDecoratorProvider) {  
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

  /**
   * Static entry point that returns a new injector over the given Providers; it does not validate
   * them beyond the constructor's asserts.
   */
  public static MembersInjector<ActivityCenterVisitsFragment> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<ReactInstanceManager> reactInstanceManagerProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ReactContextDecorator> contextDecoratorProvider) {  
      return new ActivityCenterVisitsFragment_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider, reactInstanceManagerProvider, toolbarHelperProvider, contextDecoratorProvider);
  }

  @Override
  public void injectMembers(ActivityCenterVisitsFragment instance) {  
    // A null fragment is rejected before any Provider is touched, so no Provider is queried for a
    // call that would fail anyway.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled first, through the base injector's helpers, which take the
    // Provider itself rather than a resolved value.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    // Each get() result is written straight into a field, so those three fields must stay visible
    // to this package.
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * The static single-field setters let another injector, such as one for a subclass, fill these
   * fields one at a time, the same way injectMembers reuses the base injector's helpers.
   */
  public static void injectReactInstanceManager(ActivityCenterVisitsFragment instance, Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
  }

  public static void injectToolbarHelper(ActivityCenterVisitsFragment instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectContextDecorator(ActivityCenterVisitsFragment instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
