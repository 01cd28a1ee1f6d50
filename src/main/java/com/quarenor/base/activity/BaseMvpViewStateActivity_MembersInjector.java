/*
 * Injects the error message and error bundle factories into a BaseMvpViewStateActivity. The
 * constructor stores one provider per field. injectMembers calls get on each provider every time
 * it runs, so repeated injection can yield new objects unless the provider is scoped. create wraps
 * construction for callers, and the two static inject methods set one field each, using a provider
 * supplied per call instead of the stored ones.
 */
package com.quarenor.base.activity;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpViewStateActivity_MembersInjector<V extends MvpView, P extends BaseMvpRxPresenter<V>>
    implements MembersInjector<BaseMvpViewStateActivity<V, P>> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public BaseMvpViewStateActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    // Checked only when assertions are enabled, so a null provider may otherwise be stored
    // silently.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  public static <V extends MvpView, P extends BaseMvpRxPresenter<V>>
      MembersInjector<BaseMvpViewStateActivity<V, P>> create(
          Provider<ErrorMessageFactory> errorMessageFactoryProvider,
          Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    return new BaseMvpViewStateActivity_MembersInjector<V, P>(
        errorMessageFactoryProvider, errorBundleFactoryProvider);
  }

  @Override
  public void injectMembers(BaseMvpViewStateActivity<V, P> instance) {
    // Guarding first means neither provider is called for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorMessageFactory = errorMessageFactoryProvider.get();
    instance.errorBundleFactory = errorBundleFactoryProvider.get();
  }

  /**
   * Sets errorMessageFactory alone; a null instance throws NullPointerException on assignment.
   */
  public static <V extends MvpView, P extends BaseMvpRxPresenter<V>>
      void injectErrorMessageFactory(
          BaseMvpViewStateActivity<V, P> instance,
          Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    instance.errorMessageFactory = errorMessageFactoryProvider.get();
  }

  /**
   * Sets errorBundleFactory alone, from the provider passed in rather than the stored one.
   */
  public static <V extends MvpView, P extends BaseMvpRxPresenter<V>>
      void injectErrorBundleFactory(
          BaseMvpViewStateActivity<V, P> instance,
          Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    instance.errorBundleFactory = errorBundleFactoryProvider.get();
  }
}
