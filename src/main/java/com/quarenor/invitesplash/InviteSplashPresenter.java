/*
 * A presenter for the invite splash view with no state or logic of its own, built by injection
 * without arguments.
 */
package com.quarenor.invitesplash;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

public class InviteSplashPresenter extends BaseMvpRxPresenter<InviteSplashView> {

    @Inject
    public InviteSplashPresenter() {
    }
}
