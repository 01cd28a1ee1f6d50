/*
 * Injects an SegmentViralityActivity's dependencies for Dagger. Each injector holds three
 * providers. The two error factories are set through the base activity's injector and the React
 * instance manager is set directly, with each value read from its provider at injection time.
 */
package com.quarenor.segmentvirality;

import com.facebook.react.ReactInstanceManager;
import com.quarenor.base.activity.BaseMvpActivity_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SegmentViralityActivity_MembersInjector implements MembersInjector<SegmentViralityActivity> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<ReactInstanceManager> mReactInstanceManagerProvider;

  public SegmentViralityActivity_MembersInjector(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> mReactInstanceManagerProvider) {  
    // Checked only when assertions are enabled.
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert mReactInstanceManagerProvider != null;
    this.mReactInstanceManagerProvider = mReactInstanceManagerProvider;
  }

  /**
   * Static entry point equal to calling the constructor.
   */
  public static MembersInjector<SegmentViralityActivity> create(
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<ReactInstanceManager> mReactInstanceManagerProvider) {  
    return new SegmentViralityActivity_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider, mReactInstanceManagerProvider);
  }

  @Override
  public void injectMembers(SegmentViralityActivity instance) {  
    // Fails fast with a clear message instead of failing partway through field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, then this class's own field.
    BaseMvpActivity_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpActivity_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
  }

  /**
   * Sets only the React instance manager field, leaving the base-class fields untouched.
   */
  public static void injectMReactInstanceManager(SegmentViralityActivity instance, Provider<ReactInstanceManager> mReactInstanceManagerProvider) {
    instance.mReactInstanceManager = mReactInstanceManagerProvider.get();
  }
}
