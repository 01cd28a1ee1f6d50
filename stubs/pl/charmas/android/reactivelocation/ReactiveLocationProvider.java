/*
 * Stand-in for the ReactiveLocation library (pl.charmas.android.reactivelocation), which no
 * registry serves here: the device's location as RxJava 1 Observables, read from Android's
 * LocationManager (so whatever location provider the device or host has answers). The caller
 * checks the location permission first. Written from the app's callers (LocationServiceImpl).
 */
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.LocationRequest;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class ReactiveLocationProvider {

    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    /**
     * Emits the newest last known location of the enabled providers and completes; completes
     * without a value when none has one.
     */
    public Observable<Location> getLastKnownLocation() {
        return Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(Subscriber<? super Location> subscriber) {
                try {
                    LocationManager locationManager = locationManager();
                    Location newest = null;
                    for (String provider : locationManager.getProviders(true)) {
                        Location location = locationManager.getLastKnownLocation(provider);
                        if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                            newest = location;
                        }
                    }
                    if (newest != null) {
                        subscriber.onNext(newest);
                    }
                    subscriber.onCompleted();
                } catch (SecurityException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Emits the location updates of the enabled providers (the passive one aside), at most as often as the request's
     * interval, until unsubscribed or until the request's number of updates is reached (then it
     * completes). Once the request's expiration time has passed no more updates come.
     */
    public Observable<Location> getUpdatedLocation(final LocationRequest request) {
        return Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(final Subscriber<? super Location> subscriber) {
                final LocationManager locationManager = locationManager();
                final LocationListener listener = new LocationListener() {
                    private int delivered;

                    @Override
                    public void onLocationChanged(Location location) {
                        if (subscriber.isUnsubscribed()) {
                            return;
                        }
                        subscriber.onNext(location);
                        delivered++;
                        if (delivered >= request.getNumUpdates()) {
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                };
                final Handler handler = new Handler(Looper.getMainLooper());
                final Runnable expire = new Runnable() {
                    @Override
                    public void run() {
                        locationManager.removeUpdates(listener);
                    }
                };
                try {
                    for (String provider : locationManager.getProviders(true)) {
                        if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                            // It only repeats what the other providers report.
                            continue;
                        }
                        locationManager.requestLocationUpdates(provider, request.getInterval(),
                                request.getSmallestDisplacement(), listener, Looper.getMainLooper());
                    }
                } catch (SecurityException e) {
                    locationManager.removeUpdates(listener);
                    subscriber.onError(e);
                    return;
                }
                if (request.getExpirationTime() != Long.MAX_VALUE) {
                    handler.postDelayed(expire, Math.max(0, request.getExpirationTime() - SystemClock.elapsedRealtime()));
                }
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        handler.removeCallbacks(expire);
                        locationManager.removeUpdates(listener);
                    }
                }));
            }
        });
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
