/*
 * Dagger members injector that fills the injected fields of an InboxFragment from providers. The
 * base fragment's two error factory fields are delegated to BaseMvpFragment_MembersInjector, then
 * the fragment's own three fields are set. Each injection calls get() on every provider, so
 * scoping decides whether instances are shared.
 */
package com.quarenor.chat.inbox;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.toolbar.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled; otherwise a null
   * provider fails later, at the first injection.
   */
  public InboxFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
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
   * Static factory used in place of the constructor; it takes the same five providers in the same
   * order.
   */
  public static MembersInjector<InboxFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    return new InboxFragment_MembersInjector(
        errorMessageFactoryProvider,
        errorBundleFactoryProvider,
        reactInstanceManagerProvider,
        toolbarHelperProvider,
        contextDecoratorProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // Fails fast with a message instead of a bare field-access NullPointerException further down.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the subclass fields.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * Sets one field from its provider without building a whole injector; no null check is done on
   * instance here.
   */
  public static void injectReactInstanceManager(
      InboxFragment instance, Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
  }

  public static void injectToolbarHelper(
      InboxFragment instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectContextDecorator(
      InboxFragment instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
