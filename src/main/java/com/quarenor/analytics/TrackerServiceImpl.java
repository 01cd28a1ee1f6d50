/*
 * Collects analytics events and sends them to ApiGateway.logStatistics in batches: both addEvent
 * forms append a TrackingVO, then check whether the queue has reached 25 entries, which starts a
 * background flush on the io scheduler. Callers can also flush directly and observe the Boolean
 * result. The event list is the only shared state and may be used from the caller's thread and an
 * io thread at once.
 */
package com.quarenor.analytics;

import com.quarenor.net.api.ApiGateway;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Queues events in a synchronized list and posts them as one batch; flush sends a copy and
 * removes the sent events.
 */
public class TrackerServiceImpl implements TrackerService {

    private final ApiGateway apiGateway;
    /**
     * Synchronized wrapper: single calls are atomic, but copying the list needs the explicit lock
     * taken in flush.
     */
    private List<TrackingVO> trackedEventsList;

    @Inject
    public TrackerServiceImpl(final ApiGateway apiGateway) {
        this.apiGateway = apiGateway;
        trackedEventsList = Collections.synchronizedList(new ArrayList<TrackingVO>());
    }

    @Override
    public void addEvent(final String action, final Map<String,Object> params) {
        Timber.i("addEvent (" + action + ", " + params + ")");
        TrackingVO trackingVO = new TrackingVO(action, params);
        trackedEventsList.add(trackingVO);
        checkToFlush();
    }

    @Override
    public void addEvent(final String category, final String action, final String label, final int value) {
        Timber.i("addEvent (" + category + ", " + action + ", " + label + ", " + value + ")");
        TrackingVO trackingVO = new TrackingVO("generic");
        trackingVO.addParam("type", category);
        trackingVO.addParam("action", action);
        trackingVO.addParam("subaction", label);
        trackingVO.addParam("value", value);
        // Epoch seconds by integer division, e.g. 1234567 ms becomes 1234.
        trackingVO.addParam("timestamp", new Date().getTime()/1000);
        trackedEventsList.add(trackingVO);
        checkToFlush();
    }

    @Override
    public Observable<Boolean> flush() {
        Timber.i("flushing " + trackedEventsList.size() + " events.");
        final List<TrackingVO> batch;
        // Copying iterates the list, and a synchronized list only guards iteration while the
        // caller holds its lock.
        synchronized (trackedEventsList) {
            batch = new ArrayList<>(trackedEventsList);
        }

        // An empty queue completes with true at once, without a network call.
        return batch.isEmpty() ?
                Observable.just(true) :
                apiGateway.logStatistics(batch)
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends Boolean>>() {
                            @Override
                            public Observable<? extends Boolean> call(Throwable throwable) {
                                Timber.e(throwable, "Problem with flushing " + trackedEventsList.size() + " tracking events.");
                                return Observable.just(false);
                            }
                        }).doOnNext(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean success) {
                                // Sent events are removed only after the API reports success.
                                if ( success ) {
                                    // Removes only the copied events, so events added while the
                                    // request was running stay queued.
                                    trackedEventsList.removeAll(batch);
                                }
                            }
                        });
    }

    private void checkToFlush() {
        final int MAX_TRACKED_EVENTS_THRESHOLD = 25;
        if ( trackedEventsList.size() >= MAX_TRACKED_EVENTS_THRESHOLD ) {
            flush().subscribeOn(Schedulers.io()).subscribe();
        }
    }
}
