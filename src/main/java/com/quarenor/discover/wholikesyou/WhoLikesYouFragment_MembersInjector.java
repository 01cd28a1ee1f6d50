/*
 * Fills the injected fields of WhoLikesYouFragment from stored providers. The two error factories
 * go to the base fragment through its own injector, while the React instance manager, toolbar
 * helper and context decorator are assigned directly. injectMembers fills all five at once, and
 * each static method sets a single fragment field from the provider it is given.
 */
package com.quarenor.discover.wholikesyou;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhoLikesYouFragment_MembersInjector implements MembersInjector<WhoLikesYouFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  public WhoLikesYouFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    // These checks are Java asserts, so they run only when assertions are enabled; otherwise a
    // null provider is stored as is.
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
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<WhoLikesYouFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    return new WhoLikesYouFragment_MembersInjector(
        errorMessageFactoryProvider, 
        errorBundleFactoryProvider, 
        reactInstanceManagerProvider, 
        toolbarHelperProvider, 
        contextDecoratorProvider);
  }

  @Override
  public void injectMembers(WhoLikesYouFragment instance) {
    // Fails fast with an explicit message rather than on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this class's fields. get() is called on each
    // injection, so whether fragments share an instance depends on each provider's scope.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * Sets only this one field, for callers that inject fields one at a time.
   */
  public static void injectReactInstanceManager(
      WhoLikesYouFragment instance, Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
  }

  public static void injectToolbarHelper(
      WhoLikesYouFragment instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectContextDecorator(
      WhoLikesYouFragment instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
