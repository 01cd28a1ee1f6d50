/*
 * Presenter for the own-profile screen. At construction it wraps the authorization use case in a
 * LogOutAction. It answers whether the invite tab should appear by asking SettingsUseCase.
 */
package com.quarenor.ownprofile;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserAuthorizationUseCase;

import javax.inject.Inject;

public class OwnProfilePresenter extends BaseMvpRxPresenter<OwnProfileView> {

    private static final int TASK_LOAD_MYSELF = 0;
    private static final int TASK_LOGOUT = 1;


    // use cases
    private final LogOutAction logOutAction;

    private SettingsUseCase settingsUseCase;

    @Inject
    public OwnProfilePresenter(UserAuthorizationUseCase userAuthorizationUseCase
                               , SettingsUseCase settingsUseCase) {
        // The action is built here, not injected, so it always wraps the exact use case instance
        // passed to this constructor.
        logOutAction = new LogOutAction(userAuthorizationUseCase);
        this.settingsUseCase = settingsUseCase;
    }

    /**
     * @return whether the invite feature is available according to the settings
     */
    public boolean getHasInvite() {
        return settingsUseCase.hasInvite();
    }

}
