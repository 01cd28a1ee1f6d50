/*
 * Dagger members injector for SegmentViralitySplashActivity. It holds three providers and, on
 * injectMembers, fills the two fields inherited from BaseMvpActivity through that class's static
 * helpers, then sets mReactInstanceManager. The create factory and the constructor take the
 * providers in the same order.
 */
package com.quarenor.segmentvirality.splash;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SegmentViralitySplashActivity_MembersInjector
    implements MembersInjector<SegmentViralitySplashActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ReactInstanceManager> mReactInstanceManagerProvider;

  public SegmentViralitySplashActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> mReactInstanceManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException on get().
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert mReactInstanceManagerProvider != null;
    this.mReactInstanceManagerProvider = mReactInstanceManagerProvider;
  }

  public static MembersInjector<SegmentViralitySplashActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> mReactInstanceManagerProvider) {
    return new SegmentViralitySplashActivity_MembersInjector(
        errorMessageFactoryProvider, errorBundleFactoryProvider, mReactInstanceManagerProvider);
  }

  @Override
  public void injectMembers(SegmentViralitySplashActivity instance) {
    // Fails fast on a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, then the subclass field.
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(
        instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(
        instance, errorBundleFactoryProvider);
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's binding.
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
  }

  /**
   * Static helper that sets only the React field, following the same pattern as the base-class
   * helpers used above.
   */
  public static void injectMReactInstanceManager(
      SegmentViralitySplashActivity instance,
      Provider<ReactInstanceManager> mReactInstanceManagerProvider) {
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
  }
}
