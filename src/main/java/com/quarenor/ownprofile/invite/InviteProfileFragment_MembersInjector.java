/*
 * Fills the dependencies of InviteProfileFragment from four providers. injectMembers first sets
 * the two error factories declared in BaseMvpFragment through that class's injector. It then
 * assigns the React instance manager and context decorator fields directly, asking each provider
 * for a value on every call. The static helpers set a single field from a given provider, and
 * create is a plain factory for the constructor.
 */
package com.quarenor.ownprofile.invite;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.fragment.BaseMvpFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;
import com.quarenor.react.ReactContextDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteProfileFragment_MembersInjector
    implements MembersInjector<InviteProfileFragment> {

    private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

    private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

    private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

    private final Provider<ReactContextDecorator> contextDecoratorProvider;

    public InviteProfileFragment_MembersInjector(

                Provider<ErrorMessageFactory> errorMessageFactoryProvider,

                Provider<ErrorBundleFactory> errorBundleFactoryProvider,

                Provider<ReactInstanceManager> reactInstanceManagerProvider,

                Provider<ReactContextDecorator> contextDecoratorProvider

  ) {
    // These asserts catch null providers only when assertions are enabled; otherwise a null
    // provider fails later, at injection.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert reactInstanceManagerProvider != null;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
  }

  public static MembersInjector<InviteProfileFragment> create(

      Provider<ErrorMessageFactory> errorMessageFactoryProvider,

      Provider<ErrorBundleFactory> errorBundleFactoryProvider,

      Provider<ReactInstanceManager> reactInstanceManagerProvider,

      Provider<ReactContextDecorator> contextDecoratorProvider

  ) {
    return new InviteProfileFragment_MembersInjector(
                errorMessageFactoryProvider, 
                errorBundleFactoryProvider, 
                reactInstanceManagerProvider, 
                contextDecoratorProvider);
  }

  @Override
  public void injectMembers(InviteProfileFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go through BaseMvpFragment's injector because they are declared there; the
    // fields below are package-visible on the fragment and are set directly.
    BaseMvpFragment_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpFragment_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  /**
   * Sets only reactInstanceManager, taking a fresh value from the provider; instance must not be
   * null.
   */
  public static void injectReactInstanceManager(InviteProfileFragment instance, Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    instance.reactInstanceManager = reactInstanceManagerProvider.get();
  }

  public static void injectContextDecorator(InviteProfileFragment instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
