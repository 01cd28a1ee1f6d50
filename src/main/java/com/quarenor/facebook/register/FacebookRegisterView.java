/*
 * Declares the view callbacks for Facebook sign-up: showing an avatar, filling in registration
 * fields, closing, and reporting errors.
 */
package com.quarenor.facebook.register;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.registration.RegisterData;

public interface FacebookRegisterView  extends MvpView {
    void setAvatarFromUrl(String avatarUrl);
    void populateRegistrationInfo(RegisterData registerData);
    void finish();
    void showError(Throwable e);
}
