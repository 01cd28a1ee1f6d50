/*
 * Sets the error message and error bundle factory fields of BaseMvpViewStateFramelayout from two
 * javax.inject Providers. create wraps the providers, and injectMembers writes both fields on each
 * layout it is given. The static helpers set a single field. The generic bounds match the
 * layout's, so the injector fits any V and P the layout accepts.
 */
package com.quarenor.base.layout;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpViewStateFramelayout_MembersInjector<V extends com.hannesdorfmann.mosby.mvp.MvpView, P extends BaseMvpRxPresenter<V>> implements MembersInjector<BaseMvpViewStateFramelayout<V, P>> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public BaseMvpViewStateFramelayout_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
    // Only takes effect with assertions enabled. Otherwise a null provider is kept and only fails
    // when injection calls get().
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  public static <V extends com.hannesdorfmann.mosby.mvp.MvpView, P extends BaseMvpRxPresenter<V>> MembersInjector<BaseMvpViewStateFramelayout<V, P>> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {    return new BaseMvpViewStateFramelayout_MembersInjector<V, P>(errorMessageFactoryProvider, errorBundleFactoryProvider);
  }

  @Override
  public void injectMembers(BaseMvpViewStateFramelayout<V, P> instance) {
    // A null layout is reported with a descriptive NullPointerException before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes one value from each provider per call, so every layout injected gets whatever those
    // providers return at that moment.
    instance.errorMessageFactory = errorMessageFactoryProvider.get();
    instance.errorBundleFactory = errorBundleFactoryProvider.get();
  }

  public static <V extends com.hannesdorfmann.mosby.mvp.MvpView, P extends BaseMvpRxPresenter<V>> void injectErrorMessageFactory(BaseMvpViewStateFramelayout<V, P> instance, Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    instance.errorMessageFactory = errorMessageFactoryProvider.get();
  }

  public static <V extends com.hannesdorfmann.mosby.mvp.MvpView, P extends BaseMvpRxPresenter<V>> void injectErrorBundleFactory(BaseMvpViewStateFramelayout<V, P> instance, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    // No null check on the instance here, so a null layout fails at the field write.
    instance.errorBundleFactory = errorBundleFactoryProvider.get();
  }
}
