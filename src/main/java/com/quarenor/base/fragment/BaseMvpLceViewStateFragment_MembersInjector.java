/*
 * Dagger MembersInjector for BaseMvpLceViewStateFragment that mirrors the fragment's four type
 * parameters, so one class serves any concrete subclass. injectMembers sets errorMessageFactory
 * and then errorBundleFactory from their providers, and the static helpers each set one of these
 * fields.
 */
package com.quarenor.base.fragment;

import android.view.View;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpLceViewStateFragment_MembersInjector<
        CV extends View,
        M,
        V extends MvpLceView<M>,
        P extends BaseMvpRxPresenter<V>>
    implements MembersInjector<BaseMvpLceViewStateFragment<CV, M, V, P>> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public BaseMvpLceViewStateFragment_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    // Checked only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException on the first get.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  public static <
          CV extends View,
          M,
          V extends MvpLceView<M>,
          P extends BaseMvpRxPresenter<V>>
      MembersInjector<BaseMvpLceViewStateFragment<CV, M, V, P>> create(
          Provider<ErrorMessageFactory> errorMessageFactoryProvider,
          Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    // The type arguments only affect compile-time checks; each call returns a new injector holding
    // the given providers.
    return new BaseMvpLceViewStateFragment_MembersInjector<CV, M, V, P>(
        errorMessageFactoryProvider, errorBundleFactoryProvider);
  }

  @Override
  public void injectMembers(BaseMvpLceViewStateFragment<CV, M, V, P> instance) {
    // Rejects null before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorMessageFactory = errorMessageFactoryProvider.get();
    instance.errorBundleFactory = errorBundleFactoryProvider.get();
  }

  public static <CV extends View, M, V extends MvpLceView<M>, P extends BaseMvpRxPresenter<V>>
      void injectErrorMessageFactory(
          BaseMvpLceViewStateFragment<CV, M, V, P> instance,
          Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    // Takes its provider as a parameter instead of using this class's fields, so it works without
    // an injector instance.
    instance.errorMessageFactory = errorMessageFactoryProvider.get();
  }

  public static <CV extends View, M, V extends MvpLceView<M>, P extends BaseMvpRxPresenter<V>>
      void injectErrorBundleFactory(
          BaseMvpLceViewStateFragment<CV, M, V, P> instance,
          Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    instance.errorBundleFactory = errorBundleFactoryProvider.get();
  }
}
