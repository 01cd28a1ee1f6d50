package com.quarenor.discover;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.proto.CountersModel;
import com.quarenor.user.MatchesUseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * Drives the Discover screen's tab counters. getCounters loads counters and hands them to the
 * view's updateTabs. markLikesAsRead marks likes as read, then clears the discover badge counter,
 * and passes the resulting counters to the view's fireGetNewCountersEvent. Each subscription is
 * registered through the inherited add, and failures in either chain are only logged.
 */
public class DiscoverPresenter extends BaseMvpRxPresenter<DiscoverView> {

    private final MatchesUseCase matchesUseCase;
    private final CountersUseCase countersUseCase;

    @Inject
    public DiscoverPresenter(MatchesUseCase matchesUseCase, CountersUseCase countersUseCase) {
        this.matchesUseCase = matchesUseCase;
        this.countersUseCase = countersUseCase;
    }

    void getCounters() {
        add(countersUseCase.getCounters().subscribe(new GetCountersSubscriber()));
    }

    void markLikesAsRead() {
        add(matchesUseCase.markLikesAsRead()
                .flatMap(new Func1<Boolean, Observable<CountersModel>>() {
                    @Override
                    public Observable<CountersModel> call(Boolean aBoolean) {
                        return countersUseCase.clearDiscoverBadgeCounter();
                    }
                })
                .subscribe(new LikesMarkedAsReadSubscriber()));
    }

    private final class GetCountersSubscriber extends PresenterSubscriber<CountersModel> {

        private GetCountersSubscriber() {
            super(DiscoverPresenter.this);
        }

        @Override
        public void onNext(CountersModel countersModel) {
            getView().updateTabs(countersModel);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            // Errors end here with a log entry; the view is not told.
            Timber.e(e, "Get counters for tabs failed.");
        }
    }

    private final class LikesMarkedAsReadSubscriber extends PresenterSubscriber<CountersModel> {

        private LikesMarkedAsReadSubscriber() {
            super(DiscoverPresenter.this);
        }

        @Override
        public void onNext(CountersModel countersModel) {
            countersUseCase.clearDiscoverBadgeCounter();
            // The view may have been detached while the two chained calls ran, and in that case
            // the event is dropped.
            if (isViewAttached()) {
                getView().fireGetNewCountersEvent(countersModel);
            }
        }

        @Override
        public void onErrorHappened(Throwable e) {
            Timber.e(e, "Mark likes as read failed.");
        }
    }

}
