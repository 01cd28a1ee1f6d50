/*
 * Wraps each GcmRepository call in the Observable it returns and composes it with applySchedulers
 * from the base UseCase. The base class receives the thread executor and the post-execution thread
 * through this constructor.
 */
package com.quarenor.gcm;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * This {@link UseCase} stores, reads and removes received {@link GcmNotification}s.
 */
public class GcmUseCase extends UseCase {
    private final GcmRepository gcmRepository;

    public GcmUseCase(GcmRepository gcmRepository, ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.gcmRepository = gcmRepository;
    }

    public Observable<Boolean> addNewNotification(final GcmNotification gcmNotification) {
        return this.gcmRepository.addNotification(gcmNotification).compose(this.<Boolean>applySchedulers());
    }

    /**
     * The Boolean from the add is ignored: once the repository emits for the add, notifications of
     * the same type are read. A false result still yields the list, while an error from the add
     * skips the read. applySchedulers is composed once over the whole chain, so it covers both the
     * add and the read.
     */
    public Observable<List<GcmNotification>> addNewNotificationAndGetList(final GcmNotification gcmNotification) {
        return this.gcmRepository.addNotification(gcmNotification).flatMap(new Func1<Boolean, Observable<List<GcmNotification>>>() {
            @Override
            public Observable<List<GcmNotification>> call(Boolean result) {
                return gcmRepository.getNotificationsByType(gcmNotification.getTypeString());
            }
        }).compose(this.<List<GcmNotification>>applySchedulers());
    }

    public Observable<Boolean> removeByType(String typeString) {
        return this.gcmRepository.removeNotificationsByType(typeString).compose(this.<Boolean>applySchedulers());
    }

    public Observable<List<GcmNotification>> getAllByType(String typeString) {
        return this.gcmRepository.getNotificationsByType(typeString).compose(this.<List<GcmNotification>>applySchedulers());
    }



}
