/*
 * Presenter for the interstitial view that reads its placement id from the local user config each
 * time it is asked for it.
 */
package com.quarenor.interstitial;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.config.LocalUserConfig;

import javax.inject.Inject;

public class InterstitialPresenter extends BaseMvpRxPresenter<InterstitialView> {

    private LocalUserConfig localUserConfig;

    @Inject
    public InterstitialPresenter(LocalUserConfig localUserConfig) {
         this.localUserConfig = localUserConfig;
    }

    protected String getPlacementId() {
        return localUserConfig.getShowProfileInterstitials();
    }
}
