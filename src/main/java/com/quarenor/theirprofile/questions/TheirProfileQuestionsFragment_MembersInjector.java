/*
 * Fills the questions fragment's dependencies from Dagger providers. The two error factories are
 * set through the base fragment's injector helpers, and the React instance manager and context
 * decorator are set by writing fields directly. The direct writes work because those fields are
 * package-private and this class is in the same package. Each injectMembers call asks the React
 * and decorator providers for a value again, so any sharing of instances depends on the providers.
 * The static inject methods set a single field for callers that inject fields one at a time.
 */
package com.quarenor.theirprofile.questions;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.react.ReactContextDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheirProfileQuestionsFragment_MembersInjector implements MembersInjector<TheirProfileQuestionsFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;
  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  public TheirProfileQuestionsFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException during injection.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert reactInstanceManagerProvider != null;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
  }

  public static MembersInjector<TheirProfileQuestionsFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    // Static shortcut that only forwards the four providers to the constructor.
    return new TheirProfileQuestionsFragment_MembersInjector(
        errorMessageFactoryProvider,
        errorBundleFactoryProvider,
        reactInstanceManagerProvider,
        contextDecoratorProvider);
  }

  @Override
  public void injectMembers(TheirProfileQuestionsFragment instance) {
    // A null instance fails at once with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Members inherited from the base fragment are injected first, then this class's own fields.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    // Each injection takes a fresh get() from the provider; the fragment keeps that value until
    // the next injection.
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * Sets only the React manager, leaving the other fields untouched.
   */
  public static void injectReactInstanceManager(
      TheirProfileQuestionsFragment instance,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
  }

  /**
   * Sets only the context decorator, leaving the other fields untouched.
   */
  public static void injectContextDecorator(
      TheirProfileQuestionsFragment instance,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
