/*
 * Fills the dependencies of QuestionsProfileFragment from five providers. injectMembers sets the
 * error message and error bundle factories through BaseMvpFragment's injector. It then assigns the
 * React instance manager, context decorator and URL navigator fields directly. Every call takes
 * fresh values from each provider, so any scoping is decided by the providers themselves. The
 * static helpers set one field each, and create wraps the constructor.
 */
package com.quarenor.ownprofile.questions;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.react.ReactContextDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsProfileFragment_MembersInjector
    implements MembersInjector<QuestionsProfileFragment> {

    private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

    private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

    private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

    private final Provider<ReactContextDecorator> contextDecoratorProvider;

    /**
     * Source of the navigator the fragment uses to look up and consume pending question routes.
     */
    private final Provider<UrlNavigator> urlNavigatorProvider;

    public QuestionsProfileFragment_MembersInjector(

                Provider<ErrorMessageFactory> errorMessageFactoryProvider,

                Provider<ErrorBundleFactory> errorBundleFactoryProvider,

                Provider<ReactInstanceManager> reactInstanceManagerProvider,

                Provider<ReactContextDecorator> contextDecoratorProvider,

                Provider<UrlNavigator> urlNavigatorProvider

  ) {
    // Null checks run only with assertions enabled; without them a null provider surfaces as a
    // NullPointerException on first injection.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert reactInstanceManagerProvider != null;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<QuestionsProfileFragment> create(

      Provider<ErrorMessageFactory> errorMessageFactoryProvider,

      Provider<ErrorBundleFactory> errorBundleFactoryProvider,

      Provider<ReactInstanceManager> reactInstanceManagerProvider,

      Provider<ReactContextDecorator> contextDecoratorProvider,

      Provider<UrlNavigator> urlNavigatorProvider

  ) {
    return new QuestionsProfileFragment_MembersInjector(
                errorMessageFactoryProvider, 
                errorBundleFactoryProvider, 
                reactInstanceManagerProvider, 
                contextDecoratorProvider, 
                urlNavigatorProvider);
  }

  @Override
  public void injectMembers(QuestionsProfileFragment instance) {
    // Rejects a null fragment before touching any provider, so nothing is queried for a failed
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set through the base injector because they are declared on
    // BaseMvpFragment; the three fields below are package-visible on the fragment and are assigned
    // here.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
    instance.urlNavigator = urlNavigatorProvider.get();
  }

  public static void injectReactInstanceManager(QuestionsProfileFragment instance, Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
  }

  public static void injectContextDecorator(QuestionsProfileFragment instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * Sets only urlNavigator; like the other helpers, it neither null-checks instance nor touches
   * the base fields.
   */
  public static void injectUrlNavigator(QuestionsProfileFragment instance, Provider<UrlNavigator> urlNavigatorProvider) {
    instance.urlNavigator = urlNavigatorProvider.get();
  }
}
