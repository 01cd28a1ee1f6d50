/*
 * Presenter for the guest screen. It exposes the current credentials and the last login email, and
 * asks the view to show the single sign-on dialog when the authorization use case reports that one
 * is available.
 */
package com.quarenor.guest;

import com.quarenor.app.Credentials;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.user.UserAuthorizationUseCase;

import javax.inject.Inject;

public class GuestPresenter extends BaseMvpRxPresenter<GuestView> {

    private final UserAuthorizationUseCase userAuthorizationUseCase;
    private LocalAppConfig localAppConfig;

    @Inject
    public GuestPresenter(final UserAuthorizationUseCase userAuthorizationUseCase,
            final LocalAppConfig localAppConfig) {
        this.userAuthorizationUseCase = userAuthorizationUseCase;
        this.localAppConfig = localAppConfig;
    }

    protected Credentials getCredentials() {
        return userAuthorizationUseCase.getCurrentCredentials();
    }

    protected String getLastLoginEmail() {
        return this.localAppConfig.getLastLoginEmail();
    }

    /**
     * Single sign-on details are fetched only after availability is confirmed, and the dialog is
     * shown only in that case.
     */
    void checkSingleSignOn() {
        if (userAuthorizationUseCase.hasSingleSignOnAvailable()) {
            getView().showSingleSignOnDialog(userAuthorizationUseCase.getSingleSignOnDetails());
        }
    }
}
