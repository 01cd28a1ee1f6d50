package com.quarenor.base.rx;

import android.content.Context;
import android.content.Intent;

import be.midelin.intentbuilder.Flow;

import com.quarenor.exception.ApiUnAuthorizedException;
import com.quarenor.guest.GuestActivity;
import com.quarenor.photopicker.ChoosePhotoActivity;
import com.quarenor.registerstep1.RegisterStep1Activity;
import com.quarenor.registerstep2.RegisterStep2Activity;

import rx.Notification;
import rx.Subscriber;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * Base for all subscribers which only requires a Context.
 * usually all constructors will look like
 * public MySubscriber(Context context) {
 * super(context);
 * }
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
    /**
     * We require to have a context for business and display-logic.
     */
    private Context context;

    public BaseSubscriber(Context context) {
        this.context = context;
    }

    /**
     * Use this on a stream of Notifications, following this pattern:
     * <code>
     * .map(new Func1<SomeType, Notification<SomeManagerModel>>() {
     * public Notification<SomeManagerModel> call(SomeType simulatedActionResponse) {
     * return Notification
     * .createOnNext(new SomeManagerModel((objectsetc.
     * }
     * }))
     * .subscribe(split())
     * </code>
     */
    public Action1<Notification<T>> split() {
        // Only onNext and onError notifications are forwarded. Completion notifications are
        // dropped, so onCompleted is never reached through this action.
        return new Action1<Notification<T>>() {
            @Override
            public void call(Notification<T> notification) {
                if (notification.isOnNext()) {
                    BaseSubscriber.this.onNext(notification.getValue());
                } else if (notification.isOnError()) {
                    BaseSubscriber.this.onError(notification.getThrowable());
                }
            }
        };
    }


    @Override
    public abstract void onNext(T model);

    @Override
    public void onError(Throwable e) {
        // ApiUnAuthorizedException reaches onErrorHappened only on the guest and registration
        // screens. Outside them it restarts the app at GuestActivity in a cleared task, and
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK.
        if (e instanceof ApiUnAuthorizedException) {
            Context currentContext = getContext();
            // if a login- or registration-screen is displayed the login-credentials were obviously not correct
            if (!(currentContext instanceof GuestActivity
                    || currentContext instanceof RegisterStep1Activity
                    || currentContext instanceof RegisterStep2Activity
                    || currentContext instanceof ChoosePhotoActivity)) {
                Timber.w("Bubbled Unauthorized Exception");
                Flow.gotoGuestActivity()
                        .flag(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .launch(currentContext);
            } else {
                onErrorHappened(e);
            }
        } else {
            onErrorHappened(e);
        }
    }

    /**
     * Called for every error except an ApiUnAuthorizedException outside the guest and
     * registration screens, which is handled in onError.
     */
    public abstract void onErrorHappened(Throwable e);

    @Override
    public void onCompleted() {
        Timber.i(this.getClass().getSimpleName() + " completed");
    }

    /**
     * Subclasses override this to supply the context from elsewhere, for example from the
     * presenter's view.
     */
    public Context getContext() {
        return context;
    }
}
