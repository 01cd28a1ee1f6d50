/*
 * Turns fused-provider location updates into DeviceLocation streams that each finish with one
 * value. When permission is missing or nothing usable arrives within the timeout, they emit null
 * rather than an error. The update-based methods build a high-accuracy request, drop fixes whose
 * reported accuracy is 250 m or worse, convert the rest with the shared transform and take the
 * first. The fallback variant reuses the last-known stream when updates time out.
 */
package com.quarenor.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.quarenor.app.DeviceLocation;

import java.util.concurrent.TimeUnit;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.functions.Func1;

public class LocationServiceImpl implements LocationService {
	/**
	 * Used both as the request's expiration and as the Rx timeout, so a 3000 ms wait ends the
	 * platform request and the stream alike.
	 */
	private static int LOCATION_TIMEOUT = 3000; // in ms
	private static int LOCATION_UPDATE_INTERVAL = 250; // in ms
	private static int LOCATION_MINIMAL_ACCURACY_BOUND = 250; // in m

	private final ReactiveLocationProvider locationProvider;
	private       Context                  context;

	public LocationServiceImpl(final Context context) {
		locationProvider = new ReactiveLocationProvider(context);
		this.context = context;
	}

	private LocationRequest newRequestWithTimeout() {
		return LocationRequest.create()
				.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
				.setExpirationDuration(LOCATION_TIMEOUT) // timeout of location retrieval
				.setInterval(LOCATION_UPDATE_INTERVAL); // update interval
	}

	@Override
	public boolean hasLocationPermissions() {
		return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}


	@Override
	public Observable<DeviceLocation> getLastKnown() {
		// The permission check runs when the stream is built, not on subscribe; defaultIfEmpty
		// feeds null into the transform, which maps it to a null DeviceLocation.
		return !hasLocationPermissions() ? Observable.just(null) : locationProvider.getLastKnownLocation()
				.defaultIfEmpty(null)
				.map(transformAndroidLocation)
				.timeout(LOCATION_TIMEOUT, TimeUnit.MILLISECONDS, Observable.just(null));
	}


	@Override
	public Observable<DeviceLocation> getQuickly() {
		return !hasLocationPermissions() ? Observable.just(null) : locationProvider.getUpdatedLocation(newRequestWithTimeout())
				.filter(new Func1<Location, Boolean>() {
					@Override
					public Boolean call(final Location location) {
						// Strictly less than: a fix reporting 249.9 m passes, one reporting 250 m
						// is dropped.
						return location.getAccuracy() < LOCATION_MINIMAL_ACCURACY_BOUND;
					}
				})
				.map(transformAndroidLocation)
				.timeout(LOCATION_TIMEOUT, TimeUnit.MILLISECONDS, Observable.just(null))
				.first();
	}


	@Override
	public Observable<DeviceLocation> getQuicklyWithFallbackToLastKnown() {
		// Here a timeout completes empty instead of emitting null, so switchIfEmpty subscribes to
		// getLastKnown, which is built, with its own permission check, while this chain is
		// assembled; first keeps whichever value arrives.
		return !hasLocationPermissions() ? Observable.just(null) : locationProvider.getUpdatedLocation(newRequestWithTimeout())
				.filter(new Func1<Location, Boolean>() {
					@Override
					public Boolean call(final Location location) {
						return location.getAccuracy() < LOCATION_MINIMAL_ACCURACY_BOUND;
					}
				})
				.map(transformAndroidLocation)
				.timeout(LOCATION_TIMEOUT, TimeUnit.MILLISECONDS, Observable.<DeviceLocation>empty())
				.switchIfEmpty(getLastKnown())
				.first();
	}


	public final Func1<Location, DeviceLocation> transformAndroidLocation = new Func1<Location, DeviceLocation>() {
		@Override
		public DeviceLocation call(final Location location) {
			return location == null ? null : DeviceLocation.newInstance(location.getLatitude(), location.getLongitude(), location.getAccuracy());
		}
	};

}
