/*
 * Exposes counter reads and edits, composing repository observables with the base UseCase's
 * applySchedulers. Each clear or decrease method reads the current counters, changes fields on the
 * emitted model in place, writes it back through setCounters, and emits the model built from what
 * the cache returned. refreshCounters deletes the cached counters and then reads again. The
 * methods ending in Now block the calling thread until that result arrives.
 */
package com.quarenor.counters;

import com.quarenor.auth.AuthorizationManager;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;
import com.quarenor.proto.CountersModel;

import rx.Observable;
import rx.functions.Func1;

public class CountersUseCase extends UseCase {

    private AuthorizationManager authorizationManager;
    private final ApiService apiService;
    private LocalUserConfig localUserConfig;
    private CountersRepository countersRepository;

    public CountersUseCase(AuthorizationManager authorizationManager, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                           ApiService apiService, LocalUserConfig localUserConfig, CountersRepository countersRepository) {
        super(threadExecutor, postExecutionThread);
        this.authorizationManager = authorizationManager;
        this.apiService = apiService;
        this.localUserConfig = localUserConfig;
        this.countersRepository = countersRepository;
    }

    public Observable<CountersModel> getCounters() {
        return countersRepository.getCounters()
                .compose(applySchedulers());
    }

    public Observable<CountersModel> refreshCounters() {
        // Nothing is read until the delete emits. The Boolean it emits is ignored, so false still
        // triggers a read, and an error from the delete ends the chain without reading.
        return countersRepository.deleteCounters()
                .flatMap(new Func1<Boolean, Observable<CountersModel>>() {
                    @Override
                    public Observable<CountersModel> call(Boolean aBoolean) {
                        return getCounters();
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<CountersModel> setCounters(CountersModel countersModel) {
        // Returns the repository observable without applySchedulers; the methods below wrap it in
        // getCounters chains that add it.
        return countersRepository.setCounters(countersModel);
    }

    /**
     * toBlocking().first() waits for the first emission, rethrows any error, and throws
     * NoSuchElementException if the chain completes empty.
     */
    public CountersModel clearDiscoverBadgeCounterNow() {
        return getCounters()
                .flatMap(new Func1<CountersModel, Observable<CountersModel>>() {
                    @Override
                    public Observable<CountersModel> call(CountersModel countersModel) {
                        // The emitted model is changed in place before being written, so any other
                        // holder of this same object sees the zeroed badge.
                        countersModel.setDiscoverBadge((short) 0);
                        return setCounters(countersModel);
                    }
                })
                .toBlocking().first();
    }

    public CountersModel clearNotificationBadgeCounterNow() {
        return getCounters()
                .flatMap(new Func1<CountersModel, Observable<CountersModel>>() {
                    @Override
                    public Observable<CountersModel> call(CountersModel countersModel) {
                        countersModel.setNotificationCenterBadge((short) 0);
                        return setCounters(countersModel);
                    }
                })
                .toBlocking().first();
    }

    public CountersModel clearProfileBadgeCounterNow() {
        return getCounters()
                .flatMap(new Func1<CountersModel, Observable<CountersModel>>() {
                    @Override
                    public Observable<CountersModel> call(CountersModel countersModel) {
                        countersModel.setProfileBadge((short) 0);
                        return setCounters(countersModel);
                    }
                })
                .toBlocking().first();
    }

    /**
     * Non-blocking counterpart of clearDiscoverBadgeCounterNow; the subscriber receives the
     * updated model.
     */
    public Observable<CountersModel> clearDiscoverBadgeCounter() {
        return getCounters()
                .flatMap(new Func1<CountersModel, Observable<CountersModel>>() {
                    @Override
                    public Observable<CountersModel> call(CountersModel countersModel) {
                        countersModel.setDiscoverBadge((short) 0);
                        return setCounters(countersModel);
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<CountersModel> clearNotificationBadgeCounter() {
        return getCounters()
                .flatMap(new Func1<CountersModel, Observable<CountersModel>>() {
                    @Override
                    public Observable<CountersModel> call(CountersModel countersModel) {
                        countersModel.setNotificationCenterBadge((short) 0);
                        return setCounters(countersModel);
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<CountersModel> clearProfileBadgeCounter() {
        return getCounters()
                .flatMap(new Func1<CountersModel, Observable<CountersModel>>() {
                    @Override
                    public Observable<CountersModel> call(CountersModel countersModel) {
                        countersModel.setProfileBadge((short) 0);
                        return setCounters(countersModel);
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * Zeroes only the new-activity field; the notification center badge is cleared separately by
     * clearNotificationBadgeCounter.
     */
    public Observable<CountersModel> clearNewActivityOnNotificationCenterCounter() {
        return getCounters()
                .flatMap(new Func1<CountersModel, Observable<CountersModel>>() {
                    @Override
                    public Observable<CountersModel> call(CountersModel countersModel) {
                        countersModel.setNotificationCenterActivityNew((short) 0);
                        return setCounters(countersModel);
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<CountersModel> clearNewRequestsOnNotificationCenterCounter() {
        return getCounters()
                .flatMap(new Func1<CountersModel, Observable<CountersModel>>() {
                    @Override
                    public Observable<CountersModel> call(CountersModel countersModel) {
                        countersModel.setNotificationCenterRequestNew((short) 0);
                        return setCounters(countersModel);
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * Removes one like from the counters, and also from the filtered-out count when
     * decreaseFilteredOut is true.
     */
    public Observable<CountersModel> decreaseWhoLikesMeCounter(final boolean decreaseFilteredOut) {
        return getCounters()
                .flatMap(new Func1<CountersModel, Observable<CountersModel>>() {
                    @Override
                    public Observable<CountersModel> call(CountersModel countersModel) {
                        // Clamps at zero before narrowing to short. For example, a total of 5
                        // becomes 4, and 0 stays 0 instead of going to -1.
                        countersModel.setLikesMeTotal((short) Math.max(0, countersModel.getLikesMeTotal() - 1));
                        if (decreaseFilteredOut) {
                            countersModel.setLikesMeFilteredOut((short) Math.max(0, countersModel.getLikesMeFilteredOut() - 1));
                        }
                        // The new-likes count is decremented on every call, whatever
                        // decreaseFilteredOut is.
                        countersModel.setLikesMeNew((short) Math.max(0, countersModel.getLikesMeNew() - 1));
                        return setCounters(countersModel);
                    }
                })
                .compose(applySchedulers());
    }
}
