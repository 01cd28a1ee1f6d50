/*
 * Drives the second registration screen: it reads and updates the pending registration data
 * through RegistrationUseCase, reports whether location and birthday are filled, and submits the
 * registration. Two tasks with ids 1 and 2 are bound to channels with single delivery in
 * onConnect, and launch(id) starts the task whose results reach the subscriber bound to that id.
 * Load results fill the view's form. A failed submit routes to another screen by error code. A
 * finished submit uploads the avatar if the attempt succeeded, logs split-test analytics, sends a
 * login event and opens the start page.
 */
package com.quarenor.registerstep2;

import android.content.Context;

import be.midelin.intentbuilder.Flow;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.SplitTestUseCase;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.exception.ErrorBundle;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.LocationModel;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.registerstep1.RegisterStep1LoadRegisterDataAction;
import com.quarenor.registration.RegisterAttempt;
import com.quarenor.registration.RegisterCreateData;
import com.quarenor.registration.RegisterData;
import com.quarenor.registration.RegisterValidator;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.util.Pair;

import java.io.File;
import java.util.Calendar;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

import timber.log.Timber;

public class RegisterStep2Presenter extends BaseMvpRxPresenter<RegisterStep2View> {

    private final int TASK_LOAD_REGISTER_DATA = 1;
    private final int TASK_PROCESS_REGISTER = 2;

    private final UrlNavigator urlNavigator;
    private RegistrationUseCase registrationUseCase;
    private final ErrorBundleFactory errorBundleFactory;
    private final PhotoUseCase photoUseCase;
    private final SplitTestUseCase splitTestUseCase;

    private RegisterStep1LoadRegisterDataAction loadRegisterDataAction;
    private ProcessRegisterAction processRegisterAction;

    private final ReactContextDecorator contextDecorator;
    private final AnalyticsUseCase analyticsUseCase;

    /**
     * Shared mapper, so each update method returns the same completeness check on the data that
     * update produced.
     */
    private final Func1<RegisterData, Boolean> validateFields = new Func1<RegisterData, Boolean>() {
        @Override public Boolean call(RegisterData registerData) {
            return validateRegisterFields(registerData);
        }
    };

    @Inject public RegisterStep2Presenter(
        UrlNavigator urlNavigator,
        RegistrationUseCase registrationUseCase,
        ErrorBundleFactory errorBundleFactory,
        PhotoUseCase photoUseCase,
        SplitTestUseCase splitTestUseCase,
        AnalyticsUseCase analyticsUseCase,
        ReactContextDecorator contextDecorator) {

        this.registrationUseCase = registrationUseCase;
        this.urlNavigator = urlNavigator;

        loadRegisterDataAction = new RegisterStep1LoadRegisterDataAction(registrationUseCase);
        processRegisterAction = new ProcessRegisterAction(registrationUseCase);

        this.errorBundleFactory = errorBundleFactory;
        this.photoUseCase = photoUseCase;

        this.splitTestUseCase = splitTestUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.contextDecorator = contextDecorator;
    }

