/*
 * Records analytics events in two shapes and sends pending ones through flush, reporting success.
 */
package com.quarenor.analytics;

import java.util.Map;

import rx.Observable;

public interface TrackerService {
    void addEvent(String category, String action, String label, int value);

    void addEvent(String action, Map<String,Object> params);

    Observable<Boolean> flush();

}
