package com.quarenor.util;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class AutoSubscriber {




    public static <T> Observable.Transformer<T, T> takeNextAndUnsubscribe() {
        return  new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> input) {
                final BehaviorSubject unsubscribeSubject = BehaviorSubject.create();
                Observable obs = input
                        .subscribeOn(Schedulers.io())
                        .doOnNext(new Action1() {
                            @Override
                            public void call(Object o) {
                                unsubscribeSubject.onNext(o);
                            }
                        });
                return Observable.merge(obs.takeUntil(unsubscribeSubject), unsubscribeSubject).take(1);
            }
        };
    }

    public static <T> void autosubscribe(Observable<T> source, Subscriber<? super T> subscriber){
        source.compose(takeNextAndUnsubscribe())
                .subscribe(subscriber);
    }
}
