package com.quarenor.util;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

/**
 * Logs every error that passes, with a message naming its source, and hands the same error on
 * unchanged, so downstream checks on the exception type still hold.
 */
public class NiceErrorOperator<T> implements Observable.Operator<T, T> {

    private final String message;

    private NiceErrorOperator(String message) {
        this.message = message;
    }

    public static <T> NiceErrorOperator<T> niceErrorOperator(String message) {
        return new NiceErrorOperator<>(message);
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        return new Subscriber<T>(child) {
            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, message);
                child.onError(e);
            }

            @Override
            public void onNext(T t) {
                child.onNext(t);
            }
        };
    }
}
