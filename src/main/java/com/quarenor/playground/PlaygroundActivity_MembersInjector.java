/*
 * Dagger members injector that fills a PlaygroundActivity's injected fields from four providers. A
 * component builds it once through create or the constructor, then calls injectMembers on each
 * activity instance. The two error factories are injected through BaseMvpActivity_MembersInjector,
 * while the React instance manager and context decorator are assigned directly. The static inject
 * methods each set one field, for callers that inject fields one at a time.
 */
package com.quarenor.playground;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.react.ReactContextDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaygroundActivity_MembersInjector
    implements MembersInjector<PlaygroundActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ReactInstanceManager> mReactInstanceManagerProvider;
  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  public PlaygroundActivity_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> mReactInstanceManagerProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when get() is called on it.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert mReactInstanceManagerProvider != null;
    this.mReactInstanceManagerProvider = mReactInstanceManagerProvider;
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
  }

  public static MembersInjector<PlaygroundActivity> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> mReactInstanceManagerProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    return new PlaygroundActivity_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider, mReactInstanceManagerProvider, contextDecoratorProvider);
  }

  @Override
  public void injectMembers(PlaygroundActivity instance) {
    // Null instances are rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, through the base injector's static helpers, which take the
    // provider itself rather than a value.
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    // get() is called on every injection, so whether activities share one instance depends on the
    // provider's scoping.
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * Each static setter calls its provider once and writes one field, without the null check that
   * injectMembers makes.
   */
  public static void injectMReactInstanceManager(PlaygroundActivity instance, Provider<ReactInstanceManager> mReactInstanceManagerProvider) {
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
  }

  public static void injectContextDecorator(PlaygroundActivity instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
