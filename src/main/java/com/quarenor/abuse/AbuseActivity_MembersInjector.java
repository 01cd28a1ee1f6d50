/*
 * Fills the injectable fields of an AbuseActivity from four providers. create and the constructor
 * capture the providers. injectMembers first hands the two error factories to the base activity's
 * injector, then takes one ReactInstanceManager and one ReactContextDecorator from their providers
 * and writes them straight into the activity's package-visible fields. The two static helpers each
 * set just one of those fields.
 */
package com.quarenor.abuse;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.react.ReactContextDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbuseActivity_MembersInjector implements MembersInjector<AbuseActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ReactInstanceManager> mReactInstanceManagerProvider;
  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  public AbuseActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> mReactInstanceManagerProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {  
    // These asserts check for null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider shows up later as a NullPointerException in injectMembers.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert mReactInstanceManagerProvider != null;
    this.mReactInstanceManagerProvider = mReactInstanceManagerProvider;
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
  }

  public static MembersInjector<AbuseActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> mReactInstanceManagerProvider,
      Provider<ReactContextDecorator> contextDecoratorProvider) {  
      return new AbuseActivity_MembersInjector(
          errorMessageFactoryProvider,
          errorBundleFactoryProvider,
          mReactInstanceManagerProvider,
          contextDecoratorProvider);
  }

  @Override
  public void injectMembers(AbuseActivity instance) {
    // Fails fast with an explicit message instead of a bare NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the activity's own fields. Each get() asks its
    // provider again, so whether an instance is shared depends on that provider's scope.
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * Sets only this field, taking a new value from the provider on each call.
   */
  public static void injectMReactInstanceManager(
      AbuseActivity instance, Provider<ReactInstanceManager> mReactInstanceManagerProvider) {
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
  }

  public static void injectContextDecorator(
      AbuseActivity instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
