package com.quarenor.util.paging;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Turns page counts into page numbers. A request for n pages releases every page number below n
 * that was not released yet, so asking twice for the same count releases nothing the second time.
 */
public class RxPager {

    private int requestedCount;
    private final PublishSubject<Integer> requests = PublishSubject.create();

    /**
     * @param count how many pages should be loaded in total, e.g. 3 releases pages 1 and 2 after
     *              the first page
     */
    public void requestNext(final int count) {
        Timber.v("Request next, " + count + " pages wanted");
        requests.onNext(count);
    }

    /**
     * Each subscription first emits page 0, which sets requestedCount back to 1. The field is
     * shared by every subscriber of this pager.
     */
    public Observable<Integer> pages() {
        return requests.concatMap(new Func1<Integer, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(final Integer count) {
                Timber.v(count + " <= " + requestedCount);
                return count <= requestedCount ? Observable.<Integer>empty() :
                        Observable.range(requestedCount, count - requestedCount);
            }
        }).startWith(0).doOnNext(new Action1<Integer>() {
            @Override
            public void call(final Integer page) {
                requestedCount = page + 1;
                Timber.v("setting requested page count to " + requestedCount);
            }
        });
    }
}
