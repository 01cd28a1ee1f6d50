/*
 * Runs the logout as one channel task and turns its Boolean result into navigation. onConnect
 * subscribes a LogoutSubscriber to the TASK_LOGOUT channel backed by LogoutAction, and logout
 * launches that task. A true result sends a LOGOUT event and, if a view is attached, opens the
 * splash screen in a fresh task. A false result or an error shows the logout error and finishes
 * the view.
 */
package com.quarenor.logout;

import android.content.Context;
import android.content.Intent;

import be.midelin.intentbuilder.Flow;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.proto.EventEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.user.UserAuthorizationUseCase;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

import timber.log.Timber;

public class LogoutPresenter extends BaseMvpRxPresenter<LogoutView> {

    /**
     * Identifies the logout channel; onConnect and logout must use the same id.
     */
    private static final int TASK_LOGOUT = 1;

    private final LogoutAction logoutAction;

    @Inject
    ReactContextDecorator contextDecorator;

    @Inject
    public LogoutPresenter(UserAuthorizationUseCase userAuthUseCase) {
        logoutAction = new LogoutAction(userAuthUseCase);
    }

    @Override
    protected Subscription onConnect() {
        // Combining this with super.onConnect keeps the base subscriptions, so one unsubscribe
        // releases both.
        return Subscriptions.from(
                super.onConnect(),
                channel(TASK_LOGOUT, DeliveryMethod.SINGLE, logoutAction).subscribe(new LogoutSubscriber().split())
        );
    }

    public void logout() {
        Timber.v("Doing actual logout");
        launch(TASK_LOGOUT);
    }


    private final class LogoutSubscriber extends PresenterSubscriber<Boolean> {

        private LogoutSubscriber() {
            super(LogoutPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            // With no view attached, the error is not shown. Otherwise the screen is closed.
            if(isViewAttached()) {
                getView().showLogoutError();
                getView().finish();
            }
        }

        @Override
        public void onNext(Boolean success) {
            Timber.i("Logout result was " + Boolean.toString(success));

            // A false result sends no event; it shows the logout error and closes the screen.
            if(success) {
                // The event is sent even when no view is attached; only the navigation needs the
                // view.
                contextDecorator.sendEvent(EventEnum.LOGOUT);
                if(isViewAttached()) {
                    // CLEAR_TASK together with NEW_TASK clears every activity in the task, this
                    // one included, before the splash screen starts.
                    Flow.gotoSplashActivity().flags(Intent.FLAG_ACTIVITY_CLEAR_TASK, Intent.FLAG_ACTIVITY_NEW_TASK)
                            .launch((Context) getView());
                }
            } else if(isViewAttached()) {
                getView().showLogoutError();
                getView().finish();
            }
        }

    }

}
