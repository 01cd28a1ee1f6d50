/*
 * Fills the errorMessageFactory and errorBundleFactory fields of a BaseMvpLceViewStateActivity,
 * whatever its content view, model, view and presenter types. The two providers passed to the
 * constructor are kept and asked for a value on each injection, so each activity gets whatever
 * those providers return at that moment. create returns a new injector over them. injectMembers
 * sets both fields in one call, while injectErrorMessageFactory and injectErrorBundleFactory each
 * set a single field from a separate provider.
 */
package com.quarenor.base.activity;

import android.view.View;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpLceViewStateActivity_MembersInjector<
        CV extends View, M, V extends MvpLceView<M>, P extends BaseMvpRxPresenter<V>>
    implements MembersInjector<BaseMvpLceViewStateActivity<CV, M, V, P>> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public BaseMvpLceViewStateActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    // These asserts take effect only when assertions are enabled; without them, a null provider is
    // accepted here and surfaces later as a NullPointerException inside injectMembers.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  public static <CV extends View, M, V extends MvpLceView<M>, P extends BaseMvpRxPresenter<V>>
      MembersInjector<BaseMvpLceViewStateActivity<CV, M, V, P>> create(
          Provider<ErrorMessageFactory> errorMessageFactoryProvider,
          Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    return new BaseMvpLceViewStateActivity_MembersInjector<CV, M, V, P>(
        errorMessageFactoryProvider, errorBundleFactoryProvider);
  }

  @Override
  public void injectMembers(BaseMvpLceViewStateActivity<CV, M, V, P> instance) {
    // Fails early with a descriptive NullPointerException rather than at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorMessageFactory = errorMessageFactoryProvider.get();
    instance.errorBundleFactory = errorBundleFactoryProvider.get();
  }

  /**
   * Skips the null check that injectMembers makes, and leaves errorBundleFactory untouched.
   */
  public static <CV extends View, M, V extends MvpLceView<M>, P extends BaseMvpRxPresenter<V>>
      void injectErrorMessageFactory(
          BaseMvpLceViewStateActivity<CV, M, V, P> instance,
          Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    instance.errorMessageFactory = errorMessageFactoryProvider.get();
  }

  /**
   * Touches only errorBundleFactory; the instance must not be null.
   */
  public static <CV extends View, M, V extends MvpLceView<M>, P extends BaseMvpRxPresenter<V>>
      void injectErrorBundleFactory(
          BaseMvpLceViewStateActivity<CV, M, V, P> instance,
          Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    instance.errorBundleFactory = errorBundleFactoryProvider.get();
  }
}
