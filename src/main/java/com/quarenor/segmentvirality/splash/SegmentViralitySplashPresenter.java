/*
 * Presenter for the invite splash screen. It records an invite-wall view when created and turns
 * the incentivised-invite values from LocalUserConfig into a SegmentedViralitySettingsModel.
 */
package com.quarenor.segmentvirality.splash;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.proto.SegmentedViralitySettingsModel;

import javax.inject.Inject;

public class SegmentViralitySplashPresenter extends BaseMvpRxPresenter<SegmentViralitySplashView> {

    private LocalUserConfig localUserConfig;

    @Inject
    public SegmentViralitySplashPresenter(LocalUserConfig localUserConfig, AnalyticsUseCase analyticsUseCase) {
        // Tracking runs in the constructor, so every presenter instance logs exactly one view.
        analyticsUseCase.trackViewInviteWall();
        this.localUserConfig = localUserConfig;
    }

    public SegmentedViralitySettingsModel getSegmentBasedViralityConfig() {
        // A new model is built on each call from the current config values; nothing is cached.
        SegmentedViralitySettingsModel segmentedViralitySettingsModel = new SegmentedViralitySettingsModel();
        segmentedViralitySettingsModel.setCredits(localUserConfig.getIncentivisedInviteCredits());
        segmentedViralitySettingsModel.setPackageType(localUserConfig.getIncentivisedInvitePackageType());
        segmentedViralitySettingsModel.setVersion(localUserConfig.getIncentivisedInviteVersion());
        segmentedViralitySettingsModel.setShow(localUserConfig.getIncentivisedInviteShow());
        return segmentedViralitySettingsModel;
    }

}
