/*
 * Fills the injectable fields of an AnswerQuestionActivity from four Dagger providers. Two error
 * factories declared on BaseMvpActivity are set through that class's injector helpers, and the
 * activity's own ReactInstanceManager and ReactContextDecorator are assigned directly. create
 * wraps the constructor, injectMembers sets all four in one pass, and the static helpers set one
 * field each. Because of the direct assignment, those two fields must stay visible within this
 * package.
 */
package com.quarenor.qa;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.react.ReactContextDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerQuestionActivity_MembersInjector
    implements MembersInjector<AnswerQuestionActivity> {
  /**
   * Providers are kept rather than values, so each injection asks them again and receives whatever
   * instance their scope yields.
   */
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ReactInstanceManager> mReactInstanceManagerProvider;
  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  public AnswerQuestionActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> mReactInstanceManagerProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert mReactInstanceManagerProvider != null;
    this.mReactInstanceManagerProvider = mReactInstanceManagerProvider;
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
  }

  public static MembersInjector<AnswerQuestionActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> mReactInstanceManagerProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    return new AnswerQuestionActivity_MembersInjector(
        errorMessageFactoryProvider,
        errorBundleFactoryProvider,
        mReactInstanceManagerProvider,
        contextDecoratorProvider);
  }

  @Override
  public void injectMembers(AnswerQuestionActivity instance) {
    // Rejecting null up front gives a clear message instead of a failure inside a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first through BaseMvpActivity's own injector, then the subclass
    // fields.
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
    // get() is called once per field per injection, taking the provider's instance at that moment.
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * Sets this single field, leaving the others untouched.
   */
  public static void injectMReactInstanceManager(
      AnswerQuestionActivity instance,
      Provider<ReactInstanceManager> mReactInstanceManagerProvider) {
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
  }

  public static void injectContextDecorator(
      AnswerQuestionActivity instance,
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
