/*
 * Rx helpers for one-shot subscriptions. autosubscribe lets through only the first value, by
 * composing AutoSubscriber's transformer of the same name. It then adds an error hook that sends
 * the app to the guest screen when an ApiUnAuthorizedException arrives, and finally subscribes the
 * caller's subscriber. takeNextAndUnsubscribe moves the source onto the io scheduler and ends the
 * stream after its first value.
 */
package com.quarenor.util;

import android.content.Context;
import android.content.Intent;

import be.midelin.intentbuilder.Flow;

import com.quarenor.exception.ApiUnAuthorizedException;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class RxUtil {
    public static <T> void autosubscribe(Context context, Observable<T> obs, Subscriber<? super T> sub) {
        // Launching the guest activity from the application context makes FLAG_ACTIVITY_NEW_TASK
        // necessary.
        final Context applicationContext = context.getApplicationContext();

        obs
                .compose(AutoSubscriber.<T>takeNextAndUnsubscribe())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable instanceof ApiUnAuthorizedException) {
                            Timber.w("Bubbled Unauthorized Exception");
                            // Combining CLEAR_TASK with NEW_TASK drops the existing task, so the
                            // guest activity becomes its only screen. The error still goes on to
                            // the subscriber's onError afterwards.
                            Flow.gotoGuestActivity().flag(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).launch(applicationContext);
                        }
                    }
                })
                .subscribe(sub);
    }

    public static <T> Observable.Transformer<T,T> takeNextAndUnsubscribe() {
        return (Observable.Transformer<T, T>) new Observable.Transformer<Observable, Observable>() {
            @Override
            public Observable call(Observable observable) {
                // doOnNext copies each source value into this subject before the value reaches the
                // merge. The subject's first emission therefore ends the source through takeUntil,
                // and take(1) completes the stream. Example: a source emitting 1, 2, 3 yields only
                // 1.
                final BehaviorSubject subject = BehaviorSubject.create();

                Observable source = observable
                        .subscribeOn(Schedulers.io())
                        .doOnNext(new Action1() {
                            @Override
                            public void call(Object t) {
                                subject.onNext(t);
                            }
                        });

                return Observable
                        .merge(source.takeUntil(subject), subject)
                        .take(1);
            }
        };
    }
}
