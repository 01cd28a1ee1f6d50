/*
 * Wraps the location service's quick fix with its last-known fallback for callers. It returns
 * either raw device coordinates or a LocationModel resolved through the API. Both paths apply the
 * base class's schedulers last, so the work runs on the thread executor and results arrive on the
 * post-execution thread.
 */
package com.quarenor.location;

import com.quarenor.app.DeviceLocation;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;
import com.quarenor.proto.LocationModel;

import rx.Observable;
import rx.functions.Func1;

public class GetCurrentLocationUseCase extends UseCase {
	private final LocationService locationService;
	private final ApiService      apiService;


	public GetCurrentLocationUseCase(final LocationService locationService, final ApiService apiService, final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.locationService = locationService;
		this.apiService = apiService;
	}


	public Observable<DeviceLocation> getDeviceLocation() {
		return locationService.getQuicklyWithFallbackToLastKnown().compose(applySchedulers());
	}


	public Observable<LocationModel> getLocation() {
		return locationService.getQuicklyWithFallbackToLastKnown()
				.flatMap(new Func1<DeviceLocation, Observable<LocationModel>>() {
					@Override
					public Observable<LocationModel> call(final DeviceLocation deviceLocation) {
						// A null device location (no permission, or nothing found in time) is
						// passed on as a null model without calling the API, so subscribers must
						// accept null.
						return deviceLocation == null ? Observable.just(null) : apiService.getLocationByCoordinates(deviceLocation.getLat(), deviceLocation.getLng());
					}
				})
				.compose(applySchedulers());
	}

}
