/*
 * Contract the presenter and view state drive: fill the form with data and a validity stream,
 * switch between registering and form states, show errors, and close the screen.
 */
package com.quarenor.registerstep2;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.registration.RegisterData;

import rx.Observable;

public interface RegisterStep2View extends ContextContainingView, MvpView {
    void populateRegistrationInfo(RegisterData registerData, Observable<Boolean> validations);

    void showIsRegistering();

    void showRegisterForm();

    void showError(Throwable throwable);

    void finish();
}
