/*
 * Fills a GameFragment's injected fields from four providers. Two base-fragment fields go through
 * static helpers on BaseMvpLceViewStateFragment_MembersInjector, and contextDecorator and
 * urlNavigator are set directly. create and the constructor only store the providers.
 * injectMembers asks each provider for a value on every call. The static inject methods set one
 * field each for callers that inject fields one at a time.
 */
package com.quarenor.discover.game;

import com.quarenor.base.fragment.BaseMvpLceViewStateFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.react.ReactContextDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ReactContextDecorator> contextDecoratorProvider;
  private final Provider<UrlNavigator> urlNavigatorProvider;

  public GameFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    // These null checks only run when assertions are enabled; otherwise a null provider fails
    // later, when injectMembers uses it.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<GameFragment> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new GameFragment_MembersInjector(
        errorMessageFactoryProvider,
        errorBundleFactoryProvider,
        contextDecoratorProvider,
        urlNavigatorProvider);
  }

  @Override
  public void injectMembers(GameFragment instance) {
    // A null fragment fails at once with a descriptive message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, through helpers that take the provider itself rather than a
    // value already taken from it.
    BaseMvpLceViewStateFragment_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpLceViewStateFragment_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.contextDecorator = contextDecoratorProvider.get();
    instance.urlNavigator = urlNavigatorProvider.get();
  }

  /**
   * Sets only contextDecorator and, unlike injectMembers, does not check instance for null first.
   */
  public static void injectContextDecorator(GameFragment instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  public static void injectUrlNavigator(GameFragment instance, Provider<UrlNavigator> urlNavigatorProvider) {
    instance.urlNavigator = urlNavigatorProvider.get();
  }
}
