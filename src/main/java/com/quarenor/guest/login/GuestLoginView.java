/*
 * Screen callbacks for the guest login flow; showError and showSuccess receive
 * GuestLoginPresenter's ACTIONSTATE_FORGOTPASSWD codes rather than server error codes.
 */
package com.quarenor.guest.login;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;

public interface GuestLoginView extends ContextContainingView, MvpView {
    void showLoading();

    void hideLoading();

    void showError(int errorCode);

    void showSuccess(int successCode);

    void showReactivate();

    void showUnknownEmail();

    void showForgotPasswordDialog();

    void finish();

    void showLoginForm();

    void showIsLoggingIn();

    void showLoginError(Throwable throwable);
}
