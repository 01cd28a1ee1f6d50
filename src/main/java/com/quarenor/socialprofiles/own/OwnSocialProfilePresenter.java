/*
 * Presenter for the own-profile view that holds a log-out action plus settings and user objects,
 * all fixed at construction.
 */
package com.quarenor.socialprofiles.own;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.ownprofile.LogOutAction;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;

import javax.inject.Inject;

public class OwnSocialProfilePresenter extends BaseMvpRxPresenter<OwnSocialProfileView> {

    private final LogOutAction logOutAction;
    private SettingsUseCase settingsUseCase;
    private UserProxy userProxy;

    @Inject
    public OwnSocialProfilePresenter(UserAuthorizationUseCase userAuthorizationUseCase, SettingsUseCase settingsUseCase, UserProxy userProxy) {
        // LogOutAction is built here from the authorization use case rather than injected, so each
        // presenter gets its own instance.
        this.logOutAction = new LogOutAction(userAuthorizationUseCase);
        this.settingsUseCase = settingsUseCase;
        this.userProxy = userProxy;
    }
}
