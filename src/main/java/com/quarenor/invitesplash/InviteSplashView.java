/*
 * View contract for the invite splash screen that adds no methods to MvpView.
 */
package com.quarenor.invitesplash;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface InviteSplashView extends MvpView {
}
