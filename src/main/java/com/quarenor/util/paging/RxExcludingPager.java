/*
 * Turns exclusion lists into a stream of page requests. requestNext pushes each non-empty list of
 * items to exclude into a subject. pages emits an empty list first, then only those requests whose
 * list is longer than the last one emitted. The shared requestedCount holds the size of the last
 * emitted list, so a repeated request that adds no new items is dropped.
 */
package com.quarenor.util.paging;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class RxExcludingPager<T> {

    private int requestedCount;
    private final PublishSubject<List<T>> requests = PublishSubject.create();

    /**
     * Empty lists are dropped here. Lists sent before pages has a subscriber are lost, because a
     * PublishSubject does not replay.
     */
    public void requestNext(final @NonNull List<T> toExclude) {
        Timber.v("Request next, i will exclude " + toExclude.size());
        if (!toExclude.isEmpty()) {
            requests.onNext(toExclude);
        }
    }

    public void requestNext(final @NonNull T[] toExclude) {
        Timber.v("Request next, i will exclude " + toExclude.length);
        requestNext(new ArrayList<>(Arrays.asList(toExclude)));
    }

    public Observable<List<T>> pages() {
        return requests.concatMap(new Func1<List<T>, Observable<? extends List<T>>>() {
            @Override
            public Observable<? extends List<T>> call(final List<T> ts) {
                Timber.v(ts.size() + " <= " + requestedCount);
                return ts.size() <= requestedCount ? Observable.<List<T>>empty() :
                        Observable.just(ts);
            }
        }).startWith(new ArrayList<T>()).doOnNext(new Action1<List<T>>() {
            @Override
            public void call(final List<T> ids) {
                // Same as assigning ids.size(): with a count of 5 and a list of 8, 5 + (8 - 5)
                // gives 8. The startWith list resets the count to 0 on each subscription.
                requestedCount += ids.size() - requestedCount;
                Timber.v("setting to next exclusion size = " + requestedCount);
            }
        });
    }
}
