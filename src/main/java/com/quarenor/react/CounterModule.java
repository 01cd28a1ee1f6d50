/*
 * Gives React Native one call, getCounters. It runs CountersUseCase and resolves the JS promise
 * with the serialized counters. Failures go through the default path, which crafts an error
 * message rather than returning an error map.
 */
package com.quarenor.react;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.proto.CounterModuleInterface;

public class CounterModule extends BaseModule implements CounterModuleInterface {

	private CountersUseCase countersUseCase;

	public CounterModule(ReactApplicationContext reactContext, ReactSerializer serializer,
	                     ErrorBundleFactory errorBundleFactory, CountersUseCase countersUseCase) {
		super(reactContext, serializer, errorBundleFactory);
		this.countersUseCase = countersUseCase;
	}

	@Override
	@ReactMethod
	public String getName() {
		return "CounterModule";
	}

	@Override
	@ReactMethod
	public void getCounters(Promise promise) {
		// The two-argument overload sets the error-map flag to false.
		autosubscribePromise(countersUseCase.getCounters(), promise);
	}
}
