/*
 * Dagger MembersInjector for BaseMvpFragment that writes both @Inject fields of a given fragment
 * from two providers, asking each provider for a value on every injection. create builds one for
 * any V and P, and the two static helpers each set a single field from a provider passed in.
 */
package com.quarenor.base.fragment;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<V extends MvpView, P extends BaseMvpRxPresenter<V>>
    implements MembersInjector<BaseMvpFragment<V, P>> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public BaseMvpFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails at the first injection.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  public static <V extends MvpView, P extends BaseMvpRxPresenter<V>>
      MembersInjector<BaseMvpFragment<V, P>> create(
          Provider<ErrorMessageFactory> errorMessageFactoryProvider,
          Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    return new BaseMvpFragment_MembersInjector<V, P>(
        errorMessageFactoryProvider, errorBundleFactoryProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<V, P> instance) {
    // A null fragment is refused with an explicit message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share an instance depends on the provider's scope, not on this
    // class.
    instance.errorMessageFactory = errorMessageFactoryProvider.get();
    instance.errorBundleFactory = errorBundleFactoryProvider.get();
  }

  public static <V extends MvpView, P extends BaseMvpRxPresenter<V>>
      void injectErrorMessageFactory(
          BaseMvpFragment<V, P> instance, Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    instance.errorMessageFactory = errorMessageFactoryProvider.get();
  }

  public static <V extends MvpView, P extends BaseMvpRxPresenter<V>>
      void injectErrorBundleFactory(
          BaseMvpFragment<V, P> instance, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    instance.errorBundleFactory = errorBundleFactoryProvider.get();
  }
}