    Observable<Boolean> checkValidFields() {
        return registrationUseCase.getRegisterData().map(validateFields);
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1: a calendar whose MONTH is 0 (January) passes 1
     * as the month.
     */
    Observable<Boolean> updateBirthdate(Calendar calendar) {
        return registrationUseCase.updateBirthDate(calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
                .map(validateFields);
    }

    Observable<Boolean> updateLocation(LocationModel location) {
        return registrationUseCase.updateLocation(location).map(validateFields);
    }

    Observable<Boolean> updateAvatar(File avatarFile) {
        return registrationUseCase.updateAvatar(avatarFile).map(validateFields);
    }

    void processRegistration() {
        launch(TASK_PROCESS_REGISTER);
    }

    /**
     * The base subscription and both channel subscriptions are combined into one, so unsubscribing
     * the result tears all three down.
     */
    @Override protected Subscription onConnect() {
        return Subscriptions.from(super.onConnect(),
            channel(TASK_LOAD_REGISTER_DATA, DeliveryMethod.SINGLE, loadRegisterDataAction)
                .subscribe(new LoadDataSubscriber().split()),
            channel(TASK_PROCESS_REGISTER, DeliveryMethod.SINGLE, processRegisterAction)
                .subscribe(new ProcessRegisterSubscriber().split()));
    }

    /**
     * Logs a split-test impression, ignoring failures, registers that subscription through add,
     * and then starts the load task.
     */
    protected void preloadApiData() {
        add(splitTestUseCase.getFacebookLoginVersion()
            .subscribe(new PresenterSubscriber<Integer>(this) {
                @Override public void onNext(Integer groupId) {
                    analyticsUseCase.trackFacebookSplitTestEvent(groupId, "signup-step3", "impression");
                }

                @Override public void onErrorHappened(Throwable throwable) {
                    //Do Nothing
                }
            }));
        launch(TASK_LOAD_REGISTER_DATA);
    }

    /**
     * The data counts as complete only when a location is set and the birthday value is positive;
     * a birthday of 0 or less counts as missing.
     */
    private boolean validateRegisterFields(RegisterData registerData) {
        RegisterCreateData registerCreateData = registerData.getRegisterCreateData();

        return registerCreateData.getLocation() != null
            && registerCreateData.getBirthday() > 0;
    }

    private final class LoadDataSubscriber extends PresenterSubscriber<RegisterData> {

        private LoadDataSubscriber() {
            super(RegisterStep2Presenter.this);
        }

        @Override public void onErrorHappened(Throwable t) {
            Timber.i(t, "Failed");
        }

        /**
         * The validity flag is computed from the same data and wrapped in a one-value Observable
         * to match the view's signature; nothing happens if the view has detached.
         */
        @Override public void onNext(RegisterData registerData) {
            if (isViewAttached()) {
                getView()
                    .populateRegistrationInfo(registerData, Observable.just(
                        validateRegisterFields(registerData)));
            }
        }
    }

    private final class ProcessRegisterSubscriber
        extends PresenterSubscriber<Pair<RegisterData, RegisterAttempt>> {

        private ProcessRegisterSubscriber() {
            super(RegisterStep2Presenter.this);
        }

        /**
         * Error codes are checked against three groups in order, so the first matching group wins:
         * step 0 codes go to the guest screen, step 1 codes go back to step 1 with the codes
         * attached, and under-age codes go to the not-old-enough screen and are recorded. Any
         * other failure restores the form and shows the error. Example: codes {a, b}, where a is a
         * step 1 code and b is an under-age code, lead to step 1.
         */
        @Override public void onErrorHappened(Throwable throwable) {
            ErrorBundle errorBundle = errorBundleFactory.create(throwable);
            int[] errorCodes = errorBundle.getErrorCodes();
            int[] step0ErrorCodes = RegisterValidator.getStep0ErrorCodes();
            int[] step1ErrorCodes = RegisterValidator.getStep1ErrorCodes();

            if (containsInt(errorCodes, step0ErrorCodes)) {
                // The view is cast to Context to launch the next screen.
                Flow.gotoGuestActivity().launch((Context) getView());
            } else if (containsInt(errorCodes, step1ErrorCodes)) {
                Flow.gotoRegisterStep1Activity(errorCodes).launch((Context) getView());
            } else if (containsInt(errorCodes, RegisterValidator.getUnderAgeErrorCodes())) {
                Flow.gotoLoginNotOldEnoughActivity().launch((Context) getView());
                registrationUseCase.saveTriedToRegisterUnderaged();
            } else {
                if (isViewAttached()) {
                    getView().showRegisterForm();
                    getView().showError(throwable);
                }
                Timber.i("Failed", throwable);
            }
        }

        /**
         * Only the avatar upload depends on isSuccess; the analytics, login event, navigation and
         * finish run for every attempt result.
         */
        @Override public void onNext(Pair<RegisterData, RegisterAttempt> values) {
            RegisterAttempt registerAttempt = values.second;
            RegisterData registerData = values.first;

            String avatarFilePath = registerData.getRegisterCreateData().getAvatarFilePath();

            if (registerAttempt.isSuccess()) {
                if (avatarFilePath != null) {
                    // Uploads the chosen avatar in the background with the fixed tags "PROFILE"
                    // and "CAMERA".
                    photoUseCase.uploadPhotoInBackground(new File(avatarFilePath),
                        "PROFILE", "CAMERA");
                }
            }

            add(splitTestUseCase.getFacebookLoginVersion()
                .subscribe(new PresenterSubscriber<Integer>(RegisterStep2Presenter.this) {
                    @Override public void onNext(Integer groupId) {
                        analyticsUseCase.trackFacebookSplitTestEvent(groupId, "signup-step3", "completed");
                        analyticsUseCase.trackFacebookSplitTestEvent(groupId, "register", "finished");
                    }

                    @Override public void onErrorHappened(Throwable throwable) {
                        //Do Nothing
                    }
                }));
            contextDecorator.sendEvent(EventEnum.LOGIN);
            // If opening the attempt's start page throws anything, a fixed default URL is opened
            // instead; the screen finishes in both cases.
            try {
                urlNavigator.open(registerAttempt.getStartPage());
            }
            catch (Exception e) {
                urlNavigator.open("twoo://discover");
            }

            getView().finish();
        }
    }

    /**
     * Returns true as soon as any value in key also appears in array, and false if either array is
     * empty. Example: key {4, 7} and array {7} return true when the second key matches.
     */
    private boolean containsInt(int[] key, int[] array) {
        for (int singleKey : key) {
            for (int anArray : array) {
                if (singleKey == anArray)
                    return true;
            }
        }
        return false;
    }
}
