/*
 * Holds one analytics event: an action name and a mutable parameter map that TrackerServiceImpl
 * queues and sends.
 */
package com.quarenor.analytics;

import java.util.HashMap;
import java.util.Map;

public class TrackingVO {
    private final String action;
    Map<String,Object> params;

    public TrackingVO(String action) {
        this.action = action;
        params = new HashMap<>();
    }

    public TrackingVO(String action, Map<String,Object> params) {
        this.action = action;
        // Keeps the caller's map itself, so later addParam calls also change that map.
        this.params = params;
    }

    public void addParam(String key, Object value) {
        params.put(key, value);
    }

    public String getAction() {
        return action;
    }

    public Map<String,Object> getParams() {
        return params;
    }
}
