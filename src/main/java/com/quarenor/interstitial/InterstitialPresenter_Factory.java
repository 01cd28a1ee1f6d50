/*
 * Dagger factory that creates a new InterstitialPresenter on every get call. It fetches a
 * LocalUserConfig from its provider and passes it to the constructor. It then runs the members
 * injector on the new instance before returning it.
 */
package com.quarenor.interstitial;

import com.quarenor.config.LocalUserConfig;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InterstitialPresenter_Factory implements Factory<InterstitialPresenter> {
    private final MembersInjector<InterstitialPresenter> interstitialPresenterMembersInjector;
    private final Provider<LocalUserConfig> localUserConfigProvider;

    public InterstitialPresenter_Factory(MembersInjector<InterstitialPresenter> interstitialPresenterMembersInjector, Provider<LocalUserConfig> localUserConfigProvider) {
        assert interstitialPresenterMembersInjector != null;
        this.interstitialPresenterMembersInjector = interstitialPresenterMembersInjector;
        assert localUserConfigProvider != null;
        this.localUserConfigProvider = localUserConfigProvider;
    }

    @Override
    public InterstitialPresenter get() {
        // Constructor injection runs first and members injection second. Fields filled by the
        // injector are therefore not yet set while the constructor runs.
        return MembersInjectors.injectMembers(interstitialPresenterMembersInjector, new InterstitialPresenter(localUserConfigProvider.get()));
    }

    public static Factory<InterstitialPresenter> create(MembersInjector<InterstitialPresenter> interstitialPresenterMembersInjector, Provider<LocalUserConfig> localUserConfigProvider) {
        return new InterstitialPresenter_Factory(interstitialPresenterMembersInjector, localUserConfigProvider);
    }
}
