/*
 * Operations the first-step presenter calls on its screen; populateRegistrationInfo receives the
 * loaded data together with an Observable that reports whether the required fields are complete.
 */
package com.quarenor.registerstep1;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.registration.RegisterData;

import rx.Observable;

public interface RegisterStep1View extends ContextContainingView, MvpView {

    void showPickGenderDialog();

    void showPickUserSegmentationDialog();

    void populateRegistrationInfo(RegisterData registerData,
                                  Observable<Boolean> fieldsValidObservable);

    void showError(Throwable e);
}
