/*
 * Subscriber that discards every value and only logs errors through Timber, keeping
 * BaseSubscriber's handling of unauthorized errors.
 */
package com.quarenor.base.rx;

import android.content.Context;

import timber.log.Timber;

public class NullSubscriber<T> extends BaseSubscriber<T> {

    public NullSubscriber(Context context) {
        super(context);
    }

    @Override
    public void onNext(T model) {
        // ignoring all values by default
    }

    @Override
    public void onErrorHappened(Throwable e) {
        Timber.e(e, "Error happened in NullSubscriber");
    }
}
