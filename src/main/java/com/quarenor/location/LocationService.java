package com.quarenor.location;

import com.quarenor.app.DeviceLocation;

import rx.Observable;

/**
 * Callers must treat a null DeviceLocation as "no location available", not as an error.
 */
public interface LocationService {

	boolean hasLocationPermissions();

	/**
	 * Returns the most recent location or null if it is not able to resolve it before a timeout
	 */
	Observable<DeviceLocation> getLastKnown();

	/**
	 * Emits a location update, or null in case a timeout occurs
	 */
	Observable<DeviceLocation> getQuickly();

	/**
	 * Combines getQuickly and getLastKnown
	 */
	Observable<DeviceLocation> getQuicklyWithFallbackToLastKnown();
}
