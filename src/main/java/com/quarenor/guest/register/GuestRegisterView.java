/*
 * Defines the screen callbacks that GuestRegisterPresenter drives, plus the inherited getContext
 * it uses to launch activities. The int overloads of showSuccess and showError receive the
 * presenter's ACTIONSTATE constants.
 */
package com.quarenor.guest.register;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.registration.RegisterData;

public interface GuestRegisterView extends MvpView, ContextContainingView {

    @SuppressWarnings({"checkstyle:MissingJavadocMethod", "unused"})
    int[] getErrorCodes();
    void showLoading();
    void hideLoading();
    @SuppressWarnings({"checkstyle:MissingJavadocMethod", "unused"})
    void showSuccess(int actionState);
    @SuppressWarnings({"checkstyle:MissingJavadocMethod", "unused"})
    void showError(int actionState);
    void showError(final Throwable error);
    void showInvalidPasswordDialog();
    void finish();

    public void setCredentialsWithSavedData(RegisterData data);

    /**
     * Called for any sign-up error that is neither a wrong password nor an underage registration.
     */
    public void checkPasswordLengthToContinue();
}
