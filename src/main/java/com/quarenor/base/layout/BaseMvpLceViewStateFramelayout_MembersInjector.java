/*
 * Fills the two @Inject error factory fields of BaseMvpLceViewStateFramelayout from javax.inject
 * Providers. A component gets an instance through create and calls injectMembers for each layout.
 * The static inject methods each set one field for callers that inject fields one at a time. The
 * type parameters repeat those of the layout, so one injector works for any concrete subclass.
 */
package com.quarenor.base.layout;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpLceViewStateFramelayout_MembersInjector<CV extends android.view.View, M, V extends MvpLceView<M>, P extends BaseMvpRxPresenter<V>> implements MembersInjector<BaseMvpLceViewStateFramelayout<CV, M, V, P>> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  public BaseMvpLceViewStateFramelayout_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
    // These checks only run when the JVM has assertions enabled. Without them a null provider is
    // stored here and only fails later, at get().
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  public static <CV extends android.view.View, M, V extends MvpLceView<M>, P extends BaseMvpRxPresenter<V>> MembersInjector<BaseMvpLceViewStateFramelayout<CV, M, V, P>> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {    return new BaseMvpLceViewStateFramelayout_MembersInjector<CV, M, V, P>(errorMessageFactoryProvider, errorBundleFactoryProvider);
  }

  @Override
  public void injectMembers(BaseMvpLceViewStateFramelayout<CV, M, V, P> instance) {
    // Rejects a null target up front with an explicit message, instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks each provider again on every injection, so whether several layouts share one factory
    // instance depends on how the provider is scoped.
    instance.errorMessageFactory = errorMessageFactoryProvider.get();
    instance.errorBundleFactory = errorBundleFactoryProvider.get();
  }

  /**
   * Unlike injectMembers, these methods have no null check, so a null instance fails with a plain
   * NullPointerException at the assignment.
   */
  public static <CV extends android.view.View, M, V extends MvpLceView<M>, P extends BaseMvpRxPresenter<V>> void injectErrorMessageFactory(BaseMvpLceViewStateFramelayout<CV, M, V, P> instance, Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    instance.errorMessageFactory = errorMessageFactoryProvider.get();
  }

  public static <CV extends android.view.View, M, V extends MvpLceView<M>, P extends BaseMvpRxPresenter<V>> void injectErrorBundleFactory(BaseMvpLceViewStateFramelayout<CV, M, V, P> instance, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {
    instance.errorBundleFactory = errorBundleFactoryProvider.get();
  }
}
