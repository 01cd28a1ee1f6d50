/*
 * Fills the injectable fields of GenericReactActivityActivity from Dagger Providers. The
 * constructor or create stores one provider per dependency. injectMembers first fills the base
 * activity's error factories through BaseMvpActivity_MembersInjector and then the activity's own
 * three fields. The static inject methods set a single field each.
 */
package com.quarenor.react.activity;

import com.facebook.CallbackManager;
import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.react.ReactContextDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider for each of the five dependencies: two for base class fields and three for
 * fields of the activity.
 */
public final class GenericReactActivityActivity_MembersInjector implements MembersInjector<GenericReactActivityActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ReactInstanceManager> mReactInstanceManagerProvider;
  private final Provider<CallbackManager> callbackManagerProvider;
  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  public GenericReactActivityActivity_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<ReactInstanceManager> mReactInstanceManagerProvider, Provider<CallbackManager> callbackManagerProvider, Provider<ReactContextDecorator> contextDecoratorProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later in get.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert mReactInstanceManagerProvider != null;
    this.mReactInstanceManagerProvider = mReactInstanceManagerProvider;
    assert callbackManagerProvider != null;
    this.callbackManagerProvider = callbackManagerProvider;
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<GenericReactActivityActivity> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider, Provider<ReactInstanceManager> mReactInstanceManagerProvider, Provider<CallbackManager> callbackManagerProvider, Provider<ReactContextDecorator> contextDecoratorProvider) {  
      return new GenericReactActivityActivity_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider, mReactInstanceManagerProvider, callbackManagerProvider, contextDecoratorProvider);
  }

  @Override
  public void injectMembers(GenericReactActivityActivity instance) {
    // A null target fails at once with a message instead of on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled first, through its own injector.
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    // Each injection calls get again, so it is the provider that decides whether instances are
    // shared.
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
    instance.callbackManager = callbackManagerProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * The static helpers below each set one field, for use when only that field has to be injected.
   */
  public static void injectMReactInstanceManager(GenericReactActivityActivity instance, Provider<ReactInstanceManager> mReactInstanceManagerProvider) {
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
  }

  public static void injectCallbackManager(GenericReactActivityActivity instance, Provider<CallbackManager> callbackManagerProvider) {
    instance.callbackManager = callbackManagerProvider.get();
  }

  public static void injectContextDecorator(GenericReactActivityActivity instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
