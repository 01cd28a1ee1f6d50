/*
 * Dagger factory for SegmentViralitySplashPresenter. get() pulls a LocalUserConfig and an
 * AnalyticsUseCase from their providers and calls the constructor. It then passes the new
 * presenter through the members injector before returning it.
 */
package com.quarenor.segmentvirality.splash;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.config.LocalUserConfig;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SegmentViralitySplashPresenter_Factory
    implements Factory<SegmentViralitySplashPresenter> {
  private final MembersInjector<SegmentViralitySplashPresenter>
      segmentViralitySplashPresenterMembersInjector;
  private final Provider<LocalUserConfig> localUserConfigProvider;
  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public SegmentViralitySplashPresenter_Factory(
      MembersInjector<SegmentViralitySplashPresenter>
          segmentViralitySplashPresenterMembersInjector,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    assert segmentViralitySplashPresenterMembersInjector != null;
    this.segmentViralitySplashPresenterMembersInjector =
        segmentViralitySplashPresenterMembersInjector;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
    assert analyticsUseCaseProvider != null;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public SegmentViralitySplashPresenter get() {
    // The constructor arguments are fetched in the order LocalUserConfig, then AnalyticsUseCase;
    // member injection happens only after construction.
    return MembersInjectors.injectMembers(
        segmentViralitySplashPresenterMembersInjector,
        new SegmentViralitySplashPresenter(
            localUserConfigProvider.get(), analyticsUseCaseProvider.get()));
  }

  /**
   * Static entry point that returns the factory typed as the Factory interface, taking its
   * arguments in the constructor's order.
   */
  public static Factory<SegmentViralitySplashPresenter> create(
      MembersInjector<SegmentViralitySplashPresenter>
          segmentViralitySplashPresenterMembersInjector,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    return new SegmentViralitySplashPresenter_Factory(
        segmentViralitySplashPresenterMembersInjector,
        localUserConfigProvider,
        analyticsUseCaseProvider);
  }
}
